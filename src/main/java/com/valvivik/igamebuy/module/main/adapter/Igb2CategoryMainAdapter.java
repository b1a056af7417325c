/*
 * Shows the top-level category list, where each entry's isSelected flag chooses between two
 * separately inflated row layouts. getItemViewType maps the flag to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the title and wires
 * taps to OnItemClickedListener. The adapter never changes the selection itself; the listener's
 * owner updates isSelected and notifies the adapter for a row to switch layout.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.Igb2CategoryMainItemSelectedBinding;
import com.valvivik.igamebuy.databinding.Igb2CategoryMainItemUnselectedBinding;
import com.valvivik.igamebuy.module.main.business_object.Igb2CategoryMainBO;

import java.util.List;

public class Igb2CategoryMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_SELECTED = 1;
    private static final int TYPE_UNSELECTED = 2;

    private final List<Igb2CategoryMainBO> list;
    private final OnItemClickedListener listener;

    public interface OnItemClickedListener{

        void onClicked(int position);
    }

    public Igb2CategoryMainAdapter(List<Igb2CategoryMainBO> list, OnItemClickedListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        // Selection alone decides the view type, so RecyclerView keeps selected and unselected
        // holders in separate pools and never binds one layout's holder to the other state.
        if(list.get(position).isSelected){
            return TYPE_SELECTED;
        }else{
            return TYPE_UNSELECTED;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than TYPE_SELECTED gets the unselected layout.
        if(viewType == TYPE_SELECTED){
            Igb2CategoryMainItemSelectedBinding vb = Igb2CategoryMainItemSelectedBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            return new ViewHolderSelected(vb);
        }else{
            Igb2CategoryMainItemUnselectedBinding vb = Igb2CategoryMainItemUnselectedBinding.inflate(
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
            ViewHolderSelected holderCast = (ViewHolderSelected) holder;

            holderCast.binding.textView22.setText(list.get(position).categoryTitle);
            // Only the title text view is tappable, and position is captured at bind time, so the
            // listener gets the index this row had when it was last bound.
            holderCast.binding.textView22.setOnClickListener(v -> {
                listener.onClicked(position);
            });

        }else{
            // Any holder not of the selected class is cast to the unselected one, which holds
            // because onCreateViewHolder creates only these two.
            ViewHolderUnselected holderCast = (ViewHolderUnselected) holder;

            holderCast.binding.textView22.setText(list.get(position).categoryTitle);
            holderCast.binding.textView22.setOnClickListener(v -> {
                listener.onClicked(position);
            });

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolderSelected extends RecyclerView.ViewHolder{

        Igb2CategoryMainItemSelectedBinding binding;

        public ViewHolderSelected(Igb2CategoryMainItemSelectedBinding vb) {
            super(vb.getRoot());
            this.binding = vb;

        }
    }

    public static class ViewHolderUnselected extends RecyclerView.ViewHolder{

        Igb2CategoryMainItemUnselectedBinding binding;

        public ViewHolderUnselected(Igb2CategoryMainItemUnselectedBinding vb) {
            super(vb.getRoot());
            this.binding = vb;
        }
    }
}
