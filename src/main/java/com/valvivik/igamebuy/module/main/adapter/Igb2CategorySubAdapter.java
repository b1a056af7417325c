/*
 * Shows the sub-category list with two row layouts, where each entry's isSelected picks the
 * selected or unselected layout. A tap anywhere on a row reports its position to
 * OnItemClickedListener. The adapter never changes isSelected itself; the listener's owner updates
 * the flags and notifies the adapter for rows to change layout.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.Igb2CategorySubItemSelectedBinding;
import com.valvivik.igamebuy.databinding.Igb2CategorySubItemUnselectedBinding;
import com.valvivik.igamebuy.module.main.business_object.Igb2CategorySubBO;

import java.util.List;

/**
 * Declared with the raw adapter type, so both create and bind work with the base ViewHolder, and
 * bind picks the layout by instanceof.
 */
public class Igb2CategorySubAdapter extends RecyclerView.Adapter {

    public interface OnItemClickedListener{
        void onClicked(int position);
    }

    private static final int TYPE_SELECTED = 1;
    private static final int TYPE_UNSELECTED = 2;

    private final List<Igb2CategorySubBO> list;
    private final OnItemClickedListener listener;

    public Igb2CategorySubAdapter(List<Igb2CategorySubBO> list, OnItemClickedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        // View type comes only from isSelected, so after a notify a row whose flag flipped is
        // rebound with a holder of the other layout.
        if(list.get(position).isSelected){
            return TYPE_SELECTED;
        }else{
            return TYPE_UNSELECTED;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == TYPE_SELECTED){
            Igb2CategorySubItemSelectedBinding vb = Igb2CategorySubItemSelectedBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new ViewHolderSelected(vb);
        }else{
            Igb2CategorySubItemUnselectedBinding vb = Igb2CategorySubItemUnselectedBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new ViewHolderUnselected(vb);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ViewHolderSelected){
            ViewHolderSelected cast = (ViewHolderSelected) holder;
            cast.binding.tvSubCategorySel.setText(list.get(position).title);
            // The listener sits on the whole item view, and position is the bind-time index, so a
            // tap reports the index the row had when it was last bound.
            cast.itemView.setOnClickListener(v->listener.onClicked(position));

        }else{
            // Any holder that is not ViewHolderSelected must be ViewHolderUnselected, since
            // onCreateViewHolder creates only these two.
            ViewHolderUnselected cast = (ViewHolderUnselected) holder;
            cast.binding.tvSubCategoryUnsel.setText(list.get(position).title);
            cast.itemView.setOnClickListener(v->listener.onClicked(position));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolderSelected extends RecyclerView.ViewHolder{

        public final Igb2CategorySubItemSelectedBinding binding;

        public ViewHolderSelected(Igb2CategorySubItemSelectedBinding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }

    public static class ViewHolderUnselected extends RecyclerView.ViewHolder{

        public final Igb2CategorySubItemUnselectedBinding binding;

        public ViewHolderUnselected(Igb2CategorySubItemUnselectedBinding vb) {
            super(vb.getRoot());
            binding = vb;
        }
    }
}
