/*
 * Binds the dispatcher forgot-password OTP screen: a back button, a submit button, four
 * single-field EditTexts for the code digits and a resend link under a ConstraintLayout root.
 * inflate produces the tree and passes it to bind. bind checks each id in a fixed order: back
 * button, submit button, digits one to four, then resend. The binding is built only when every
 * view exists. The digit fields are separate views, so any code that reads the OTP has to combine
 * otpDigit1 to otpDigit4 itself.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivityDispatcherForgotPasswordOtpBinding implements ViewBinding {
  /**
   * Identical to main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

  /**
   * First of four digit fields; the numbering follows the on-screen order implied by the ids
   * otp_digit1 to otp_digit4.
   */
  @NonNull
  public final EditText otpDigit1;

  @NonNull
  public final EditText otpDigit2;

  @NonNull
  public final EditText otpDigit3;

  @NonNull
  public final EditText otpDigit4;

  @NonNull
  public final TextView resendOTPTextView;

  /**
   * Argument order matches the field order, which is alphabetical by field name rather than by
   * lookup order.
   */
  private ActivityDispatcherForgotPasswordOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button btnEnterOtp,
      @NonNull ConstraintLayout main, @NonNull EditText otpDigit1, @NonNull EditText otpDigit2,
      @NonNull EditText otpDigit3, @NonNull EditText otpDigit4,
      @NonNull TextView resendOTPTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnEnterOtp = btnEnterOtp;
    this.main = main;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.resendOTPTextView = resendOTPTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatcherForgotPasswordOtpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherForgotPasswordOtpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent set to true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_dispatcher_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first absent view decides the message. If the layout has otp_digit1 and otp_digit2 but
    // lacks otp_digit3, id is R.id.otp_digit3 at the break, and otp_digit4 and resendOTP_text_view
    // are never searched for.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_enter_otp;
      Button btnEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOtp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-ConstraintLayout root throws ClassCastException
      // before any digit is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.otp_digit1;
      EditText otpDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit1 == null) {
        break missingId;
      }

      id = R.id.otp_digit2;
      EditText otpDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit2 == null) {
        break missingId;
      }

      id = R.id.otp_digit3;
      EditText otpDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit3 == null) {
        break missingId;
      }

      id = R.id.otp_digit4;
      EditText otpDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (otpDigit4 == null) {
        break missingId;
      }

      id = R.id.resendOTP_text_view;
      TextView resendOTPTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPTextView == null) {
        break missingId;
      }

      return new ActivityDispatcherForgotPasswordOtpBinding((ConstraintLayout) rootView, backButton,
          btnEnterOtp, main, otpDigit1, otpDigit2, otpDigit3, otpDigit4, resendOTPTextView);
    }
    // Only reachable by a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
