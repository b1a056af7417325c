/*
 * Binds GoodsIgUseDialog2's RecyclerView, three click targets and warning text from its layout.
 * The cancel icon, confirm button and switch-area text all forward to the dialog's single onClick,
 * wrapped in debouncing listeners. unbind nulls every field, detaches the three listeners and
 * forgets the stored views. unbind can be called only once, after the constructor.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsIgUseDialog2_ViewBinding implements Unbinder {
  private GoodsIgUseDialog2 target;

  /**
   * These three references let unbind remove the listeners after the dialog's own fields are
   * nulled.
   */
  private View cancelView;

  private View buttonView;

  private View textView74View;

  public GoodsIgUseDialog2_ViewBinding(GoodsIgUseDialog2 target, View source) {
    this.target = target;

    View view;
    // The recycler needs no click handling, so a typed lookup is enough.
    target.id_ig_use_recycler = Utils.findRequiredViewAsType(source, R.id.id_ig_use_recycler, "field 'id_ig_use_recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.id_ig_use_cancel, "field 'id_ig_use_cancel' and method 'onClick'");
    target.id_ig_use_cancel = Utils.castView(view, R.id.id_ig_use_cancel, "field 'id_ig_use_cancel'", ImageView.class);
    cancelView = view;
    // Debouncing stops a rapid double tap from reaching onClick twice, which matters because
    // confirm does not close the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_ig_use_button, "field 'id_ig_use_button' and method 'onClick'");
    target.id_ig_use_button = Utils.castView(view, R.id.id_ig_use_button, "field 'id_ig_use_button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textView72 = Utils.findRequiredViewAsType(source, R.id.textView72, "field 'textView72'", TextView.class);
    // textView74 is plain text yet clickable; it shares onClick with the buttons, and the dialog
    // tells it apart by its ID.
    view = Utils.findRequiredView(source, R.id.textView74, "field 'textView74' and method 'onClick'");
    target.textView74 = Utils.castView(view, R.id.textView74, "field 'textView74'", TextView.class);
    textView74View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsIgUseDialog2 target = this.target;
    // Repeated unbind calls fail here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_ig_use_recycler = null;
    target.id_ig_use_cancel = null;
    target.id_ig_use_button = null;
    target.textView72 = null;
    target.textView74 = null;

    // Detaching the listeners drops their references to the dialog, so the views no longer call
    // into it after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    textView74View.setOnClickListener(null);
    textView74View = null;
  }
}
