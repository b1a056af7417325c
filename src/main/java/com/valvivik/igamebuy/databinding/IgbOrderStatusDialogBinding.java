/*
 * Binds the igb_order_status_dialog layout, whose LinearLayout root holds one required text view,
 * igbGlobalCancel. Inflation always ends in bind, which either returns a binding holding both
 * views or throws a NullPointerException naming the missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView igbGlobalCancel;

  /**
   * Private so that instances are built only by bind, after the lookup succeeds.
   */
  private IgbOrderStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView igbGlobalCancel) {
    this.rootView = rootView;
    this.igbGlobalCancel = igbGlobalCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give the caller a detached root that it must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout itself, which bind casts.
    View root = inflater.inflate(R.layout.igb_order_status_dialog, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderStatusDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.igb_global_cancel;
      TextView igbGlobalCancel = ViewBindings.findChildViewById(rootView, id);
      if (igbGlobalCancel == null) {
        break missingId;
      }

      // The cast holds only when the layout root is a LinearLayout.
      return new IgbOrderStatusDialogBinding((LinearLayout) rootView, igbGlobalCancel);
    }
    // The only possible name here is the one for igb_global_cancel, such as
    // "com.valvivik.igamebuy:id/igb_global_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
