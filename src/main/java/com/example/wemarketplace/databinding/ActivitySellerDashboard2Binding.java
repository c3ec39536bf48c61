/*
 * Binds the activity_seller_dashboard2 layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds ten views below the root by id, casts the root
 * itself to ConstraintLayout for main, and hands them all to the private constructor. getRoot
 * returns that root so it can be shown or attached.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivitySellerDashboard2Binding implements ViewBinding {
  /**
   * The inflated root; bind stores the same object in main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView balanceCard;

  @NonNull
  public final LinearLayout bottomIcons;

  @NonNull
  public final Button btnAddMoney;

  @NonNull
  public final Button btnlogout;

  @NonNull
  public final TextView firstname;

  @NonNull
  public final LinearLayout headerIcons;

  @NonNull
  public final ConstraintLayout headerTop;

  /**
   * Not looked up: bind sets it to the root cast to ConstraintLayout, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView serviceGridCard;

  @NonNull
  public final CardView topActions;

  @NonNull
  public final TextView tvGreeting;

  /**
   * Private, so instances come only from bind, which has null-checked each looked-up view first.
   */
  private ActivitySellerDashboard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView balanceCard, @NonNull LinearLayout bottomIcons,
      @NonNull Button btnAddMoney, @NonNull Button btnlogout, @NonNull TextView firstname,
      @NonNull LinearLayout headerIcons, @NonNull ConstraintLayout headerTop,
      @NonNull ConstraintLayout main, @NonNull CardView serviceGridCard,
      @NonNull CardView topActions, @NonNull TextView tvGreeting) {
    this.rootView = rootView;
    this.balanceCard = balanceCard;
    this.bottomIcons = bottomIcons;
    this.btnAddMoney = btnAddMoney;
    this.btnlogout = btnlogout;
    this.firstname = firstname;
    this.headerIcons = headerIcons;
    this.headerTop = headerTop;
    this.main = main;
    this.serviceGridCard = serviceGridCard;
    this.topActions = topActions;
    this.tvGreeting = tvGreeting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_seller_dashboard2, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it;
    // attaching happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerDashboard2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup breaks out with id set to that view's id, so only the first missing view in
    // this order is reported and later ones are not searched.
    missingId: {
      id = R.id.balanceCard;
      // findChildViewById searches the children of rootView and their descendants for the id,
      // returning null when none matches.
      CardView balanceCard = ViewBindings.findChildViewById(rootView, id);
      if (balanceCard == null) {
        break missingId;
      }

      id = R.id.bottomIcons;
      LinearLayout bottomIcons = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcons == null) {
        break missingId;
      }

      id = R.id.btnAddMoney;
      Button btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btnlogout;
      Button btnlogout = ViewBindings.findChildViewById(rootView, id);
      if (btnlogout == null) {
        break missingId;
      }

      id = R.id.firstname;
      TextView firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.headerIcons;
      LinearLayout headerIcons = ViewBindings.findChildViewById(rootView, id);
      if (headerIcons == null) {
        break missingId;
      }

      id = R.id.headerTop;
      ConstraintLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than taking
      // the missing-id path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.serviceGridCard;
      CardView serviceGridCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridCard == null) {
        break missingId;
      }

      id = R.id.topActions;
      CardView topActions = ViewBindings.findChildViewById(rootView, id);
      if (topActions == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      return new ActivitySellerDashboard2Binding((ConstraintLayout) rootView, balanceCard,
          bottomIcons, btnAddMoney, btnlogout, firstname, headerIcons, headerTop, main,
          serviceGridCard, topActions, tvGreeting);
    }
    // Reached only through a break; e.g. a missing btnAddMoney leaves id at R.id.btnAddMoney, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
