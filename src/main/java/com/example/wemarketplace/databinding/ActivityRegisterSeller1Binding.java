/*
 * Wraps the first seller registration layout in an object holding typed references to thirteen
 * child views and the root ConstraintLayout. inflate loads R.layout.activity_register_seller1 and
 * passes the result to bind, and bind can also be called on an existing tree. bind resolves each
 * child by ID in a fixed sequence, breaks out at the first miss, and throws with that ID's
 * resource name. If all lookups succeed, it calls the private constructor, passing the same root
 * as both rootView and main. Here the root is cast before the final marketcategory lookup.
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

public final class ActivityRegisterSeller1Binding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same view as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set only by the constructor, after bind has found it.
   */
  @NonNull
  public final Spinner State;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstname;

  @NonNull
  public final EditText etLastname;

  @NonNull
  public final EditText etMarketname;

  @NonNull
  public final EditText etSalesDescription;

  @NonNull
  public final EditText etShopname;

  @NonNull
  public final EditText etTelephone;

  @NonNull
  public final Spinner localgovernment;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Declared last and looked up last in bind, after the root cast.
   */
  @NonNull
  public final Spinner marketcategory;

  /**
   * Reachable only from bind, so no instance exists with an unresolved view.
   */
  private ActivityRegisterSeller1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner State, @NonNull ImageButton backButton, @NonNull Button btnRegister,
      @NonNull EditText etEmail, @NonNull EditText etFirstname, @NonNull EditText etLastname,
      @NonNull EditText etMarketname, @NonNull EditText etSalesDescription,
      @NonNull EditText etShopname, @NonNull EditText etTelephone,
      @NonNull Spinner localgovernment, @NonNull TextView loginTextView,
      @NonNull ConstraintLayout main, @NonNull Spinner marketcategory) {
    this.rootView = rootView;
    this.State = State;
    this.backButton = backButton;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etMarketname = etMarketname;
    this.etSalesDescription = etSalesDescription;
    this.etShopname = etShopname;
    this.etTelephone = etTelephone;
    this.localgovernment = localgovernment;
    this.loginTextView = loginTextView;
    this.main = main;
    this.marketcategory = marketcategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout of this layout; it can be passed to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSeller1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSeller1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that layout params can be taken from it, but returns the inflated
    // root itself, because attach is passed as false.
    View root = inflater.inflate(R.layout.activity_register_seller1, parent, false);
    // When attachToParent is true, the view is added here by hand, and a null parent cannot be
    // used.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the ID checks, so an inflated tree missing a view fails at this point.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSeller1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so at a break id names the view that failed.
      // For example, if only etShopname is missing, the message names etShopname, and no later
      // view is looked up.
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

      id = R.id.etMarketname;
      EditText etMarketname = ViewBindings.findChildViewById(rootView, id);
      if (etMarketname == null) {
        break missingId;
      }

      id = R.id.etSalesDescription;
      EditText etSalesDescription = ViewBindings.findChildViewById(rootView, id);
      if (etSalesDescription == null) {
        break missingId;
      }

      id = R.id.etShopname;
      EditText etShopname = ViewBindings.findChildViewById(rootView, id);
      if (etShopname == null) {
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

      // The cast runs before marketcategory is looked up, so a root that is not a ConstraintLayout
      // fails with ClassCastException even if marketcategory is also absent.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // This is the final lookup; if only this one fails, all twelve earlier views were found and
      // the message names marketcategory.
      id = R.id.marketcategory;
      Spinner marketcategory = ViewBindings.findChildViewById(rootView, id);
      if (marketcategory == null) {
        break missingId;
      }

      // The root appears twice, first as rootView and then as main.
      return new ActivityRegisterSeller1Binding((ConstraintLayout) rootView, State, backButton,
          btnRegister, etEmail, etFirstname, etLastname, etMarketname, etSalesDescription,
          etShopname, etTelephone, localgovernment, loginTextView, main, marketcategory);
    }
    // Reached only through a break; id then holds the failed view's ID, which is turned into its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding with an unchecked exception that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
