/*
 * Inflates the activity_job_provider_dashboard layout, or binds an existing root, and exposes ten
 * child views as final fields: three CardViews, two LinearLayouts, two Buttons, two TextViews and
 * a nested ConstraintLayout, plus main for the root itself. bind resolves the ten children by id
 * in field order, with the root cast placed among them, and only then calls the private
 * constructor. Both inflate overloads end in bind, so an instance exists only when every id was
 * found.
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

public final class ActivityJobProviderDashboardBinding implements ViewBinding {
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

  /**
   * A ConstraintLayout found by id inside the root, distinct from main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout headerTop;

  /**
   * Set from the root cast in bind; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CardView serviceGridCard;

  @NonNull
  public final CardView topActions;

  @NonNull
  public final TextView tvGreeting;

  private ActivityJobProviderDashboardBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityJobProviderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobProviderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only and the inflater does not attach. The addView
    // below does so when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_provider_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobProviderDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so a break carries the id of the first view found null. If
    // tvGreeting alone is absent, all nine earlier lookups and the cast succeed, and the message
    // names tvGreeting.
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

      // The cast sits between headerTop and serviceGridCard, so a missing earlier child is
      // reported before a wrong root type. A root that is not a ConstraintLayout throws
      // ClassCastException before the last three lookups run.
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

      return new ActivityJobProviderDashboardBinding((ConstraintLayout) rootView, balanceCard,
          bottomIcons, btnAddMoney, btnlogout, firstname, headerIcons, headerTop, main,
          serviceGridCard, topActions, tvGreeting);
    }
    // getResourceName maps the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
