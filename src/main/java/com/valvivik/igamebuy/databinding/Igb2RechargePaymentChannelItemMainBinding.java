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
 * A view binding for the `igb2_recharge_payment_channel_item_main.xml` layout file.
 */
public final class Igb2RechargePaymentChannelItemMainBinding implements ViewBinding {
  /**
   * The root view of the corresponding layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with the ID 'ig_recharge_channel'.
   */
  @NonNull
  public final ImageView igRechargeChannel;

  /**
   * The view with the ID 'tv_charge_channel_name'.
   */
  @NonNull
  public final TextView tvChargeChannelName;

  /**
   * Only bind calls this, after both views are found, so neither field is ever null.
   */
  private Igb2RechargePaymentChannelItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igRechargeChannel, @NonNull TextView tvChargeChannelName) {
    this.rootView = rootView;
    this.igRechargeChannel = igRechargeChannel;
    this.tvChargeChannelName = tvChargeChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate an instance of {@link Igb2RechargePaymentChannelItemMainBinding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   * @param parent Optional parent view to which to attach this new view.
   * @param attachToParent Pass true to attach the inflated view to the parent.
   */
  @NonNull
  public static Igb2RechargePaymentChannelItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching separately keeps root as the inflated
    // layout for bind.
    View root = inflater.inflate(R.layout.igb2_recharge_payment_channel_item_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate an instance of {@link Igb2RechargePaymentChannelItemMainBinding} by layout ID, using
   * the given {@link android.view.LayoutInflater}.
   *
   * @param inflater The LayoutInflater to use to inflate this view.
   */
  @NonNull
  public static Igb2RechargePaymentChannelItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind `igb2_recharge_payment_channel_item_main.xml` layout file.
   *
   * @param rootView The root view for the layout file.
   */
  @NonNull
  public static Igb2RechargePaymentChannelItemMainBinding bind(@NonNull View rootView) {
    int id;
    // When this layout is included, bind receives the include's view as root. Both IDs must then
    // sit under that view, not elsewhere in the outer layout.
    id = R.id.ig_recharge_channel;
    ImageView igRechargeChannel = ViewBindings.findChildViewById(rootView, id);
    if (igRechargeChannel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Checked only if ig_recharge_channel was found. The exception names just the first missing
    // ID.
    id = R.id.tv_charge_channel_name;
    TextView tvChargeChannelName = ViewBindings.findChildViewById(rootView, id);
    if (tvChargeChannelName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The layout root must be a ConstraintLayout, otherwise this cast throws.
    return new Igb2RechargePaymentChannelItemMainBinding((ConstraintLayout) rootView,
        igRechargeChannel, tvChargeChannelName);
  }
}
