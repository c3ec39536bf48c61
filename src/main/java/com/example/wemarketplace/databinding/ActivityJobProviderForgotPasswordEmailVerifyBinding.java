/*
 * Inflates the activity_job_provider_forgot_password_email_verify layout, or binds an existing
 * root, and holds its Button and TextView alongside the root ConstraintLayout. inflate leads to
 * bind, and bind looks both children up by id. The private constructor runs only when neither is
 * missing.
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

public final class ActivityJobProviderForgotPasswordEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterOtp;

  /**
   * The root cast in bind; it is the same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView resendOTPTextView;

  private ActivityJobProviderForgotPasswordEmailVerifyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityJobProviderForgotPasswordEmailVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobProviderForgotPasswordEmailVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the literal false leaves attaching to the addView
    // below. That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_job_provider_forgot_password_email_verify,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobProviderForgotPasswordEmailVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_enter_otp is found but resendOTP_text_view is not, id holds R.id.resendOTP_text_view
    // at the break and the exception names that view. A missing btn_enter_otp stops before the
    // cast.
    missingId: {
      id = R.id.btn_enter_otp;
      Button btnEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOtp == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.resendOTP_text_view;
      TextView resendOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPTextView == null) {
        break missingId;
      }

      return new ActivityJobProviderForgotPasswordEmailVerifyBinding((ConstraintLayout) rootView,
          btnEnterOtp, main, resendOTPTextView);
    }
    // The resource name, not the raw int, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
