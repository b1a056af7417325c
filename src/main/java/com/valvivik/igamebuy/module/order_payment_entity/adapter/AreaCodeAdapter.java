/*
 * Feeds PhoneAreaBO entries to a spinner-style ArrayAdapter. The closed view and the drop-down
 * rows share one builder, so both show the area name and number in the same layout.
 */
package com.valvivik.igamebuy.module.order_payment_entity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PhoneAreaBO;

import java.util.List;

public class AreaCodeAdapter extends ArrayAdapter<PhoneAreaBO> {

    private final List<PhoneAreaBO> items;
    private final Context context;

    public AreaCodeAdapter(Context context, List<PhoneAreaBO> items) {
        super(context, R.layout.igb_spinner_area_code_item, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; a new one is inflated only when none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.igb_spinner_area_code_item, parent, false);
        }
        final PhoneAreaBO areaCode = items.get(position);
        TextView tvAreaCode = convertView.findViewById(R.id.textView156);
        // Name and number are joined by one space; for example, name "A" with number "+1" shows "A
        // +1".
        tvAreaCode.setText(String.format("%s %s", areaCode.areaName, areaCode.areaNumber));
        return convertView;
    }
}
