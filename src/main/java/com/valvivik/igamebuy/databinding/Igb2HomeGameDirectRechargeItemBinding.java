/*
 * Wraps the views of one game direct-recharge list item so callers reach them as typed fields
 * instead of repeated lookups. Either inflate overload creates the
 * igb2_home_game_direct_recharge_item layout and hands its root to bind. bind finds an image and
 * two text views under that root and builds the instance. bind can also be called alone on a view
 * inflated elsewhere. Every field is set once in the private constructor and never changes.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * 游戏直充列表项
 */
public final class Igb2HomeGameDirectRechargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGameDirectRecharge;

  @NonNull
  public final TextView tvGameDirectRechargeDiscount;

  @NonNull
  public final TextView tvGameDirectRechargeName;

  private Igb2HomeGameDirectRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGameDirectRecharge, @NonNull TextView tvGameDirectRechargeDiscount,
      @NonNull TextView tvGameDirectRechargeName) {
    this.rootView = rootView;
    this.imgGameDirectRecharge = imgGameDirectRecharge;
    this.tvGameDirectRechargeDiscount = tvGameDirectRechargeDiscount;
    this.tvGameDirectRechargeName = tvGameDirectRechargeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeGameDirectRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeGameDirectRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb2_home_game_direct_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeGameDirectRechargeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id at the first missing view; for
    // example, if the discount text is absent, id is R.id.tv_game_direct_recharge_discount and the
    // name lookup is skipped.
    missingId: {
      id = R.id.img_game_direct_recharge;
      ImageView imgGameDirectRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgGameDirectRecharge == null) {
        break missingId;
      }

      id = R.id.tv_game_direct_recharge_discount;
      TextView tvGameDirectRechargeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDirectRechargeDiscount == null) {
        break missingId;
      }

      id = R.id.tv_game_direct_recharge_name;
      TextView tvGameDirectRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDirectRechargeName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new Igb2HomeGameDirectRechargeItemBinding((ConstraintLayout) rootView,
          imgGameDirectRecharge, tvGameDirectRechargeDiscount, tvGameDirectRechargeName);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
