/*
 * Wraps the errand-runner forgot-password OTP screen. Its fields are a back button, an enter
 * button, four EditText fields otpDigit1 through otpDigit4, a resend text view, and the root
 * layout as main. Both inflate overloads create the tree and delegate to bind. bind runs seven id
 * lookups in a fixed order and stops at the first one that returns null, throwing with that view's
 * resource name. When every lookup succeeds it passes all views to the private constructor, so
 * every public field of a returned binding is set.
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

/**
 * ViewBinding for activity_errand_runner_forgot_password_otp.xml
 */
public final class ActivityErrandRunnerForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The four otpDigit fields are separate EditText views, one per id from otp_digit1 to
   * otp_digit4; nothing here combines their text.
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
   * Private: bind is the only caller and passes views only after confirming each was found.
   */
  private ActivityErrandRunnerForgotPasswordOtpBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityErrandRunnerForgotPasswordOtpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandRunnerForgotPasswordOtpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives matching LayoutParams. With attach set to false,
    // the inflater returns the layout root itself, which bind needs, and attachment is done
    // afterwards if requested.
    View root = inflater.inflate(R.layout.activity_errand_runner_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandRunnerForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks here to the error path with id still set to the failed view, so one
    // throw statement covers all seven lookups.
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

      // main is the root view cast, not a lookup, so no id is recorded for it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The digit fields are checked in order 1 to 4; if otp_digit2 and otp_digit4 are both
      // absent, only otp_digit2 is reported.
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

      return new ActivityErrandRunnerForgotPasswordOtpBinding((ConstraintLayout) rootView, backButton,
          btnEnterOtp, main, otpDigit1, otpDigit2, otpDigit3, otpDigit4, resendOTPTextView);
    }
    // The numeric id is turned into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
