/*
 * Wires the four views of a GoodsMainMissionSubAdapter.ViewHolder from its item layout. The
 * constructor looks each one up by id and stores it in the holder's public field, and unbind
 * releases them again. The constructor must run before the holder's fields are read, and unbind
 * may run only once.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsMainMissionSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsMainMissionSubAdapter.ViewHolder target;

  @UiThread
  public GoodsMainMissionSubAdapter$ViewHolder_ViewBinding(GoodsMainMissionSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view
    // found is not of the given class.
    target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.constraintLayout26 = Utils.findRequiredViewAsType(source, R.id.constraintLayout26, "field 'constraintLayout26'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GoodsMainMissionSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the check above.
    this.target = null;

    target.textView10 = null;
    target.imageView10 = null;
    target.textView = null;
    target.constraintLayout26 = null;
  }
}
