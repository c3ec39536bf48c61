/*
 * Gives typed access to the buyer forgot-password OTP layout: a back button, a button, four
 * EditTexts named otpDigit1 to otpDigit4, a resend text view and the ConstraintLayout root.
 * inflate builds the tree and passes its root to bind, which resolves every child by ID in a fixed
 * order. bind either returns an instance with all references set or throws naming the first
 * missing ID.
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

public final class ActivityBuyerForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The four digit fields are separate views with separate IDs, so each is checked on its own, and
   * a layout with only three of them fails to bind.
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

  private ActivityBuyerForgotPasswordOtpBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBuyerForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off so bind gets the inflated root and not the parent. With attachToParent
    // true, parent must not be null for the manual addView.
    View root = inflater.inflate(R.layout.activity_buyer_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerForgotPasswordOtpBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast comes after the back-button and button lookups, so a root that is not a
      // ConstraintLayout throws only when both were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Digit fields are looked up from first to fourth. If otp_digit2 and otp_digit4 are both
      // absent, the block exits at otp_digit2 and only that ID is reported.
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

      return new ActivityBuyerForgotPasswordOtpBinding((ConstraintLayout) rootView, backButton,
          btnEnterOtp, main, otpDigit1, otpDigit2, otpDigit3, otpDigit4, resendOTPTextView);
    }
    // The message uses the full resource name of the ID that failed, so a missing otp_digit3 is
    // reported by name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
