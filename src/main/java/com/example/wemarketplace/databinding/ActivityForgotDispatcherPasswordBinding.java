/*
 * Typed view access for the dispatcher forgot-password layout, which has the same view set as the
 * buyer variant: back button, btnEnterEmail, the etEmail field, and the root as main. A tree built
 * by either inflate overload, or supplied by the caller, goes through bind. bind confirms the
 * three children in order and then calls the private constructor, or throws with the name of the
 * first absent one.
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

/**
 * ViewBinding for activity_forgot_dispatcher_password.xml
 */
public final class ActivityForgotDispatcherPasswordBinding implements ViewBinding {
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

  /**
   * Private so that construction only happens through bind, after all three lookups succeed.
   */
  private ActivityForgotDispatcherPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityForgotDispatcherPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotDispatcherPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because it would then return parent instead of the layout
    // root. parent only supplies LayoutParams, and the root is joined to it below if requested.
    View root = inflater.inflate(R.layout.activity_forgot_dispatcher_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotDispatcherPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labelled block gives one shared exit for all failed lookups; breaking leaves id set to the
    // missing view's id.
    missingId: {
      // The order of checks decides what is reported: with both back_button and etEmail missing,
      // the error names back_button.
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

      // The root view is cast and reused as main, so the root must be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityForgotDispatcherPasswordBinding((ConstraintLayout) rootView, backButton,
          btnEnterEmail, etEmail, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers can use every field without null
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
