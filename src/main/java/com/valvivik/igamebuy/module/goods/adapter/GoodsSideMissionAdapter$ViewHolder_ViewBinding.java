/*
 * Binds the six child views of a side-mission row to the holder's fields by resource id, and
 * clears them again in unbind. The constructor fills the fields and keeps the holder. Unbind nulls
 * both the fields and the stored holder, so each binding can be released once.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsSideMissionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSideMissionAdapter.ViewHolder target;

  public GoodsSideMissionAdapter$ViewHolder_ViewBinding(GoodsSideMissionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, so a row layout missing any of these six ids fails here.
    target.textView79 = Utils.findRequiredViewAsType(source, R.id.textView79, "field 'textView79'", TextView.class);
    target.textView80 = Utils.findRequiredViewAsType(source, R.id.textView80, "field 'textView80'", TextView.class);
    target.textView81 = Utils.findRequiredViewAsType(source, R.id.textView81, "field 'textView81'", TextView.class);
    target.textView85 = Utils.findRequiredViewAsType(source, R.id.textView85, "field 'textView85'", TextView.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", Button.class);
    target.textView101 = Utils.findRequiredViewAsType(source, R.id.textView101, "field 'textView101'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSideMissionAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView79 = null;
    target.textView80 = null;
    target.textView81 = null;
    target.textView85 = null;
    target.button4 = null;
    target.textView101 = null;
  }
}
