/*
 * Connects IGBGoodsSideMissionA's layout to its fields and click handler. The constructor finds
 * each required view, stores it on the activity, and routes clicks on the close icon and button3
 * to onClick. unbind undoes all of this.
 */
package com.valvivik.igamebuy.module.goods.activity.side_mission;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBGoodsSideMissionA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBGoodsSideMissionA target;

  /**
   * view7f090330 and view7f09009b keep the two clickable views so unbind can detach their
   * listeners.
   */
  private View view7f090330;

  private View view7f09009b;

  public IGBGoodsSideMissionA_ViewBinding(IGBGoodsSideMissionA target) {
    // Uses the window's decor view as the search root, so any view in the activity window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public IGBGoodsSideMissionA_ViewBinding(IGBGoodsSideMissionA target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description names the field
    // in the error.
    view = Utils.findRequiredView(source, R.id.igb2_side_mission_close, "field 'igb2_side_mission_close' and method 'onClick'");
    target.igb2_side_mission_close = Utils.castView(view, R.id.igb2_side_mission_close, "field 'igb2_side_mission_close'", ImageView.class);
    view7f090330 = view;
    // DebouncingOnClickListener suppresses a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.igb2_side_mission_recycler = Utils.findRequiredViewAsType(source, R.id.igb2_side_mission_recycler, "field 'igb2_side_mission_recycler'", RecyclerView.class);
    target.imageView15 = Utils.findRequiredViewAsType(source, R.id.imageView15, "field 'imageView15'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClick'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IGBGoodsSideMissionA target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.igb2_side_mission_close = null;
    target.igb2_side_mission_recycler = null;
    target.imageView15 = null;
    target.button3 = null;

    // Clearing the listeners drops their references to the activity.
    view7f090330.setOnClickListener(null);
    view7f090330 = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;

    super.unbind();
  }
}
