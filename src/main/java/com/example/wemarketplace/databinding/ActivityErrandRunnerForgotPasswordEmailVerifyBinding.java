/*
 * Gives typed access to the views of the errand-runner forgot-password email verification screen:
 * btnEnterOtp, resendOTPTextView, and the root layout. Callers inflate through either overload or
 * call bind on an existing tree. bind finds both children in order and constructs the object only
 * when both exist; otherwise it throws with the missing view's name. Its fields and ids match the
 * email verify binding, though it inflates a different layout resource.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

/**
 * ViewBinding for activity_errand_runner_forgot_password_email_verify.xml
 */
public final class ActivityErrandRunnerForgotPasswordEmailVerifyBinding implements ViewBinding {
  /**
   * Same object as main, held privately to satisfy getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView resendOTPTextView;

  private ActivityErrandRunnerForgotPasswordEmailVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnterOtp, @NonNull ConstraintLayout main,
      @NonNull TextView resendOTPTextView) {
    this.rootView = rootView;
    this.btnEnterOtp = btnEnterOtp;
    this.main = main;
    this.resendOTPTextView = resendOTPTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityErrandRunnerForgotPasswordEmailVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandRunnerForgotPasswordEmailVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the result equal to the layout root even when a
    // parent is given; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_errand_runner_forgot_password_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandRunnerForgotPasswordEmailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup exits the block early, leaving id at the value that failed for the error
    // path below.
    missingId: {
      id = R.id.btn_enter_otp;
      Button btnEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOtp == null) {
        break missingId;
      }

      // The root view doubles as main, so only two ids are ever looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.resendOTP_text_view;
      TextView resendOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPTextView == null) {
        break missingId;
      }

      return new ActivityErrandRunnerForgotPasswordEmailVerifyBinding((ConstraintLayout) rootView,
          btnEnterOtp, main, resendOTPTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that any returned binding has non-null btnEnterOtp and
    // resendOTPTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
