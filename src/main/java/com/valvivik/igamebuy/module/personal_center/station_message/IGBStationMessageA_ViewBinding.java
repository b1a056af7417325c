/*
 * Looks up the message screen's views under a root view, casts each to its widget type and stores
 * it in a field of an IGBStationMessageA, and unbind later nulls those fields. The superclass
 * constructor runs first and binds its own fields. unbind clears this class's fields before
 * handing back to the superclass. The held target reference is the state that lets a binding be
 * unbound only once.
 */
package com.valvivik.igamebuy.module.personal_center.station_message;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBStationMessageA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBStationMessageA target;

  /**
   * Uses the window's decor view as the root, which is the top of the window's view hierarchy.
   * Every lookup therefore searches the whole screen, so the activity's content must already be
   * set.
   */
  public IGBStationMessageA_ViewBinding(IGBStationMessageA target) {
    this(target, target.getWindow().getDecorView());
  }

  public IGBStationMessageA_ViewBinding(IGBStationMessageA target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.id_message_rcy = Utils.findRequiredViewAsType(source, R.id.id_message_rcy, "field 'id_message_rcy'", RecyclerView.class);
    target.id_station_message = Utils.findRequiredViewAsType(source, R.id.id_station_message, "field 'id_station_message'", SwipeRefreshLayout.class);
    target.id_message_management = Utils.findRequiredViewAsType(source, R.id.id_message_management, "field 'id_message_management'", TextView.class);
    target.id_ll_message_checkbox = Utils.findRequiredViewAsType(source, R.id.id_ll_message_checkbox, "field 'id_ll_message_checkbox'", LinearLayout.class);
    target.id_message_bottom_layout = Utils.findRequiredViewAsType(source, R.id.id_message_bottom_layout, "field 'id_message_bottom_layout'", RelativeLayout.class);
    target.id_message_checkbox = Utils.findRequiredViewAsType(source, R.id.id_message_checkbox, "field 'id_message_checkbox'", CheckBox.class);
    target.id_station_message_read = Utils.findRequiredViewAsType(source, R.id.id_station_message_read, "field 'id_station_message_read'", Button.class);
    target.id_station_message_delete = Utils.findRequiredViewAsType(source, R.id.id_station_message_delete, "field 'id_station_message_delete'", Button.class);
  }

  @Override
  public void unbind() {
    IGBStationMessageA target = this.target;
    // The reference is cleared before the fields, so a second call fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_message_rcy = null;
    target.id_station_message = null;
    target.id_message_management = null;
    target.id_ll_message_checkbox = null;
    target.id_message_bottom_layout = null;
    target.id_message_checkbox = null;
    target.id_station_message_read = null;
    target.id_station_message_delete = null;

    super.unbind();
  }
}
