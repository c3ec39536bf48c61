/*
 * Binds the buyer login layout to typed fields: a back button, a login button, email and password
 * EditTexts, and forgot-password and register TextViews. inflate turns the layout resource into a
 * view tree and passes the root to bind. bind finds each required child by id and only then builds
 * the instance through the private constructor. Callers take widgets from the public fields and
 * the tree from getRoot(); a missing child ends in a NullPointerException naming its id.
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

public final class ActivityLoginBuyerBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind supplies the same view for main.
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
   * Private, so an instance exists only after bind has found each view.
   */
  private ActivityLoginBuyerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLoginBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the root, not the parent, comes back and goes to bind; adding is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_login_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBuyerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if back_button and etPassword are
      // both absent, back_button is named.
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

      // The root itself is cast rather than searched for, so main and getRoot() are one object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.register_text_view;
      TextView registerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerTextView == null) {
        break missingId;
      }

      return new ActivityLoginBuyerBinding((ConstraintLayout) rootView, backButton, btnLogin,
          etEmail, etPassword, forgotPasswordTextView, main, registerTextView);
    }
    // id still holds the failed lookup, so getResourceName yields that view's full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
