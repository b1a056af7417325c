/*
 * Binds the four annotated views of IGBConsumerOrderA to their fields and clears them again. The
 * constructor looks up each id under the given root, which defaults to the window's decor view.
 * unbind nulls the same fields before delegating to the base binding.
 */
package com.valvivik.igamebuy.module.goods.activity.consumer_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBConsumerOrderA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBConsumerOrderA target;

  public IGBConsumerOrderA_ViewBinding(IGBConsumerOrderA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBConsumerOrderA_ViewBinding(IGBConsumerOrderA target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing or its view has another type, so
    // the layout and these fields must stay in step.
    target.igb2_consumer_order_close = Utils.findRequiredViewAsType(source, R.id.igb2_consumer_order_close, "field 'igb2_consumer_order_close'", ImageView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    target.recyclerView74 = Utils.findRequiredViewAsType(source, R.id.recyclerView74, "field 'recyclerView74'", RecyclerView.class);
    target.textView_text = Utils.findRequiredViewAsType(source, R.id.textView_text, "field 'textView_text'", TextView.class);
  }

  @Override
  public void unbind() {
    IGBConsumerOrderA target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igb2_consumer_order_close = null;
    target.swipe_layout = null;
    target.recyclerView74 = null;
    target.textView_text = null;

    super.unbind();
  }
}
