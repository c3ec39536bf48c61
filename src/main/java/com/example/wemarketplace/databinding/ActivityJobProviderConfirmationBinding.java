/*
 * Inflates the activity_job_provider_confirmation layout, or binds an existing root, and exposes
 * its single Button beside the root ConstraintLayout. bind finds the button by id, then builds the
 * instance, and both inflate overloads end in bind.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivityJobProviderConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnterOtp;

  @NonNull
  public final ConstraintLayout main;

  private ActivityJobProviderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnterOtp, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnEnterOtp = btnEnterOtp;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobProviderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobProviderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true the root is added here by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_provider_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobProviderConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup: if btn_enter_otp is absent, id still holds R.id.btn_enter_otp and
    // the throw below names it.
    missingId: {
      id = R.id.btn_enter_otp;
      Button btnEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOtp == null) {
        break missingId;
      }

      // main and rootView end up as the same root object; a root of another type throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityJobProviderConfirmationBinding((ConstraintLayout) rootView, btnEnterOtp,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
