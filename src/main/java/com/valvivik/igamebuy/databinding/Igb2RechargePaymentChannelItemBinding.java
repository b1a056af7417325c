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
 * A view binding for the `igb2_recharge_payment_channel_item.xml` layout file.
 */
public final class Igb2RechargePaymentChannelItemBinding implements ViewBinding {
  /**
   * The root view of the corresponding layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included layout with the ID 'include_recharge_channel'.
   */
  @NonNull
  public final Igb2RechargePaymentChannelItemMainBinding includeRechargeChannel;

  /**
   * The included layout with the ID 'include_recharge_payee_info'.
   */
  @NonNull
  public final Igb2RechargePaymentChannelItemSubBinding includeRechargePayeeInfo;

  /**
   * Only bind calls this, after both includes are found and bound, so neither field is ever null.
   */
  private Igb2RechargePaymentChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2RechargePaymentChannelItemMainBinding includeRechargeChannel,
      @NonNull Igb2RechargePaymentChannelItemSubBinding includeRechargePayeeInfo) {
    this.rootView = rootView;
    this.includeRechargeChannel = includeRechargeChannel;
    this.includeRechargePayeeInfo = includeRechargePayeeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate an instance of {@link Igb2RechargePaymentChannelItemBinding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   * @param parent Optional parent view to which to attach this new view.
   * @param attachToParent Pass true to attach the inflated view to the parent.
   */
  @NonNull
  public static Igb2RechargePaymentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching afterwards keeps root as the inflated
    // layout, so bind searches it rather than the parent.
    View root = inflater.inflate(R.layout.igb2_recharge_payment_channel_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate an instance of {@link Igb2RechargePaymentChannelItemBinding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   */
  @NonNull
  public static Igb2RechargePaymentChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind `igb2_recharge_payment_channel_item.xml` layout file.
   *
   * @param rootView The root view for the layout file.
   */
  @NonNull
  public static Igb2RechargePaymentChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // include_recharge_channel is checked and bound before include_recharge_payee_info is looked
    // up. A failure inside the main layout therefore hides any problem with the payee include.
    id = R.id.include_recharge_channel;
    View includeRechargeChannel = ViewBindings.findChildViewById(rootView, id);
    if (includeRechargeChannel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The nested bind gets the include's view as its root, so its lookups see only that layout's
    // children.
    Igb2RechargePaymentChannelItemMainBinding binding_includeRechargeChannel = Igb2RechargePaymentChannelItemMainBinding.bind(includeRechargeChannel);
    id = R.id.include_recharge_payee_info;
    View includeRechargePayeeInfo = ViewBindings.findChildViewById(rootView, id);
    if (includeRechargePayeeInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Bound the same way. Any missing view inside this layout throws from the nested bind.
    Igb2RechargePaymentChannelItemSubBinding binding_includeRechargePayeeInfo = Igb2RechargePaymentChannelItemSubBinding.bind(includeRechargePayeeInfo);
    // The layout root must be a ConstraintLayout, otherwise the cast throws.
    return new Igb2RechargePaymentChannelItemBinding((ConstraintLayout) rootView,
        binding_includeRechargeChannel, binding_includeRechargePayeeInfo);
  }
}
