/*
 * Maps the igb_recharge_recodr_item layout onto eight required TextView fields plus its
 * LinearLayout root, so code filling in one record's texts needs no id lookups. A caller gets an
 * instance from inflate, which builds the view tree and forwards it to bind, or from bind on an
 * existing view. bind looks up each child, and the private constructor runs only after all eight
 * are present. The fields never change after construction, so one instance stays tied to one root
 * view.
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
 * Binds the igb_recharge_recodr_item layout: a LinearLayout root with the time, order, amount,
 * channel and state texts of one recharge record and its three action texts (credentials, detail,
 * receipt).
 */
public final class IgbRechargeRecodrItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idIgbRechargeCountValue;

  @NonNull
  public final TextView idIgbRechargeCredentials;

  @NonNull
  public final TextView idIgbRechargeDetail;

  @NonNull
  public final TextView idIgbRechargeOrder;

  @NonNull
  public final TextView idIgbRechargeReceipt;

  @NonNull
  public final TextView idIgbRechargeState;

  @NonNull
  public final TextView idIgbRechargeTime;

  @NonNull
  public final TextView idIgbRechargeTitle;

  /**
   * All eight parameters share the TextView type, so the compiler cannot catch two swapped
   * arguments. The order here must match the call in bind, or a text would be written into the
   * wrong view.
   */
  private IgbRechargeRecodrItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idIgbRechargeCountValue, @NonNull TextView idIgbRechargeCredentials,
      @NonNull TextView idIgbRechargeDetail, @NonNull TextView idIgbRechargeOrder,
      @NonNull TextView idIgbRechargeReceipt, @NonNull TextView idIgbRechargeState,
      @NonNull TextView idIgbRechargeTime, @NonNull TextView idIgbRechargeTitle) {
    this.rootView = rootView;
    this.idIgbRechargeCountValue = idIgbRechargeCountValue;
    this.idIgbRechargeCredentials = idIgbRechargeCredentials;
    this.idIgbRechargeDetail = idIgbRechargeDetail;
    this.idIgbRechargeOrder = idIgbRechargeOrder;
    this.idIgbRechargeReceipt = idIgbRechargeReceipt;
    this.idIgbRechargeState = idIgbRechargeState;
    this.idIgbRechargeTime = idIgbRechargeTime;
    this.idIgbRechargeTitle = idIgbRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbRechargeRecodrItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbRechargeRecodrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root. Attaching
    // is done by hand below, and with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.igb_recharge_recodr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbRechargeRecodrItemBinding bind(@NonNull View rootView) {
    // The first id not found is named in the NullPointerException.
    int id;
    // Checks run in alphabetical order of the id names, not in the order the texts appear. If both
    // count_value and title are absent, only id_igb_recharge_count_value is reported.
    missingId: {
      id = R.id.id_igb_recharge_count_value;
      TextView idIgbRechargeCountValue = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeCountValue == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_credentials;
      TextView idIgbRechargeCredentials = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeCredentials == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_detail;
      TextView idIgbRechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeDetail == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_order;
      TextView idIgbRechargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeOrder == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_receipt;
      TextView idIgbRechargeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeReceipt == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_state;
      TextView idIgbRechargeState = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeState == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_time;
      TextView idIgbRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeTime == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_title;
      TextView idIgbRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new IgbRechargeRecodrItemBinding((LinearLayout) rootView, idIgbRechargeCountValue,
          idIgbRechargeCredentials, idIgbRechargeDetail, idIgbRechargeOrder, idIgbRechargeReceipt,
          idIgbRechargeState, idIgbRechargeTime, idIgbRechargeTitle);
    }
    // getResourceName resolves the int id to its full resource name; it throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
