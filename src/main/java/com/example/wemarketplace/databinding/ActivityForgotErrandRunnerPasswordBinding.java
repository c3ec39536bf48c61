/*
 * Inflates the activity_forgot_errand_runner_password layout, or wraps an already-inflated root,
 * and exposes its ImageButton, Button and EditText as final fields. Both inflate overloads end in
 * bind. bind looks up every child by id before the private constructor runs, so no instance exists
 * unless all three were found.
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

public final class ActivityForgotErrandRunnerPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnEnterEmail;

  @NonNull
  public final EditText etEmail;

  /**
   * The root itself, cast in bind; it holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityForgotErrandRunnerPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityForgotErrandRunnerPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotErrandRunnerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and the attaching is done
    // by hand below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_errand_runner_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotErrandRunnerPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, with back_button found but btn_enter_email absent, the message names
    // btn_enter_email.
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

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityForgotErrandRunnerPasswordBinding((ConstraintLayout) rootView, backButton,
          btnEnterEmail, etEmail, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
