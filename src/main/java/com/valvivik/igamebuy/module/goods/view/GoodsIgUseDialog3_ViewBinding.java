/*
 * Binds GoodsIgUseDialog3 to its inflated layout. The constructor looks up the recycler, the close
 * image and the confirm button, stores them in the dialog's fields, and attaches click listeners
 * that call the dialog's onClick. unbind() undoes both steps and may run only once.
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

public class GoodsIgUseDialog3_ViewBinding implements Unbinder {
  private GoodsIgUseDialog3 target;

  /**
   * Kept separately so unbind() can still detach the click listeners after the target's fields are
   * cleared.
   */
  private View idIgUseCancelView;
  private View idIgUseButtonView;

  @UiThread
  public GoodsIgUseDialog3_ViewBinding(GoodsIgUseDialog3 target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, fails here with an exception quoting the
    // description string, so the layout must contain all three ids.
    target.id_ig_use_recycler = Utils.findRequiredViewAsType(source, R.id.id_ig_use_recycler, "field 'id_ig_use_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_ig_use_cancel, "field 'id_ig_use_cancel' and method 'onClick'");
    target.id_ig_use_cancel = Utils.castView(view, R.id.id_ig_use_cancel, "field 'id_ig_use_cancel'", ImageView.class);
    idIgUseCancelView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the tapped view on to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    GoodsIgUseDialog3 target = this.target;
    // target doubles as the bound flag, so a second unbind() throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ig_use_recycler = null;
    target.id_ig_use_cancel = null;
    target.id_ig_use_button = null;

    // Removing the listeners drops the references that the views hold to the target through the
    // anonymous classes.
    idIgUseCancelView.setOnClickListener(null);
    idIgUseCancelView = null;
    idIgUseButtonView.setOnClickListener(null);
    idIgUseButtonView = null;
  }
}
