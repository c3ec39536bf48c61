/*
 * Gives an activity typed access to the second dispatcher dashboard layout: ten child views found
 * by id plus the root ConstraintLayout. An inflate overload creates the tree without attaching it,
 * adds it to a parent only on request, and then hands it to bind. bind looks the children up in a
 * fixed order and builds the binding only once every one is present. The first child that is
 * absent stops the sequence and becomes an exception naming that id, so a half-filled binding
 * never exists.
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

public final class ActivityDispatcherDashboard2Binding implements ViewBinding {
  /**
   * Same object as main; kept private and returned by getRoot.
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
   * main is the root itself, not a child of it, so main and getRoot() return the same
   * ConstraintLayout.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDispatcherDashboard2Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDispatcherDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root params are not resolved against any container until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatcherDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, parent must be non-null or
    // the addView call below throws.
    View root = inflater.inflate(R.layout.activity_dispatcher_dashboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatcherDashboard2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and the first failure wins. For example, if balanceCard and
    // bottomIcons are found but btnAddMoney is not, id still holds R.id.btnAddMoney when the break
    // jumps out. The exception then names that id, and the later views are never searched for.
    missingId: {
      id = R.id.balanceCard;
      // findChildViewById searches below rootView, so an id placed on the root itself would not
      // match here.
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

      // No lookup is needed for the root, but a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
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

      return new ActivityDispatcherDashboard2Binding((ConstraintLayout) rootView, balanceCard,
          bottomIcons, btnAddMoney, btnlogout, firstname, headerIcons, headerTop, main,
          serviceGridCard, topActions, tvGreeting);
    }
    // Reached only through a break. If the id is unknown to the resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
