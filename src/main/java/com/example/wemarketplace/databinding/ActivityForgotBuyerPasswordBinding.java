/*
 * Binds the buyer forgot-password layout: a back button, an EditText etEmail, a button
 * btnEnterEmail, and the root layout exposed as main. Either inflate overload builds the tree and
 * calls bind. bind performs three id lookups in order and throws, naming the first missing view.
 * Only when all three are found is the binding built, so its fields are all non-null.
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
 * ViewBinding for activity_forgot_buyer_password.xml
 */
public final class ActivityForgotBuyerPasswordBinding implements ViewBinding {
  /**
   * Private root reference served by getRoot; same view as main.
   */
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

  private ActivityForgotBuyerPasswordBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build
   * LayoutParams against.
   */
  @NonNull
  public static ActivityForgotBuyerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBuyerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so the returned view is always the layout root that
    // bind expects. Attachment to parent happens below when requested.
    View root = inflater.inflate(R.layout.activity_forgot_buyer_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBuyerPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null check breaks to the throw after this block, with id still holding the lookup that
    // failed; for example, R.id.etEmail if only the email field is missing.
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

      // main is taken from the root rather than looked up, after the three checks pass.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityForgotBuyerPasswordBinding((ConstraintLayout) rootView, backButton,
          btnEnterEmail, etEmail, main);
    }
    // getResourceName gives the id's readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
