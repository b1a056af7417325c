/*
 * Holds the three TextViews of the recharge bottom bar on a LinearLayout root. It can be inflated
 * on its own through inflate. It can also be bound to an included copy of the layout by calling
 * bind with that include's root, as Igb2RechargeActivityBinding does.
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

/**
 * Binds the igb2_recharge_bottom layout: the recharge screen's bottom bar with the amount, the
 * chosen channel and the submit text.
 */
public final class Igb2RechargeBottomBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the other bindings, so bind's cast
   * fails for any view given to it whose class is not LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirmCommit;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvSelectedRechargeChannelName;

  private Igb2RechargeBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvConfirmCommit, @NonNull TextView tvRechargeAmount, @NonNull TextView tvSelectedRechargeChannelName) {
    this.rootView = rootView;
    this.tvConfirmCommit = tvConfirmCommit;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvSelectedRechargeChannelName = tvSelectedRechargeChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2RechargeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2RechargeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout parameters for the LinearLayout root,
    // while false keeps it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.igb2_recharge_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2RechargeBottomBinding bind(@NonNull View rootView) {
    // The first id not found is named in the NullPointerException.
    int id;
    missingId: {
      id = R.id.tv_confirm_commit;
      TextView tvConfirmCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCommit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all three views resolved. A
      // failure at any step skips the later ones: a missing tv_recharge_amount, for example,
      // leaves tv_selected_recharge_channel_name unchecked.
      id = R.id.tv_selected_recharge_channel_name;
      TextView tvSelectedRechargeChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRechargeChannelName == null) {
        break missingId;
      }

      return new Igb2RechargeBottomBinding((LinearLayout) rootView, tvConfirmCommit, tvRechargeAmount, tvSelectedRechargeChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
