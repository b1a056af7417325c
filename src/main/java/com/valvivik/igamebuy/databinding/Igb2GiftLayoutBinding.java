/*
 * Binds the igb2_gift_layout layout, whose ConstraintLayout root also serves as
 * idActiveItemListLayout, and whose only looked-up child is the RecyclerView
 * rl_active_item_list_2. bind throws a NullPointerException naming that ID when it is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object that getRoot returns, since bind assigns the root itself to it.
   */
  @NonNull
  public final ConstraintLayout idActiveItemListLayout;

  @NonNull
  public final RecyclerView rlActiveItemList2;

  private Igb2GiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout idActiveItemListLayout,
      @NonNull RecyclerView rlActiveItemList2) {
    this.rootView = rootView;
    this.idActiveItemListLayout = idActiveItemListLayout;
    this.rlActiveItemList2 = rlActiveItemList2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb2_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before id is set; findChildViewById searches only below the root, so
      // the root's own view is taken directly instead of looked up.
      ConstraintLayout idActiveItemListLayout = (ConstraintLayout) rootView;

      id = R.id.rl_active_item_list_2;
      RecyclerView rlActiveItemList2 = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveItemList2 == null) {
        break missingId;
      }

      return new Igb2GiftLayoutBinding((ConstraintLayout) rootView, idActiveItemListLayout,
          rlActiveItemList2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
