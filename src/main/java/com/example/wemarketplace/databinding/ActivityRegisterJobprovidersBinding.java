/*
 * Wraps the job-provider registration layout in an object holding typed references to its twelve
 * child views and its root. Callers use inflate, which inflates
 * R.layout.activity_register_jobproviders and passes the tree to bind, or call bind on a tree they
 * already inflated. bind looks up each child by ID in a fixed order and stops at the first one
 * that is absent, throwing with that ID's resource name. Only when every lookup succeeds does it
 * build the object through the private constructor, with rootView and main both set to the same
 * root.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivityRegisterJobprovidersBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is known to be non-null once bind returns, so callers can use
   * them without null checks.
   */
  @NonNull
  public final Spinner State;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final Spinner localgovernment;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument.
   */
  private ActivityRegisterJobprovidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner State, @NonNull ImageButton backButton, @NonNull Button btnRegister,
      @NonNull EditText etAddress, @NonNull EditText etConfirmPassword,
      @NonNull EditText etEmail, @NonNull EditText etFirstname, @NonNull EditText etLastname,
      @NonNull EditText etPassword, @NonNull EditText etTelephone,
      @NonNull Spinner localgovernment, @NonNull TextView loginTextView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.State = State;
    this.backButton = backButton;
    this.btnRegister = btnRegister;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etPassword = etPassword;
    this.etTelephone = etTelephone;
    this.localgovernment = localgovernment;
    this.loginTextView = loginTextView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterJobprovidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterJobprovidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attach set to true
    // returns the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_register_jobproviders, parent, false);
    // Attaching is done by hand after inflating; when attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterJobprovidersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both etEmail and etPassword were missing, id would
      // still hold R.id.etEmail at the break, and the message would name that one.
      id = R.id.State;
      Spinner State = ViewBindings.findChildViewById(rootView, id);
      if (State == null) {
        break missingId;
      }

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

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstname;
      EditText etFirstname = ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.etLastname;
      EditText etLastname = ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etTelephone;
      EditText etTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etTelephone == null) {
        break missingId;
      }

      id = R.id.localgovernment;
      Spinner localgovernment = ViewBindings.findChildViewById(rootView, id);
      if (localgovernment == null) {
        break missingId;
      }

      id = R.id.login_text_view;
      TextView loginTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginTextView == null) {
        break missingId;
      }

      // main is the root itself rather than a child, so no lookup is done; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityRegisterJobprovidersBinding((ConstraintLayout) rootView, State,
          backButton, btnRegister, etAddress, etConfirmPassword, etEmail, etFirstname,
          etLastname, etPassword, etTelephone, localgovernment, loginTextView, main);
    }
    // getResourceName turns the numeric ID into a package:id/entry name, such as
    // com.example.wemarketplace:id/etEmail, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException because the missing view would otherwise leave a required
    // reference null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
