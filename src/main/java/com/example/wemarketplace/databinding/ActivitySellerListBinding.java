/*
 * Binds the activity_seller_list layout to its back button, the two LinearLayouts
 * bottom_input_layout and header_layout, the RecyclerView sellerlist, and the root as main.
 * inflate produces the tree, bind finds the four views below the root in that order, and the
 * private constructor stores them as final fields. Only view references are held; nothing here
 * sets an adapter or layout manager on sellerlist.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivitySellerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomInputLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Found by id like the other views; because it is typed RecyclerView, a view of another class
   * under that id fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final RecyclerView sellerlist;

  private ActivitySellerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout bottomInputLayout,
      @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull RecyclerView sellerlist) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomInputLayout = bottomInputLayout;
    this.headerLayout = headerLayout;
    this.main = main;
    this.sellerlist = sellerlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_seller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_input_layout;
      LinearLayout bottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast root doubles as main, so getRoot and main return one object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sellerlist;
      RecyclerView sellerlist = ViewBindings.findChildViewById(rootView, id);
      if (sellerlist == null) {
        break missingId;
      }

      return new ActivitySellerListBinding((ConstraintLayout) rootView, backButton,
          bottomInputLayout, headerLayout, main, sellerlist);
    }
    // Only the first failed lookup reaches here; e.g. a layout without header_layout yields a
    // message naming header_layout even if sellerlist is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
