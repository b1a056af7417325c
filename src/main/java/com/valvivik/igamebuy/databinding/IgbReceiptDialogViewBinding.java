/*
 * Gives typed access to the views of the igb_receipt_dialog_view layout, whose root must be a
 * ConstraintLayout that contains a NestedScrollView among the bound views. The inflate overloads
 * build the layout and pass its root to bind. bind finds five views by id in field order and stops
 * at the first missing one, throwing a NullPointerException with its resource name.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbReceiptDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button5;

  @NonNull
  public final ImageView idRecordReceiptClose;

  @NonNull
  public final ImageView imageView26;

  /**
   * Only the scroll container is bound; any views inside it without their own field here are not
   * reachable through this binding.
   */
  @NonNull
  public final NestedScrollView receiptScrollview;

  @NonNull
  public final TextView textView103;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private IgbReceiptDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button button5,
      @NonNull ImageView idRecordReceiptClose, @NonNull ImageView imageView26,
      @NonNull NestedScrollView receiptScrollview, @NonNull TextView textView103) {
    this.rootView = rootView;
    this.button5 = button5;
    this.idRecordReceiptClose = idRecordReceiptClose;
    this.imageView26 = imageView26;
    this.receiptScrollview = receiptScrollview;
    this.textView103 = textView103;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbReceiptDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbReceiptDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own ConstraintLayout; attachment to parent happens below
    // only when asked for.
    View root = inflater.inflate(R.layout.igb_receipt_dialog_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbReceiptDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves the first missing id in the order button5,
    // id_record_receipt_close, imageView26, receipt_scrollview, textView103.
    missingId: {
      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.id_record_receipt_close;
      ImageView idRecordReceiptClose = ViewBindings.findChildViewById(rootView, id);
      if (idRecordReceiptClose == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.receipt_scrollview;
      NestedScrollView receiptScrollview = ViewBindings.findChildViewById(rootView, id);
      if (receiptScrollview == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout.
      return new IgbReceiptDialogViewBinding((ConstraintLayout) rootView, button5,
          idRecordReceiptClose, imageView26, receiptScrollview, textView103);
    }
    // Reached only by break; the message carries a name such as
    // com.valvivik.igamebuy:id/textView103.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
