/*
 * Binds the errand-runner login layout to typed fields: a back button, a login button, email and
 * password EditTexts, and forgot-password and register TextViews. inflate turns the layout
 * resource into a tree and gives its root to bind. bind resolves every required child by id, then
 * calls the private constructor. Callers reach widgets through the public final fields and the
 * tree through getRoot(); a missing child makes bind throw a NullPointerException carrying that
 * id's name.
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

public final class ActivityLoginErrandrunnersBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same root view in again as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView registerTextView;

  /**
   * Private, so the only way to build one is through bind after all views are found.
   */
  private ActivityLoginErrandrunnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button btnLogin, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull TextView forgotPasswordTextView,
      @NonNull ConstraintLayout main, @NonNull TextView registerTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.main = main;
    this.registerTextView = registerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginErrandrunnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginErrandrunnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; parent only supplies layout params, and the
    // add happens below when asked.
    View root = inflater.inflate(R.layout.activity_login_errandrunners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginErrandrunnersBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order with id overwritten each time; if etPassword and
      // register_text_view are both missing, etPassword is reported.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password_text_view;
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      // Cast instead of looked up; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.register_text_view;
      TextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      return new ActivityLoginErrandrunnersBinding((ConstraintLayout) rootView, backButton, btnLogin,
          etEmail, etPassword, forgotPasswordTextView, main, registerTextView);
    }
    // getResourceName turns the int id left by the break into a readable name such as
    // package:id/btnLogin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
