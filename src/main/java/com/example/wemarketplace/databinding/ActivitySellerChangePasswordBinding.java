/*
 * Wraps the seller change-password layout, which holds a back button, a button, two password
 * EditTexts, a TextView and the root ConstraintLayout. inflate loads
 * R.layout.activity_seller_change_password and passes it to bind, which looks up the five children
 * in order. At the first one missing, bind throws NullPointerException naming it. Otherwise it
 * constructs the object, with the root also stored as main.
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

public final class ActivitySellerChangePasswordBinding implements ViewBinding {
  /**
   * Held for getRoot; the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and non-null after bind, so callers can use them directly.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind calls this, after each argument has been found.
   */
  private ActivitySellerChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull Button btnRegister,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull TextView loginTextView, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnRegister = btnRegister;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.loginTextView = loginTextView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_seller_change_password, parent, false);
    // Manual attach; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The first miss stops the search. If back_button is present but btnRegister and
      // login_text_view are both missing, the error names btnRegister.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      // The root itself serves as main, with no child lookup; a root of another type throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySellerChangePasswordBinding((ConstraintLayout) rootView, backButton,
          btnRegister, etConfirmPassword, etPassword, loginTextView, main);
    }
    // getResourceName maps the int ID to a package:id/entry string, such as
    // com.example.wemarketplace:id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
