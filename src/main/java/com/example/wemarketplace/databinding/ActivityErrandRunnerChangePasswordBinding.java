/*
 * Binds the errand runner change-password layout: a back button, two password EditTexts, a submit
 * button, a text link and a ConstraintLayout root. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and passes it to bind. bind searches for each child in order and
 * constructs the binding only when all five are found. Any gap becomes an exception that names the
 * first missing id. The fields are final, so a binding stays tied to the one view tree it came
 * from.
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

public final class ActivityErrandRunnerChangePasswordBinding implements ViewBinding {
  /**
   * The same instance as main; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Named btnRegister after its id, though it sits in the change-password layout.
   */
  @NonNull
  public final Button btnRegister;

  /**
   * Paired with etPassword; comparing the two entries is left to the code that uses this binding.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private so that only bind, which has already null-checked each view, can create an instance.
   */
  private ActivityErrandRunnerChangePasswordBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityErrandRunnerChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandRunnerChangePasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added with addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_errand_runner_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandRunnerChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go back_button, btnRegister, etConfirmPassword, etPassword, login_text_view. If
    // etConfirmPassword is missing, id holds R.id.etConfirmPassword at the break, and the last two
    // views are never searched for.
    missingId: {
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

      // The cast comes after all child lookups, so a missing child is reported before a root of
      // the wrong type would throw ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityErrandRunnerChangePasswordBinding((ConstraintLayout) rootView, backButton,
          btnRegister, etConfirmPassword, etPassword, loginTextView, main);
    }
    // Reached only after a failed lookup; the resource name makes the missing view easy to find in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
