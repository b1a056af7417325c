/*
 * Holds the single TextView of a category list item together with its ConstraintLayout root.
 * inflate builds the view tree from the layout resource and passes its root to bind, which finds
 * the text view or throws.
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

/**
 * Binding for igb2_physical_home_category_item: one category name of the physical goods home.
 */
public final class Igb2PhysicalHomeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView70;

  private Igb2PhysicalHomeCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView70) {
    this.rootView = rootView;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2PhysicalHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_physical_home_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalHomeCategoryItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      // Reached only when textView70 was found. With one required view, any failure message can
      // only name R.id.textView70.
      return new Igb2PhysicalHomeCategoryItemBinding((ConstraintLayout) rootView, textView70);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows the id's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
