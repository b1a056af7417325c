/*
 * Binds the single pager view of an IGBTransactionRecordsA from a root view into its field and
 * clears it on unbind. The superclass binds its own fields before this one and unbinds them after
 * it.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBTransactionRecordsA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBTransactionRecordsA target;

  public IGBTransactionRecordsA_ViewBinding(IGBTransactionRecordsA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBTransactionRecordsA_ViewBinding(IGBTransactionRecordsA target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a ViewPager.
    target.id_transaction_viewpager = Utils.findRequiredViewAsType(source, R.id.id_transaction_viewpager, "field 'id_transaction_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IGBTransactionRecordsA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_transaction_viewpager = null;

    super.unbind();
  }
}
