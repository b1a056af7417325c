/*
 * Wraps the inflated fragment_order_check_dialog tree: inflate builds the views and passes the
 * root to bind, which finds the one button by id, casts the root to LinearLayout and stores both.
 * Callers then reach the button through its field and the tree through getRoot.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of fragment_order_check_dialog: the payment check in progress and its cancel
 * button.
 */
public final class FragmentOrderCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckStateCancel;

  private FragmentOrderCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckStateCancel) {
    this.rootView = rootView;
    this.btnCheckStateCancel = btnCheckStateCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false builds LayoutParams for parent's type but
    // still returns the layout root rather than parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCheckDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_check_state_cancel;
      Button btnCheckStateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStateCancel == null) {
        break missingId;
      }

      // The cast needs the layout's own root: any other view that merely contains the button
      // throws ClassCastException here.
      return new FragmentOrderCheckDialogBinding((LinearLayout) rootView, btnCheckStateCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
