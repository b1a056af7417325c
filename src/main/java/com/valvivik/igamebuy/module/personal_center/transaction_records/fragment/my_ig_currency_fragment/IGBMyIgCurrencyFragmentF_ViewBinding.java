/*
 * Finds six required views in the source view of IGBMyIgCurrencyFragmentF and writes them into its
 * fields: three TextViews, a LinearLayout, a SwipeRefreshLayout and a RecyclerView. The fragment
 * can rely on them only after this constructor returns. unbind reverses the work by dropping the
 * target reference first and then nulling the same six fields. A second call to unbind throws
 * IllegalStateException.
 */
package com.valvivik.igamebuy.module.personal_center.transaction_records.fragment.my_ig_currency_fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class IGBMyIgCurrencyFragmentF_ViewBinding implements Unbinder {
    private IGBMyIgCurrencyFragmentF target;

    public IGBMyIgCurrencyFragmentF_ViewBinding(IGBMyIgCurrencyFragmentF target, View source) {
        this.target = target;

        target.id_igb_my_ig_currency = Utils.findRequiredViewAsType(source, R.id.id_igb_my_ig_currency, "field 'id_igb_my_ig_currency'", TextView.class);
        target.id_igb_my_ig_currency_count = Utils.findRequiredViewAsType(source, R.id.id_igb_my_ig_currency_count, "field 'id_igb_my_ig_currency_count'", TextView.class);
        // Typed as LinearLayout, so the element with this id must be a LinearLayout or a subclass
        // of it; any other type makes the cast check throw instead of returning a wrong view.
        target.id_igb_my_ig_currency_data_null = Utils.findRequiredViewAsType(source, R.id.id_igb_my_ig_currency_data_null, "field 'id_igb_my_ig_currency_data_null'", LinearLayout.class);
        target.id_igb_my_ig_currency_title = Utils.findRequiredViewAsType(source, R.id.id_igb_my_ig_currency_title, "field 'id_igb_my_ig_currency_title'", TextView.class);
        target.id_igb_my_ig_currency_swipe = Utils.findRequiredViewAsType(source, R.id.id_igb_my_ig_currency_swipe, "field 'id_igb_my_ig_currency_swipe'", SwipeRefreshLayout.class);
        target.id_igb_ig_currency_recyclerview = Utils.findRequiredViewAsType(source, R.id.id_igb_ig_currency_recyclerview, "field 'id_igb_ig_currency_recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IGBMyIgCurrencyFragmentF target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks this binding as spent, so the guard above catches any later
        // call.
        this.target = null;

        target.id_igb_my_ig_currency = null;
        target.id_igb_my_ig_currency_count = null;
        target.id_igb_my_ig_currency_data_null = null;
        target.id_igb_my_ig_currency_title = null;
        target.id_igb_my_ig_currency_swipe = null;
        target.id_igb_ig_currency_recyclerview = null;
    }
}
