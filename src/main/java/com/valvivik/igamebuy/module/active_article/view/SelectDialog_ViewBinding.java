/*
 * Binds the dialog's recycler field from a view tree and clears it on unbind. The one-argument
 * constructor uses the window's decor view as that tree.
 */
package com.valvivik.igamebuy.module.active_article.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class SelectDialog_ViewBinding implements Unbinder {
  private SelectDialog target;

  @UiThread
  public SelectDialog_ViewBinding(SelectDialog target) {
    // The decor view holds all of the dialog's content, so the lookup can find the recycler
    // anywhere in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDialog_ViewBinding(SelectDialog target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a repeated unbind throws instead of quietly doing nothing.
    this.target = null;

    target.recycler = null;
  }
}
