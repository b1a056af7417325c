/*
 * Binds a list of saved card entries into rows that show the card number, a card image loaded with
 * Glide, a delete icon and a selection indicator. Row taps and delete taps go to the single
 * OnItemClickListener set through setListener, which receives the row's adapter position read at
 * click time. A row tap first flips the item's isSelected flag in place and updates the indicator.
 * The list is held by reference, so a caller that mutates it must then call a notify method.
 */
package com.valvivik.igamebuy.module.ali_card_pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbAliCardPayCreditCardItemBinding;
import com.valvivik.igamebuy.module.ali_card_pay.bo.DropItem;

import java.util.List;

public class AliCardAdapter extends RecyclerView.Adapter<AliCardAdapter.ViewHolder>{
    private final Context context;
    private List<DropItem> list;


    /**
     * The int passed to both methods is an adapter position, not the DropItem id field.
     */
    public interface OnItemClickListener {
        void onItemClick(int ObjId, DropItem item);
        void onDeleted(int ObjId);
    }

    private AliCardAdapter.OnItemClickListener listener;

    public void setListener(AliCardAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public AliCardAdapter(Context context, List<DropItem> list) {
        this.context = context;
        this.list=list;
    }

    /**
     * Each row owns its view binding through the ViewHolder, so binds reach views without
     * findViewById.
     */
    @Override
    public AliCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IgbAliCardPayCreditCardItemBinding binding=IgbAliCardPayCreditCardItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new AliCardAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AliCardAdapter.ViewHolder holder, int position) {
        DropItem item = list.get(position);
        holder.binding.textView93.setText(item.cardNo);
        holder.binding.imageView24.setVisibility(View.VISIBLE);
        holder.binding.imageView24.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens rather than captured from position,
                // so it stays correct after rows above are inserted or removed without a rebind.
                listener.onDeleted(holder.getBindingAdapterPosition());
            }
        });

        // The same drawable is shown while loading and on error, so a null or failing url still
        // leaves an image in the row.
        Glide.with(context)
                .load(item.url)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(holder.binding.imageView26);

        holder.binding.imageView28.setVisibility(View.VISIBLE);
        // Set on every bind because holders are recycled; without it a reused row would keep the
        // previous item's selected look.
        holder.binding.imageView28.setSelected(item.isSelected);
        holder.itemView.setOnClickListener(v -> {
            // Only this item's flag is flipped; other items keep their flags.
            item.isSelected = !item.isSelected;
            holder.binding.imageView28.setSelected(item.isSelected);
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps the reference and redraws every row; later changes to the passed list show only after
     * another notify.
     */
    public void updateItems(List<DropItem> list) {
        this.list =list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        IgbAliCardPayCreditCardItemBinding binding;

        public ViewHolder(IgbAliCardPayCreditCardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
