/*
 * Binds the card payment screen's views to its fields and sends clicks from four views to the
 * screen's single onClick method. Each clickable view is also kept in a private field of this
 * binding so that unbind can remove its listener later. Unbind nulls the screen's fields, detaches
 * the four listeners and finally calls the base unbind. The base binding runs first in the
 * constructor, so the shared base views are bound before this screen's own views.
 */
package com.valvivik.igamebuy.module.ali_card_pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBAliCardPayA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBAliCardPayA target;

  private View igCloseView;

  private View layoutCreditCardItemView;

  private View button2View;

  private View button3View;

  @UiThread
  public IGBAliCardPayA_ViewBinding(IGBAliCardPayA target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGBAliCardPayA_ViewBinding(final IGBAliCardPayA target, View source) {
    // The base binding runs before anything else, so its views are bound before the
    // screen-specific lookups below.
    super(target, source);

    this.target = target;

    View view;
    // The lookup is split from the type check in castView so that one View reference can fill
    // igClose, be kept for unbind and carry the listener.
    view = Utils.findRequiredView(source, R.id.id_igb_award_close2, "field 'igClose' and method 'onClick'");
    target.igClose = Utils.castView(view, R.id.id_igb_award_close2, "field 'igClose'", ImageView.class);
    igCloseView = view;
    // ButterKnife's debouncing listener ignores a click that comes in before the previous click
    // has finished and been re-enabled on the main thread. As a result, a quick double tap on any
    // of these views reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // group is bound as a plain View, so its type is not checked.
    target.group = Utils.findRequiredView(source, R.id.group, "field 'group'");
    // The field names differ from their ids (defaultCardNo comes from textView93), so the layout
    // must keep these exact ids or binding throws.
    target.defaultCardNo = Utils.findRequiredViewAsType(source, R.id.textView93, "field 'defaultCardNo'", TextView.class);
    target.defaultCardPic = Utils.findRequiredViewAsType(source, R.id.imageView26, "field 'defaultCardPic'", ImageView.class);
    target.imageView27 = Utils.findRequiredViewAsType(source, R.id.imageView27, "field 'imageView27'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_credit_card_item, "field 'layout_credit_card_item' and method 'onClick'");
    target.layout_credit_card_item = view;
    layoutCreditCardItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.textView90, "field 'tvOrderId'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.textView91, "field 'tvOrderAmount'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.textView94, "field 'tvTips'", TextView.class);
    // button2 and button3 have no field on the screen; they only get the listener. onClick
    // receives the tapped view p0, which is how one method can serve all four views.
    view = Utils.findRequiredView(source, R.id.button2, "method 'onClick'");
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "method 'onClick'");
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IGBAliCardPayA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igClose = null;
    target.group = null;
    target.defaultCardNo = null;
    target.defaultCardPic = null;
    target.imageView27 = null;
    target.layout_credit_card_item = null;
    target.tvOrderId = null;
    target.tvOrderAmount = null;
    target.tvTips = null;

    // Removing the listeners stops the kept views from holding the anonymous listeners, and
    // through them a reference to the screen.
    igCloseView.setOnClickListener(null);
    igCloseView = null;
    layoutCreditCardItemView.setOnClickListener(null);
    layoutCreditCardItemView = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;

    // The base unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
