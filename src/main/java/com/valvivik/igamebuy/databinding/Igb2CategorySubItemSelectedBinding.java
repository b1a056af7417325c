/*
 * Wraps the selected sub-category item layout, exposing its single text view tv_sub_category_sel.
 * Instances come from inflate, which inflates and then binds, or directly from bind on an existing
 * view; bind throws if that text view is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2CategorySubItemSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id differs from the unselected sub-item's tv_sub_category_unsel, so the two bindings
   * expose their text under different fields.
   */
  @NonNull
  public final TextView tvSubCategorySel;

  private Igb2CategorySubItemSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubCategorySel) {
    this.rootView = rootView;
    this.tvSubCategorySel = tvSubCategorySel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2CategorySubItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2CategorySubItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching happens afterwards, only when asked for.
    View root = inflater.inflate(R.layout.igb2_category_sub_item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2CategorySubItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sub_category_sel;
      TextView tvSubCategorySel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategorySel == null) {
        break missingId;
      }

      return new Igb2CategorySubItemSelectedBinding((ConstraintLayout) rootView, tvSubCategorySel);
    }
    // Builds the message from the resource name, so a missing view is reported by name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
