/*
 * Binds the igb_order_record_dialog_card_code_content layout, whose root is a NestedScrollView
 * holding a RecyclerView and four text views. It is used on its own through the inflate overloads,
 * and also from IgbOrderRecordDialogCardCodeBinding, which calls bind on the view it found under
 * the include id. bind checks the five child ids in declared order and builds an immutable binding
 * only when each one is found. Otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderRecordDialogCardCodeContentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlActiveCard;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView tvOrderRecordDialogCardCodeCopyAll;

  @NonNull
  public final TextView tvOrderRecordDialogCardCodeGoodsName;

  @NonNull
  public final TextView tvTitle;

  private IgbOrderRecordDialogCardCodeContentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rlActiveCard, @NonNull TextView textView25,
      @NonNull TextView tvOrderRecordDialogCardCodeCopyAll,
      @NonNull TextView tvOrderRecordDialogCardCodeGoodsName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlActiveCard = rlActiveCard;
    this.textView25 = textView25;
    this.tvOrderRecordDialogCardCodeCopyAll = tvOrderRecordDialogCardCodeCopyAll;
    this.tvOrderRecordDialogCardCodeGoodsName = tvOrderRecordDialogCardCodeGoodsName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderRecordDialogCardCodeContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderRecordDialogCardCodeContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than the parent,
    // which bind requires; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.igb_order_record_dialog_card_code_content, parent, false);
    // A true attachToParent with a null parent fails at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderRecordDialogCardCodeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.rl_active_card;
      RecyclerView rlActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveCard == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tv_order_record_dialog_card_code_copy_all;
      TextView tvOrderRecordDialogCardCodeCopyAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecordDialogCardCodeCopyAll == null) {
        break missingId;
      }

      id = R.id.tv_order_record_dialog_card_code_goods_name;
      TextView tvOrderRecordDialogCardCodeGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecordDialogCardCodeGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // When called from the card code binding, rootView is the included view, so that view must
      // also be a NestedScrollView or this cast fails.
      return new IgbOrderRecordDialogCardCodeContentBinding((NestedScrollView) rootView,
          rlActiveCard, textView25, tvOrderRecordDialogCardCodeCopyAll,
          tvOrderRecordDialogCardCodeGoodsName, tvTitle);
    }
    // getResourceName gives the full name, such as
    // "com.valvivik.igamebuy:id/tv_order_record_dialog_card_code_goods_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
