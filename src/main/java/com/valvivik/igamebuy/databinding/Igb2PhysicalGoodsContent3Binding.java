/*
 * Binds three ConstraintLayout children of a ConstraintLayout root, so callers can reach them
 * without searching the view tree. Inflating goes through inflate, which always passes the
 * inflated root to bind. bind checks constraintLayout4, constraintLayout5 and constraintLayout6 in
 * that order and builds the binding only when all three are found.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb2_physical_goods_content3: the three delivery ways to pick from.
 */
public final class Igb2PhysicalGoodsContent3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  private Igb2PhysicalGoodsContent3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: there is no parent and no attaching, so the root comes back detached for
   * the caller to add.
   */
  @NonNull
  public static Igb2PhysicalGoodsContent3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalGoodsContent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return the parent
    // rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.igb2_physical_goods_content3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalGoodsContent3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      // The type comes from the declared variable; if the view with this id is some other View
      // type, the implicit cast throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      return new Igb2PhysicalGoodsContent3Binding((ConstraintLayout) rootView, constraintLayout4, constraintLayout5, constraintLayout6);
    }
    // Reached only by a break, so id still holds the value of the failed lookup; for example, it
    // is R.id.constraintLayout5 when the first view was found and the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
