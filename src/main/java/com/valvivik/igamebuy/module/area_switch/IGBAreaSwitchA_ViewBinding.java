/*
 * Binds the area switch screen's title text and area list to its fields after the base binding has
 * run. On unbind it clears both fields before handing off to the base unbind.
 */
package com.valvivik.igamebuy.module.area_switch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBAreaSwitchA_ViewBinding extends BaseActivity_ViewBinding {
  private IGBAreaSwitchA target;

  @UiThread
  public IGBAreaSwitchA_ViewBinding(IGBAreaSwitchA target) {
    // Because the lookup searches the activity's decor view, both ids must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IGBAreaSwitchA_ViewBinding(IGBAreaSwitchA target, View source) {
    super(target, source);

    this.target = target;

    // A missing id, or a view of the wrong type, throws here with the field's name in the message.
    target.id_toolbar_title = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'id_toolbar_title'", TextView.class);
    target.rl_area = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rl_area'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IGBAreaSwitchA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an exception.
    this.target = null;

    target.id_toolbar_title = null;
    target.rl_area = null;

    super.unbind();
  }
}
