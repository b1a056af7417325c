/*
 * Wires the reserve role info dialog to its layout. The constructor looks up ten views by ID,
 * stores them in the dialog's fields, and routes the close and confirm views to the dialog's
 * single onClick handler. unbind reverses this: it nulls every field, detaches both click
 * listeners and forgets the stored views. The constructor has to run before unbind, and unbind can
 * run only once.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodReserveRoleInfoDialog_ViewBinding implements Unbinder {
  private GoodReserveRoleInfoDialog target;

  /**
   * Kept so unbind can detach the close listener without going through the target, whose fields
   * are nulled first.
   */
  private View closeView;

  private View confirmView;

  public GoodReserveRoleInfoDialog_ViewBinding(GoodReserveRoleInfoDialog target, View source) {
    this.target = target;

    View view;
    // The close view is looked up once as a plain View so the same reference serves both the typed
    // field and the listener hookup below.
    view = Utils.findRequiredView(source, R.id.id_reserve_close, "field 'id_reserve_close' and method 'onClick'");
    target.id_reserve_close = Utils.castView(view, R.id.id_reserve_close, "field 'id_reserve_close'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_reserve_btn_confirm, "field 'id_reserve_btn_confirm' and method 'onClick'");
    target.id_reserve_btn_confirm = Utils.castView(view, R.id.id_reserve_btn_confirm, "field 'id_reserve_btn_confirm'", Button.class);
    confirmView = view;
    // Confirm shares the dialog's onClick with close, so the dialog tells the two apart by the
    // clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text views have no click handling, so findRequiredViewAsType looks each one up and casts
    // it in a single step; a missing ID or wrong type fails at bind time.
    target.id_reserve_role_id = Utils.findRequiredViewAsType(source, R.id.id_reserve_role_id, "field 'id_reserve_role_id'", TextView.class);
    target.id_reserve_role_id_value = Utils.findRequiredViewAsType(source, R.id.id_reserve_role_id_value, "field 'id_reserve_role_id_value'", TextView.class);
    target.id_reserve_role_name_value = Utils.findRequiredViewAsType(source, R.id.id_reserve_role_name_value, "field 'id_reserve_role_name_value'", TextView.class);
    target.id_reserve_server_name = Utils.findRequiredViewAsType(source, R.id.id_reserve_server_name, "field 'id_reserve_server_name'", TextView.class);
    target.id_reserve_server_name_value = Utils.findRequiredViewAsType(source, R.id.id_reserve_server_name_value, "field 'id_reserve_server_name_value'", TextView.class);
    target.textView102 = Utils.findRequiredViewAsType(source, R.id.textView102, "field 'textView102'", TextView.class);
    target.id_reserve_user_id_value = Utils.findRequiredViewAsType(source, R.id.id_reserve_user_id_value, "field 'id_reserve_user_id_value'", TextView.class);
    target.id_reserve_role_name = Utils.findRequiredViewAsType(source, R.id.id_reserve_role_name, "field 'id_reserve_role_name'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodReserveRoleInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the guard above.
    this.target = null;

    target.id_reserve_close = null;
    target.id_reserve_btn_confirm = null;
    target.id_reserve_role_id = null;
    target.id_reserve_role_id_value = null;
    target.id_reserve_role_name_value = null;
    target.id_reserve_server_name = null;
    target.id_reserve_server_name_value = null;
    target.textView102 = null;
    target.id_reserve_user_id_value = null;
    target.id_reserve_role_name = null;

    // Listeners are removed after the fields are nulled because closeView and confirmView hold
    // their own view references.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
