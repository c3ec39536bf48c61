/*
 * Inflates the activity_forgot_seller_password layout, or binds an existing root, and holds
 * references to its ImageButton, Button and EditText alongside the root ConstraintLayout. Both
 * inflate overloads route through bind. bind builds an instance only after finding all three
 * children by id; otherwise it throws NullPointerException naming the first missing id.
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

public final class ActivityForgotSellerPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in main.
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

  private ActivityForgotSellerPasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityForgotSellerPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotSellerPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; attaching is left to the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_seller_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotSellerPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. If etEmail alone is absent,
    // back_button and btn_enter_email are found, id ends as R.id.etEmail, and that name is
    // reported.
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

      // The cast runs after every lookup, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityForgotSellerPasswordBinding((ConstraintLayout) rootView, backButton,
          btnEnterEmail, etEmail, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
