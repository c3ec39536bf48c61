package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

/**
 * Wraps the third seller registration layout: a button, two password EditTexts and the root
 * ConstraintLayout. inflate loads R.layout.activity_register_seller3 and passes it to bind. bind
 * checks the three children in order and throws for the first one missing. Otherwise it builds the
 * object, with main being the root itself.
 */
public final class ActivityRegisterSeller3Binding implements ViewBinding {
  /**
   * getRoot returns this, and main refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister3;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private ActivityRegisterSeller3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister3, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnRegister3 = btnRegister3;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSeller3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSeller3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the layout root, not the parent, is returned to
    // bind.
    View root = inflater.inflate(R.layout.activity_register_seller3, parent, false);
    // Adds the view manually; parent must be non-null in this case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSeller3Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for error reporting: with btnRegister3 present but both password fields
      // missing, the message names etConfirmPassword.
      id = R.id.btnRegister3;
      Button btnRegister3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister3 == null) {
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

      // The root itself is main; the cast throws ClassCastException if it is a different type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRegisterSeller3Binding((ConstraintLayout) rootView, btnRegister3,
          etConfirmPassword, etPassword, main);
    }
    // Turns the failed ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
