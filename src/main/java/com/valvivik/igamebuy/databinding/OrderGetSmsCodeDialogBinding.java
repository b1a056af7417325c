/*
 * Binds order_get_sms_code_dialog, a LinearLayout root with six children: two TextViews, an
 * EditText, two Buttons and an ImageView. Callers go through inflate, which builds the tree and
 * passes the root to bind, or call bind directly on a view they already inflated. bind finds the
 * six ids in order and returns a binding only when all are present. The first missing id ends the
 * search with a NullPointerException naming it.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class OrderGetSmsCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idGetSmsCodeGetValidation;

  @NonNull
  public final EditText idGetSmsCodeValidation;

  @NonNull
  public final Button igbGetSmsCodeCancel;

  @NonNull
  public final ImageView igbGetSmsCodeClose;

  @NonNull
  public final Button igbGetSmsCodeConfirm;

  @NonNull
  public final TextView igbGetSmsCodeContent;

  private OrderGetSmsCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idGetSmsCodeGetValidation, @NonNull EditText idGetSmsCodeValidation,
      @NonNull Button igbGetSmsCodeCancel, @NonNull ImageView igbGetSmsCodeClose,
      @NonNull Button igbGetSmsCodeConfirm, @NonNull TextView igbGetSmsCodeContent) {
    this.rootView = rootView;
    this.idGetSmsCodeGetValidation = idGetSmsCodeGetValidation;
    this.idGetSmsCodeValidation = idGetSmsCodeValidation;
    this.igbGetSmsCodeCancel = igbGetSmsCodeCancel;
    this.igbGetSmsCodeClose = igbGetSmsCodeClose;
    this.igbGetSmsCodeConfirm = igbGetSmsCodeConfirm;
    this.igbGetSmsCodeContent = igbGetSmsCodeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderGetSmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot(), for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderGetSmsCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's LinearLayout; parent, when
    // given, only supplies its layout params.
    View root = inflater.inflate(R.layout.order_get_sms_code_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderGetSmsCodeDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because this is searched first, its id is the one reported when several views are missing.
      id = R.id.id_get_sms_code_get_validation;
      TextView idGetSmsCodeGetValidation = ViewBindings.findChildViewById(rootView, id);
      if (idGetSmsCodeGetValidation == null) {
        break missingId;
      }

      id = R.id.id_get_sms_code_validation;
      // The result is cast to EditText at this assignment; a view with this id of another class
      // throws ClassCastException.
      EditText idGetSmsCodeValidation = ViewBindings.findChildViewById(rootView, id);
      if (idGetSmsCodeValidation == null) {
        break missingId;
      }

      id = R.id.igb_get_sms_code_cancel;
      Button igbGetSmsCodeCancel = ViewBindings.findChildViewById(rootView, id);
      if (igbGetSmsCodeCancel == null) {
        break missingId;
      }

      id = R.id.igb_get_sms_code_close;
      ImageView igbGetSmsCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (igbGetSmsCodeClose == null) {
        break missingId;
      }

      id = R.id.igb_get_sms_code_confirm;
      // This Button and igb_get_sms_code_cancel are looked up by different ids, so each must exist
      // in the layout.
      Button igbGetSmsCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (igbGetSmsCodeConfirm == null) {
        break missingId;
      }

      id = R.id.igb_get_sms_code_content;
      TextView igbGetSmsCodeContent = ViewBindings.findChildViewById(rootView, id);
      if (igbGetSmsCodeContent == null) {
        break missingId;
      }

      // Only reached when all six views were found, so no field of the binding is null; the root
      // must be a LinearLayout for the cast.
      return new OrderGetSmsCodeDialogBinding((LinearLayout) rootView, idGetSmsCodeGetValidation,
          idGetSmsCodeValidation, igbGetSmsCodeCancel, igbGetSmsCodeClose, igbGetSmsCodeConfirm,
          igbGetSmsCodeContent);
    }
    // Yields a name such as "com.valvivik.igamebuy:id/igb_get_sms_code_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
