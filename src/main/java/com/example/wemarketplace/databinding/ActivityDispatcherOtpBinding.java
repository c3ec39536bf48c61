/*
 * Binds the dispatcher OTP entry layout: a submit button, four digit EditTexts and a resend text
 * view under a ConstraintLayout root. Both inflate overloads create the tree without letting the
 * inflater attach it, then call bind. bind resolves the six children one at a time and, only if
 * all are found, builds an immutable holder. The same widgets appear in the forgot-password OTP
 * binding, except that this screen has no back button.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivityDispatcherOtpBinding implements ViewBinding {
  /**
   * Shared with main as the same object and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sole button of this layout; no back button is bound here.
   */
  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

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
   * Reachable only from bind, once every reference has been checked.
   */
  private ActivityDispatcherOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnterOtp, @NonNull ConstraintLayout main, @NonNull EditText otpDigit1,
      @NonNull EditText otpDigit2, @NonNull EditText otpDigit3, @NonNull EditText otpDigit4,
      @NonNull TextView resendOTPTextView) {
    this.rootView = rootView;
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
  public static ActivityDispatcherOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_dispatcher_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so any break carries the missing view's id to the exception
    // below.
    missingId: {
      id = R.id.btn_enter_otp;
      Button btnEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOtp == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The four digit lookups run in number order, so with two digits missing, the lower-numbered
      // one is reported.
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

      return new ActivityDispatcherOtpBinding((ConstraintLayout) rootView, btnEnterOtp, main,
          otpDigit1, otpDigit2, otpDigit3, otpDigit4, resendOTPTextView);
    }
    // The message includes the resource name from getResourceName, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
