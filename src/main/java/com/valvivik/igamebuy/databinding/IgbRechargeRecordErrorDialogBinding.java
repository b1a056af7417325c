/*
 * Gives typed access to the two required children of the igb_recharge_record_error_dialog layout:
 * an ImageView and a TextView under a LinearLayout root. The inflate overloads create the tree and
 * pass it to bind, which alone checks for both children before building the holder.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_recharge_record_error_dialog: the failure note and the close button.
 */
public final class IgbRechargeRecordErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIgbRechargeClose;

  @NonNull
  public final TextView idIgbRechargeErrorContent;

  /**
   * Private, so both view arguments have already been null-checked by bind.
   */
  private IgbRechargeRecordErrorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idIgbRechargeClose,
      @NonNull TextView idIgbRechargeErrorContent) {
    this.rootView = rootView;
    this.idIgbRechargeClose = idIgbRechargeClose;
    this.idIgbRechargeErrorContent = idIgbRechargeErrorContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbRechargeRecordErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbRechargeRecordErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only lends layout
    // parameters. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.igb_recharge_record_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbRechargeRecordErrorDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The close view is looked up first, so if both children are missing, the exception names
      // id_igb_recharge_close.
      id = R.id.id_igb_recharge_close;
      ImageView idIgbRechargeClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeClose == null) {
        break missingId;
      }

      id = R.id.id_igb_recharge_error_content;
      TextView idIgbRechargeErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRechargeErrorContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new IgbRechargeRecordErrorDialogBinding((LinearLayout) rootView, idIgbRechargeClose, idIgbRechargeErrorContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
