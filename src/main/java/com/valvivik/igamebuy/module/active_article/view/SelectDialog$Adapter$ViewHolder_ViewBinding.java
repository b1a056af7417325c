/*
 * Binds one row of the select dialog's list: the constructor fills the holder's text field from
 * the row view, and unbind clears it, throwing if it is called a second time.
 */
package com.valvivik.igamebuy.module.active_article.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class SelectDialog$Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDialog.Adapter.ViewHolder target;

  @UiThread
  public SelectDialog$Adapter$ViewHolder_ViewBinding(SelectDialog.Adapter.ViewHolder target, View source) {
    this.target = target;

    // This throws if the row layout lacks tv_select_item or if that view is not a TextView, so a
    // broken layout fails here rather than at the first setText.
    target.tv_select_item = Utils.findRequiredViewAsType(source, R.id.tv_select_item, "field 'tv_select_item'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialog.Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind hit the exception above.
    this.target = null;

    target.tv_select_item = null;
  }
}
