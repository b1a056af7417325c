/*
 * Shows one image per attachment URL, loaded with Glide, using the same error icon both while
 * loading and on failure. Tapping a row passes that row's URL to the GameInfoGiftListener given at
 * construction. The URL is looked up by adapter position at click time, not captured at bind, so a
 * moved row reports its current item.
 */
package com.valvivik.igamebuy.module.order_record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2GameInfoGiftItemBinding;

import java.util.List;

public class GameInfoGiftAdapter extends RecyclerView.Adapter<GameInfoGiftAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;
    private final GameInfoGiftListener mListener;

    public GameInfoGiftAdapter(Context context, List<String> mList, GameInfoGiftListener mListener) {
        this.mContext = context;
        this.mList = mList;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Igb2GameInfoGiftItemBinding binding = Igb2GameInfoGiftItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return mList != null ? mList.size() : 0;
    }

    public interface GameInfoGiftListener {
        void onDetail(String attachmentUrl);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final Igb2GameInfoGiftItemBinding binding;

        public ViewHolder(@NonNull Igb2GameInfoGiftItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            initClickListeners();
        }

        public void bindData(String attachmentUrl) {
            // Glide ties the request to mContext's lifecycle. Loading into a recycled ImageView
            // cancels the request it had before.
            Glide.with(mContext)
                    .load(attachmentUrl)
                    .placeholder(R.drawable.igb_error_img_icon)
                    .error(R.drawable.igb_error_img_icon)
                    .into(binding.idGameInfoGiftImg);
        }

        private void initClickListeners() {
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION occurs while a row is being removed or before layout catches up with
                // a data change. A null listener makes taps do nothing.
                if (position != RecyclerView.NO_POSITION && mListener != null) {
                    mListener.onDetail(mList.get(position));
                }
            });
        }
    }
}
