/*
 * Wraps the inflated errand-runner dashboard layout and holds typed references to its eleven view
 * fields, so callers skip repeated findViewById calls and casts. Either inflate overload turns the
 * layout resource into a view tree and passes it to bind. A caller that already has the tree can
 * call bind directly. bind looks up each required child under the root in a fixed order and only
 * then calls the private constructor. If any lookup comes back null, bind throws instead of
 * returning a partly filled binding, so every public field of a returned object is non-null.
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

/**
 * ViewBinding for activity_errand_runner_dashboard.xml
 */
public final class ActivityErrandRunnerDashboardBinding implements ViewBinding {
  /**
   * Kept apart from the public fields so getRoot can return the layout's top-level view as
   * ViewBinding requires; it is the same object as main.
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
   * Not looked up by id: bind fills it by casting the root view, so it always refers to the same
   * ConstraintLayout as getRoot().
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
   * Private so instances come only from bind, which passes each view only after confirming it was
   * found.
   */
  private ActivityErrandRunnerDashboardBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Convenience overload that inflates without a parent, so the root's layout attributes have no
   * container to build LayoutParams against.
   */
  @NonNull
  public static ActivityErrandRunnerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandRunnerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent without adding the view. This way bind always receives the layout's own root rather
    // than parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_errand_runner_dashboard, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked to attach the inflated root to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandRunnerDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: every null check breaks out to the code after the block, with id still
    // holding the lookup that failed, so one error path serves all ten lookups.
    missingId: {
      // Lookups run in field-name order; if both btnAddMoney and firstname are absent, the break
      // happens at btnAddMoney and only its name is reported.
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

      // The root itself stands for main, so there is no lookup and no id assignment here; a root
      // that is not a ConstraintLayout fails this cast with ClassCastException.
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

      // Reached only when all ten lookups succeeded, so every argument is non-null.
      return new ActivityErrandRunnerDashboardBinding((ConstraintLayout) rootView, balanceCard,
          bottomIcons, btnAddMoney, btnlogout, firstname, headerIcons, headerTop, main,
          serviceGridCard, topActions, tvGreeting);
    }
    // getResourceName converts the numeric id left by the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the view's name is thrown rather than returning null, so
    // callers never see a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
