/*
 * Looks up the rules dialog's close icon and text view by ID and stores them in the dialog's
 * fields, then nulls both fields on unbind. The dialog's onCreateView binds through ButterKnife
 * before onViewCreated reads either field.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsActivityRulesDialog_ViewBinding implements Unbinder {
  private GoodsActivityRulesDialog target;

  public GoodsActivityRulesDialog_ViewBinding(GoodsActivityRulesDialog target, View source) {
    this.target = target;

    target.igb2_activity_rules_close = Utils.findRequiredViewAsType(source, R.id.igb2_activity_rules_close, "field 'igb2_activity_rules_close'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsActivityRulesDialog target = this.target;
    // A second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igb2_activity_rules_close = null;
    target.textView = null;
  }
}
