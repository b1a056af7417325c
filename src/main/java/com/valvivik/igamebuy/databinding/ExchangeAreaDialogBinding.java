/*
 * Binds the six views of the exchange_area_dialog layout to typed fields: three text views, a
 * check box, a close image and a confirm button. Both inflate methods inflate the layout without
 * attaching and pass the root to bind. bind looks up each id in turn and builds the binding only
 * when all six are present. On the first id it cannot find, it stops and throws a
 * NullPointerException naming that id. Callers reach the views only through these fields, and
 * getRoot gives the view to show in the dialog.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of exchange_area_dialog: the area the user is switched to, the default-area
 * tick and the buttons.
 */
public final class ExchangeAreaDialogBinding implements ViewBinding {
  /**
   * The dialog's root view. bind casts it to LinearLayout, so the layout's top element has to stay
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idExchangeAreaDialogAreaCode;

  /**
   * Holds the only checkable view here; callers read or set its checked state through this field.
   */
  @NonNull
  public final CheckBox idExchangeAreaDialogCheck;

  @NonNull
  public final TextView idExchangeAreaDialogCheckText;

  @NonNull
  public final ImageView idExchangeAreaDialogClose;

  @NonNull
  public final Button idExchangeAreaDialogConfirm;

  @NonNull
  public final TextView idExchangeAreaDialogExchangeArea;

  /**
   * Private, so every instance comes from bind, which has already found all six children.
   */
  private ExchangeAreaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idExchangeAreaDialogAreaCode,
      @NonNull CheckBox idExchangeAreaDialogCheck,
      @NonNull TextView idExchangeAreaDialogCheckText,
      @NonNull ImageView idExchangeAreaDialogClose,
      @NonNull Button idExchangeAreaDialogConfirm,
      @NonNull TextView idExchangeAreaDialogExchangeArea) {
    this.rootView = rootView;
    this.idExchangeAreaDialogAreaCode = idExchangeAreaDialogAreaCode;
    this.idExchangeAreaDialogCheck = idExchangeAreaDialogCheck;
    this.idExchangeAreaDialogCheckText = idExchangeAreaDialogCheckText;
    this.idExchangeAreaDialogClose = idExchangeAreaDialogClose;
    this.idExchangeAreaDialogConfirm = idExchangeAreaDialogConfirm;
    this.idExchangeAreaDialogExchangeArea = idExchangeAreaDialogExchangeArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params and stays unattached until the
   * caller adds it, for example to a dialog.
   */
  @NonNull
  public static ExchangeAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true returns the parent, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.exchange_area_dialog, parent, false);
    if (attachToParent) {
      // Adds the root by hand when asked. A null parent with attachToParent true throws a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeAreaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in this order. Example: if the area code text and the check box are found but
    // id_exchange_area_dialog_check_text is not, id holds that id when the break runs. The error
    // then names it, and the close, confirm and exchange area views are not searched.
    missingId: {
      id = R.id.id_exchange_area_dialog_area_code;
      TextView idExchangeAreaDialogAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeAreaDialogAreaCode == null) {
        break missingId;
      }

      id = R.id.id_exchange_area_dialog_check;
      CheckBox idExchangeAreaDialogCheck = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeAreaDialogCheck == null) {
        break missingId;
      }

      id = R.id.id_exchange_area_dialog_check_text;
      TextView idExchangeAreaDialogCheckText = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeAreaDialogCheckText == null) {
        break missingId;
      }

      id = R.id.id_exchange_area_dialog_close;
      ImageView idExchangeAreaDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeAreaDialogClose == null) {
        break missingId;
      }

      id = R.id.id_exchange_area_dialog_confirm;
      Button idExchangeAreaDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeAreaDialogConfirm == null) {
        break missingId;
      }

      id = R.id.id_exchange_area_dialog_exchange_area;
      TextView idExchangeAreaDialogExchangeArea = ViewBindings.findChildViewById(rootView, id);
      if (idExchangeAreaDialogExchangeArea == null) {
        break missingId;
      }

      // Three of the arguments are TextViews. Putting them in another order than the constructor's
      // would still compile, but it would bind the wrong view to each field.
      return new ExchangeAreaDialogBinding((LinearLayout) rootView, idExchangeAreaDialogAreaCode, idExchangeAreaDialogCheck, idExchangeAreaDialogCheckText, idExchangeAreaDialogClose, idExchangeAreaDialogConfirm, idExchangeAreaDialogExchangeArea);
    }
    // getResourceName yields the package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
