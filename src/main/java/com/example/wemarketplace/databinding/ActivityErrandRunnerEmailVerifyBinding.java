/*
 * Binds the errand-runner email verification layout to typed fields: a button, a text view, and
 * the root ConstraintLayout exposed as both main and getRoot(). Both inflate overloads produce a
 * view tree and hand it to bind. bind checks the two id lookups in order and either builds the
 * object or throws, naming the first absent view.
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
 * ViewBinding for activity_errand_runner_email_verify.xml
 */
public final class ActivityErrandRunnerEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView resendOTPTextView;

  /**
   * Private, so the only way in is bind, which has already confirmed both views exist.
   */
  private ActivityErrandRunnerEmailVerifyBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityErrandRunnerEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandRunnerEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the returned view is the layout root, not parent. parent
    // only shapes the root's LayoutParams, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_errand_runner_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandRunnerEmailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from either lookup breaks to the error path after this block; id then still names the
    // view that was not found.
    missingId: {
      id = R.id.btn_enter_otp;
      Button btnEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOtp == null) {
        break missingId;
      }

      // main needs no lookup because it is the root view itself; a different root type would fail
      // here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.resendOTP_text_view;
      TextView resendOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPTextView == null) {
        break missingId;
      }

      return new ActivityErrandRunnerEmailVerifyBinding((ConstraintLayout) rootView, btnEnterOtp,
          main, resendOTPTextView);
    }
    // The failed id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
