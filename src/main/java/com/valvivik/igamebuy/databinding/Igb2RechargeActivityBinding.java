/*
 * Binds the recharge screen's top-level layout, where two of the three children are included
 * layouts that get their own binding objects. bind finds each include's root under the screen root
 * and passes it to that binding's bind. A missing view inside an include therefore fails inside
 * the nested bind, before the later ids here are checked.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Binds the igb2_recharge_activity layout: a ConstraintLayout root holding the scrolling form
 * (include_content), the bottom bar (include_recharge_bottom) and the container layout_fail that the
 * "not available" fragment is put in.
 */
public final class Igb2RechargeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested holder built by its own bind method. Its views are reached through this field, for
   * example includeRechargeBottom.tvRechargeAmount for the bottom bar.
   */
  @NonNull
  public final Igb2RechargeContentBinding includeContent;

  @NonNull
  public final Igb2RechargeBottomBinding includeRechargeBottom;

  @NonNull
  public final FrameLayout layoutFail;

  private Igb2RechargeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Igb2RechargeContentBinding includeContent, @NonNull Igb2RechargeBottomBinding includeRechargeBottom, @NonNull FrameLayout layoutFail) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.includeRechargeBottom = includeRechargeBottom;
    this.layoutFail = layoutFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2RechargeActivityBinding bind(@NonNull View rootView) {
    // The first id not found is named in the NullPointerException.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Runs before include_recharge_bottom and layout_fail are looked up, so an error in the
      // content include is reported first. Its exception is not caught here and propagates out of
      // this bind.
      Igb2RechargeContentBinding binding_includeContent = Igb2RechargeContentBinding.bind(includeContent);

      id = R.id.include_recharge_bottom;
      View includeRechargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeRechargeBottom == null) {
        break missingId;
      }
      // Igb2RechargeBottomBinding.bind casts the included root to LinearLayout, so this include
      // must point at a layout whose root is a LinearLayout.
      Igb2RechargeBottomBinding binding_includeRechargeBottom = Igb2RechargeBottomBinding.bind(includeRechargeBottom);

      id = R.id.layout_fail;
      FrameLayout layoutFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutFail == null) {
        break missingId;
      }

      // Only the wrappers for the includes are kept. The raw include views found above are not
      // stored as separate fields.
      return new Igb2RechargeActivityBinding((ConstraintLayout) rootView, binding_includeContent, binding_includeRechargeBottom, layoutFail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
