/*
 * Supplies MenuItem titles to a dropdown list with case-insensitive substring filtering. allItems
 * keeps the full list from construction, while filteredItems is what getCount, getItem and getView
 * read. The Filter from getFilter finds matches in allItems in performFiltering. publishResults
 * then replaces the contents of filteredItems and notifies the list. Rows reuse their ViewBinding
 * through the view tag.
 */
package com.valvivik.igamebuy.module.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.valvivik.igamebuy.databinding.ItemAutocompleteBinding;
import com.valvivik.igamebuy.module.goods.business_object.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter<MenuItem> {

    /**
     * Both lists are copied from the constructor argument, so later changes to the caller's list
     * are not shown. Because getCount and getItem are overridden, the base ArrayAdapter's own list
     * is not what gets displayed.
     */
    private List<MenuItem> allItems;
    private List<MenuItem> filteredItems;
    private LayoutInflater inflater;

    public CustomArrayAdapter(Context context, List<MenuItem> items) {
        super(context, 0, items);
        this.allItems = new ArrayList<>(items);
        this.filteredItems = new ArrayList<>(items);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public MenuItem getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemAutocompleteBinding binding;

        // A recycled row carries in its tag the binding stored when it was first inflated, and the
        // cast in the else branch relies on that.
        if (convertView == null) {
            // 使用 ViewBinding 创建视图
            binding = ItemAutocompleteBinding.inflate(inflater, parent, false);
            view = binding.getRoot();
            view.setTag(binding); // 保存binding引用
        } else {
            // 重用已有视图
            binding = (ItemAutocompleteBinding) convertView.getTag();
            view = convertView;
        }

        // 获取当前数据项
        MenuItem item = getItem(position);
        if (item != null) {
            // 设置数据到视图
            binding.textTitle.setText(item.getTitle());
        }

        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<MenuItem> filtered = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(allItems);
                } else {
                    // The typed text is trimmed and lowercased, then matched by containment. For
                    // example, " Ga" becomes "ga", which matches "Game" and "Mega". A null or
                    // empty constraint returns every item.
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    for (MenuItem item : allItems) {
                        if (item.getTitle().toLowerCase().contains(filterPattern)) {
                            filtered.add(item);
                        }
                    }
                }

                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // When nothing matches, the count is 0 and filteredItems is left empty, so the
                // dropdown shows no rows.
                filteredItems.clear();
                if (results != null && results.count > 0) {
                    filteredItems.addAll((List<MenuItem>) results.values);
                }
                notifyDataSetChanged();
            }
        };
    }
}
