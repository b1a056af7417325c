/*
 * Looks up five required views in the given source view and stores them in the fields of
 * IGBMyBalanceFragmentF: two TextViews, a Button, a TabLayout and a ViewPager. unbind later nulls
 * every one of them. Each lookup throws if its id is absent or the view has another type, so a
 * layout mismatch shows up at binding time rather than later.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_balance_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.google.android.material.tabs.TabLayout;

public class IGBMyBalanceFragmentF_ViewBinding implements Unbinder {
    private IGBMyBalanceFragmentF target;

    public IGBMyBalanceFragmentF_ViewBinding(IGBMyBalanceFragmentF target, View source) {
        this.target = target;

        // The quoted string only names the field in the message of the exception thrown when this
        // lookup fails.
        target.id_igb_my_balance_count = Utils.findRequiredViewAsType(source, R.id.id_igb_my_balance_count, "field 'id_igb_my_balance_count'", TextView.class);
        target.id_igb_my_balance_recharge = Utils.findRequiredViewAsType(source, R.id.id_igb_my_balance_recharge, "field 'id_igb_my_balance_recharge'", Button.class);
        target.id_igb_my_balance = Utils.findRequiredViewAsType(source, R.id.id_igb_my_balance, "field 'id_igb_my_balance'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.id_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IGBMyBalanceFragmentF target = this.target;
        // Guards against a second unbind: once target is null this binding is spent and cannot be
        // reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_igb_my_balance_count = null;
        target.id_igb_my_balance_recharge = null;
        target.id_igb_my_balance = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
