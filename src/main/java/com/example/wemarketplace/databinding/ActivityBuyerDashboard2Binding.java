/*
 * Gives typed access to the buyer dashboard layout: three cards, two LinearLayouts, two buttons,
 * two text views, an image view and a nested ConstraintLayout, plus the root. inflate builds the
 * view tree and passes its root to bind, which resolves each child by ID one after another. If all
 * are found, bind builds an instance whose final fields stay tied to that tree; otherwise it
 * throws at the first missing ID.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivityBuyerDashboard2Binding implements ViewBinding {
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
   * Same object as rootView, cast from the root in bind rather than looked up as a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView market;

  @NonNull
  public final CardView serviceGridCard;

  @NonNull
  public final CardView topActions;

  @NonNull
  public final TextView tvGreeting;

  private ActivityBuyerDashboard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView balanceCard, @NonNull LinearLayout bottomIcons,
      @NonNull Button btnAddMoney, @NonNull Button btnlogout, @NonNull TextView firstname,
      @NonNull LinearLayout headerIcons, @NonNull ConstraintLayout headerTop,
      @NonNull ConstraintLayout main, @NonNull ImageView market, @NonNull CardView serviceGridCard,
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
    this.market = market;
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
  public static ActivityBuyerDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so bind receives the inflated root rather than the parent. The root
    // is added to parent by hand only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_buyer_dashboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerDashboard2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first miss. With both btnlogout and market
    // absent, id still equals R.id.btnlogout when the block is left, so only btnlogout is
    // reported.
    missingId: {
      id = R.id.balanceCard;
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

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if the seven lookups above all succeed. An earlier missing view is
      // reported by its ID first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.market;
      ImageView market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }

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

      // Reached only when every lookup above returned a view, so none of the constructor arguments
      // is null.
      return new ActivityBuyerDashboard2Binding((ConstraintLayout) rootView, balanceCard,
          bottomIcons, btnAddMoney, btnlogout, firstname, headerIcons, headerTop, main, market,
          serviceGridCard, topActions, tvGreeting);
    }
    // getResourceName turns the stored ID into its full package:type/name form for the message,
    // for example one ending in id/headerTop when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
