package com.valvivik.igamebuy.module.order_record.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * Fills a CardCodeDialog's close icon, goods-name text, card-code list and copy-all text from a
 * source view, and later releases them. The constructor runs on the UI thread and must finish
 * before the dialog touches these fields. unbind() sets the same four fields back to null and can
 * be called only once.
 */
public class CardCodeDialog_ViewBinding implements Unbinder {
  private CardCodeDialog target;

  @UiThread
  public CardCodeDialog_ViewBinding(CardCodeDialog target, View source) {
    this.target = target;

    target.img_order_record_dialog_card_code_close = Utils.findRequiredViewAsType(source, R.id.img_order_record_dialog_card_code_close, "field 'img_order_record_dialog_card_code_close'", ImageView.class);
    target.tv_order_record_dialog_card_code_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_order_record_dialog_card_code_goods_name, "field 'tv_order_record_dialog_card_code_goods_name'", TextView.class);
    // The field rl_card_code is filled from the view with id rl_active_card, not an id named after
    // the field. The field and the layout id must be renamed separately.
    target.rl_card_code = Utils.findRequiredViewAsType(source, R.id.rl_active_card, "field 'rl_card_code'", RecyclerView.class);
    target.tv_order_record_dialog_card_code_copy_all = Utils.findRequiredViewAsType(source, R.id.tv_order_record_dialog_card_code_copy_all, "field 'tv_order_record_dialog_card_code_copy_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCodeDialog target = this.target;
    // Calling unbind() twice throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound, so every view found in the
    // constructor is released.
    target.img_order_record_dialog_card_code_close = null;
    target.tv_order_record_dialog_card_code_goods_name = null;
    target.rl_card_code = null;
    target.tv_order_record_dialog_card_code_copy_all = null;
  }
}
