/*
 * Fills the text fields of an IGBTransactionOtherAdapter.ViewHolder from one row's view once, when
 * the holder is created. Each later bind in the adapter then writes straight to the stored views.
 * unbind nulls them again and may run only once.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBTransactionOtherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IGBTransactionOtherAdapter.ViewHolder target;

  public IGBTransactionOtherAdapter$ViewHolder_ViewBinding(IGBTransactionOtherAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row layout must contain all five ids as TextViews; the first one that is missing or of
    // another type throws here, while the holder is being created.
    target.id_other_transaction_time = Utils.findRequiredViewAsType(source, R.id.id_other_transaction_time, "field 'id_other_transaction_time'", TextView.class);
    target.id_other_transaction_title = Utils.findRequiredViewAsType(source, R.id.id_other_transaction_title, "field 'id_other_transaction_title'", TextView.class);
    target.id_other_transaction_order = Utils.findRequiredViewAsType(source, R.id.id_other_transaction_order, "field 'id_other_transaction_order'", TextView.class);
    target.id_other_transaction_balance = Utils.findRequiredViewAsType(source, R.id.id_other_transaction_balance, "field 'id_other_transaction_balance'", TextView.class);
    target.id_other_transaction_receipt = Utils.findRequiredViewAsType(source, R.id.id_other_transaction_receipt, "field 'id_other_transaction_receipt'", TextView.class);
  }

  @Override
  public void unbind() {
    IGBTransactionOtherAdapter.ViewHolder target = this.target;
    // Fails on a second call because the reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_other_transaction_time = null;
    target.id_other_transaction_title = null;
    target.id_other_transaction_order = null;
    target.id_other_transaction_balance = null;
    target.id_other_transaction_receipt = null;
  }
}
