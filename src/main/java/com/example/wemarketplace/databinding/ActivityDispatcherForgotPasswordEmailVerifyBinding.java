/*
 * Exposes the forgot-password email verification layout as a ConstraintLayout root plus its OTP
 * button and resend text view. The view set and the lookup order match those of the ordinary
 * email-verification binding; only the inflated layout resource differs. Callers inflate, which
 * optionally attaches the root to a parent and then delegates to bind. bind may also be called
 * directly on an already inflated view. Construction succeeds only if both children are found
 * under the root.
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

public final class ActivityDispatcherForgotPasswordEmailVerifyBinding implements ViewBinding {
  /**
   * Backs getRoot; this is the same instance as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView resendOTPTextView;

  /**
   * Private; bind is the only path to an instance, so the fields are never null.
   */
  private ActivityDispatcherForgotPasswordEmailVerifyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDispatcherForgotPasswordEmailVerifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and the caller must add it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherForgotPasswordEmailVerifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and the code attaches it explicitly below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dispatcher_forgot_password_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherForgotPasswordEmailVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup lands after this block, with id holding the id that was being
    // searched for.
    missingId: {
      id = R.id.btn_enter_otp;
      Button btnEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOtp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.resendOTP_text_view;
      TextView resendOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPTextView == null) {
        break missingId;
      }

      return new ActivityDispatcherForgotPasswordEmailVerifyBinding((ConstraintLayout) rootView,
          btnEnterOtp, main, resendOTPTextView);
    }
    // getResourceName gives the full resource name, which is more readable in a crash log than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
