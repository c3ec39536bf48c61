/*
 * Wraps the second seller registration layout, which holds five identified children: two
 * LinearLayouts, a button, a RecyclerView and an EditText. inflate loads
 * R.layout.activity_register_seller2 and passes the tree to bind. bind finds each child by ID in
 * order and throws NullPointerException naming the first one missing. It then builds the object,
 * with the root reused as main.
 */
package com.example.wemarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.wemarketplace.R;

public final class ActivityRegisterSeller2Binding implements ViewBinding {
  /**
   * The root returned by getRoot, shared with main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomInputLayout;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Only the view reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView registerseller2recyclerView;

  @NonNull
  public final EditText txtcategory;

  /**
   * Called only by bind, once all five children have been found.
   */
  private ActivityRegisterSeller2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomInputLayout, @NonNull Button btnRegister,
      @NonNull LinearLayout headerLayout, @NonNull ConstraintLayout main,
      @NonNull RecyclerView registerseller2recyclerView, @NonNull EditText txtcategory) {
    this.rootView = rootView;
    this.bottomInputLayout = bottomInputLayout;
    this.btnRegister = btnRegister;
    this.headerLayout = headerLayout;
    this.main = main;
    this.registerseller2recyclerView = registerseller2recyclerView;
    this.txtcategory = txtcategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSeller2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSeller2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so that the returned view is the layout root; any attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_register_seller2, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSeller2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks follow this order. If both headerLayout and txtcategory were absent, the
      // message would name headerLayout, because the loop breaks before txtcategory is looked up.
      id = R.id.bottom_input_layout;
      LinearLayout bottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomInputLayout == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast comes before the RecyclerView lookup, so a non-ConstraintLayout root throws
      // ClassCastException first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.registerseller2recyclerView;
      RecyclerView registerseller2recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (registerseller2recyclerView == null) {
        break missingId;
      }

      id = R.id.txtcategory;
      EditText txtcategory = ViewBindings.findChildViewById(rootView, id);
      if (txtcategory == null) {
        break missingId;
      }

      return new ActivityRegisterSeller2Binding((ConstraintLayout) rootView, bottomInputLayout,
          btnRegister, headerLayout, main, registerseller2recyclerView, txtcategory);
    }
    // id still holds the ID of the failed lookup; getResourceName gives a name such as
    // com.example.wemarketplace:id/txtcategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
