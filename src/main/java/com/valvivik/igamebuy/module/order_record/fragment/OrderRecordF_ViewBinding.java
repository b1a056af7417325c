/*
 * Connects an OrderRecordF to its list and pull-to-refresh views through Butter Knife's Unbinder.
 * The constructor looks up each view by id inside the given source view and stores it in the
 * target's fields. unbind() later clears those fields, and it can run only once per binding.
 */
package com.valvivik.igamebuy.module.order_record.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class OrderRecordF_ViewBinding implements Unbinder {
  private OrderRecordF target;

  @UiThread
  public OrderRecordF_ViewBinding(OrderRecordF target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so binding fails right away instead of leaving a null field.
    target.rl_order_record = Utils.findRequiredViewAsType(source, R.id.rl_order_record, "field 'rl_order_record'", RecyclerView.class);
    target.swipe_order_record = Utils.findRequiredViewAsType(source, R.id.swipe_order_record, "field 'swipe_order_record'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecordF target = this.target;
    // A second unbind() call reaches this line with target already null and throws. Callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // refers to the fragment.
    this.target = null;

    target.rl_order_record = null;
    target.swipe_order_record = null;
  }
}
