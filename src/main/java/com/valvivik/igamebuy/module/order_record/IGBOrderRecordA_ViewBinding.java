/*
 * Binds an IGBOrderRecordA's tab layout and view pager after the base activity binding has bound
 * its own views. unbind clears these two fields and then hands off to the base unbind.
 */
package com.valvivik.igamebuy.module.order_record;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class IGBOrderRecordA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBOrderRecordA target;

  @UiThread
  public IGBOrderRecordA_ViewBinding(IGBOrderRecordA target) {
    // When no view is given, lookups search the activity window's decor view, so the content
    // layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGBOrderRecordA_ViewBinding(IGBOrderRecordA target, View source) {
    super(target, source);

    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IGBOrderRecordA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
