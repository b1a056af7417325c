/*
 * Wraps the unselected sub-category item layout and its single text view, tv_sub_category_unsel.
 * inflate creates the view tree and passes its root to bind, which resolves the text view and
 * throws when it is absent, so a returned binding never holds a null field.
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

public final class Igb2CategorySubItemUnselectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubCategoryUnsel;

  private Igb2CategorySubItemUnselectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubCategoryUnsel) {
    this.rootView = rootView;
    this.tvSubCategoryUnsel = tvSubCategoryUnsel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2CategorySubItemUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2CategorySubItemUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_category_sub_item_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2CategorySubItemUnselectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up under rootView by id; a view of another class with this id would fail the
      // assignment with a ClassCastException.
      id = R.id.tv_sub_category_unsel;
      TextView tvSubCategoryUnsel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryUnsel == null) {
        break missingId;
      }

      return new Igb2CategorySubItemUnselectedBinding((ConstraintLayout) rootView,
          tvSubCategoryUnsel);
    }
    // Only reached on a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
