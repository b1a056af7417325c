/*
 * Fills the progress bar and text fields of an IGBTransactionOtherAdapter.FootViewHolder from the
 * footer row's view and nulls them on unbind. Unlike the activity bindings, it has no superclass
 * step before or after its own work.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBTransactionOtherAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private IGBTransactionOtherAdapter.FootViewHolder target;

  public IGBTransactionOtherAdapter$FootViewHolder_ViewBinding(IGBTransactionOtherAdapter.FootViewHolder target,
      View source) {
    this.target = target;

    target.progressbar_foot = Utils.findRequiredViewAsType(source, R.id.progressbar_foot, "field 'progressbar_foot'", ProgressBar.class);
    target.tv_foot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tv_foot'", TextView.class);
  }

  @Override
  public void unbind() {
    IGBTransactionOtherAdapter.FootViewHolder target = this.target;
    // A null target means unbind already ran; the reference is cleared before the fields, so only
    // the first call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbar_foot = null;
    target.tv_foot = null;
  }
}
