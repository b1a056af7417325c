/*
 * Binds GoodsIgUseDialog to a layout with the same three ids that GoodsIgUseDialog3 uses. It
 * writes the recycler, the close image and the button into the dialog's fields and sends taps on
 * the image and button to the dialog's onClick(View). unbind() clears the fields and listeners,
 * once only.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsIgUseDialog_ViewBinding implements Unbinder {
  private GoodsIgUseDialog target;

  /**
   * Held so unbind() can still reach the clickable views after the target reference is dropped.
   */
  private View idIgUseCancelView;
  private View idIgUseButtonView;

  @UiThread
  public GoodsIgUseDialog_ViewBinding(GoodsIgUseDialog target, View source) {
    this.target = target;

    View view;
    target.id_ig_use_recycler = Utils.findRequiredViewAsType(source, R.id.id_ig_use_recycler, "field 'id_ig_use_recycler'", RecyclerView.class);
    // One lookup serves both the field and the click listener, which is why its description names
    // both; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.id_ig_use_cancel, "field 'id_ig_use_cancel' and method 'onClick'");
    target.id_ig_use_cancel = Utils.castView(view, R.id.id_ig_use_cancel, "field 'id_ig_use_cancel'", ImageView.class);
    idIgUseCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, letting onClick tell the two controls apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ig_use_button, "field 'id_ig_use_button' and method 'onClick'");
    target.id_ig_use_button = Utils.castView(view, R.id.id_ig_use_button, "field 'id_ig_use_button'", Button.class);
    idIgUseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsIgUseDialog target = this.target;
    // A null target means the bindings were already cleared, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ig_use_recycler = null;
    target.id_ig_use_cancel = null;
    target.id_ig_use_button = null;

    idIgUseCancelView.setOnClickListener(null);
    idIgUseCancelView = null;
    idIgUseButtonView.setOnClickListener(null);
    idIgUseButtonView = null;
  }
}
