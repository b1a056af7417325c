/*
 * Wires the cart fragment's layout into a CartF instance. The constructor looks up fifteen views
 * by id in the given root and stores each in a field of the fragment. It also gives the select
 * view a debounced click listener that forwards to the fragment's onClick. unbind reverses this by
 * nulling those fields and detaching the listener, and it may be called only once per binding.
 */
package com.valvivik.igamebuy.module.main.fragment.cart;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class CartF_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private CartF target;

  /**
   * Kept only so unbind can detach its listener; the select view is not stored in any field of the
   * fragment.
   */
  private View selectView;

  /**
   * source must be the inflated root containing every id below; each lookup throws
   * IllegalStateException naming the quoted field if the view is missing or not of the requested
   * class, so a layout edit that drops or retypes a view fails here rather than later.
   */
  public CartF_ViewBinding(final CartF target, View source) {
    this.target = target;

    target.id_shop_car_rcy = Utils.findRequiredViewAsType(source, R.id.id_shop_car_rcy, "field 'id_shop_car_rcy'", RecyclerView.class);
    target.id_shop_car_checkbox = Utils.findRequiredViewAsType(source, R.id.id_shop_car_checkbox, "field 'id_shop_car_checkbox'", CheckBox.class);
    target.id_shop_car_number_hkd = Utils.findRequiredViewAsType(source, R.id.id_shop_car_number_hkd, "field 'id_shop_car_number_hkd'", TextView.class);
    target.id_shop_car_number_gold = Utils.findRequiredViewAsType(source, R.id.id_shop_car_number_gold, "field 'id_shop_car_number_gold'", TextView.class);
    target.id_shop_car_management = Utils.findRequiredViewAsType(source, R.id.id_shop_car_management, "field 'id_shop_car_management'", TextView.class);
    target.id_shop_car_settlement = Utils.findRequiredViewAsType(source, R.id.id_shop_car_settlement, "field 'id_shop_car_settlement'", Button.class);
    target.id_shop_car_null_icon = Utils.findRequiredViewAsType(source, R.id.id_shop_car_null_icon, "field 'id_shop_car_null_icon'", ImageView.class);
    target.id_shop_car_null_text = Utils.findRequiredViewAsType(source, R.id.id_shop_car_null_text, "field 'id_shop_car_null_text'", TextView.class);
    target.id_igb_shop_car_bottom = Utils.findRequiredViewAsType(source, R.id.id_igb_shop_car_bottom, "field 'id_igb_shop_car_bottom'", RelativeLayout.class);
    target.id_shop_car_go_login = Utils.findRequiredViewAsType(source, R.id.id_shop_car_go_login, "field 'id_shop_car_go_login'", Button.class);
    target.id_shop_car_combined = Utils.findRequiredViewAsType(source, R.id.id_shop_car_combined, "field 'id_shop_car_combined'", LinearLayout.class);
    target.id_shop_car_hkd = Utils.findRequiredViewAsType(source, R.id.id_shop_car_hkd, "field 'id_shop_car_hkd'", LinearLayout.class);
    target.id_shop_car_swipe = Utils.findRequiredViewAsType(source, R.id.id_shop_car_swipe, "field 'id_shop_car_swipe'", SwipeRefreshLayout.class);
    target.id_igb_shop_car_title = Utils.findRequiredViewAsType(source, R.id.id_igb_shop_car_title, "field 'id_igb_shop_car_title'", RelativeLayout.class);
    target.id_shop_car_null_image = Utils.findRequiredViewAsType(source, R.id.id_shop_car_null_image, "field 'id_shop_car_null_image'", Button.class);
    selectView = Utils.findRequiredView(source, R.id.id_shop_car_select, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a rapid double tap reaches onClick once; the clicked
    // view is passed through so onClick can tell which control fired.
    selectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above instead
    // of running twice.
    this.target = null;

    target.id_shop_car_rcy = null;
    target.id_shop_car_checkbox = null;
    target.id_shop_car_number_hkd = null;
    target.id_shop_car_number_gold = null;
    target.id_shop_car_management = null;
    target.id_shop_car_settlement = null;
    target.id_shop_car_null_icon = null;
    target.id_shop_car_null_text = null;
    target.id_igb_shop_car_bottom = null;
    target.id_shop_car_go_login = null;
    target.id_shop_car_combined = null;
    target.id_shop_car_hkd = null;
    target.id_shop_car_swipe = null;
    target.id_igb_shop_car_title = null;
    target.id_shop_car_null_image = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the select
    // view no longer keeps it reachable.
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
