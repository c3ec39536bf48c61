/*
 * Binds the activity_seller_product_list layout, which shares the back_button, bottom_input_layout
 * and header_layout ids with the seller list binding but exposes its RecyclerView as
 * sellerproductlist. inflate builds the tree, and bind looks the four ids up below the root and
 * keeps the cast root as main. bind throws NullPointerException naming the first id it fails to
 * find.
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

public final class ActivitySellerProductListBinding implements ViewBinding {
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
   * Typed RecyclerView, so a view of another class under this id fails in bind with
   * ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final RecyclerView sellerproductlist;

  private ActivitySellerProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout bottomInputLayout,
      @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull RecyclerView sellerproductlist) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomInputLayout = bottomInputLayout;
    this.headerLayout = headerLayout;
    this.main = main;
    this.sellerproductlist = sellerproductlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attaching happens through
    // addView and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_seller_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Lookups run back_button, bottom_input_layout, header_layout, then sellerproductlist; the
    // first null breaks out, so later ids are never searched.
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

      // main is the cast root and aliases rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sellerproductlist;
      RecyclerView sellerproductlist = ViewBindings.findChildViewById(rootView, id);
      if (sellerproductlist == null) {
        break missingId;
      }

      return new ActivitySellerProductListBinding((ConstraintLayout) rootView, backButton,
          bottomInputLayout, headerLayout, main, sellerproductlist);
    }
    // For example, a layout lacking sellerproductlist passes the three earlier lookups and reaches
    // here with id set to R.id.sellerproductlist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
