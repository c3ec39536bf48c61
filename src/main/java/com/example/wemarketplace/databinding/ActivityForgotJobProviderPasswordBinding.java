/*
 * Inflates the activity_job_provider_forgot_password layout, or wraps an already-inflated root,
 * and publishes its ImageButton, Button and EditText as final fields beside the root. Each inflate
 * overload hands its view to bind. bind resolves the children by id and only then calls the
 * private constructor, so every field is non-null once an instance exists.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivityForgotJobProviderPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnEnterEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ConstraintLayout main;

  private ActivityForgotJobProviderPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button btnEnterEmail, @NonNull EditText etEmail,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnEnterEmail = btnEnterEmail;
    this.etEmail = etEmail;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotJobProviderPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotJobProviderPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops the inflater from attaching, and the manual addView below does it
    // instead. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_job_provider_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotJobProviderPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still set to that view's id, which skips the
    // constructor. The lookups run back_button, btn_enter_email, etEmail, and the first absent one
    // is reported.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_enter_email;
      Button btnEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityForgotJobProviderPasswordBinding((ConstraintLayout) rootView, backButton,
          btnEnterEmail, etEmail, main);
    }
    // getResourceName turns the int id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
