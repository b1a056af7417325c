/*
 * Binds a list of BarItemBO entries to rows that show each entry's name, and marks the row whose
 * position equals mCurrentIndex. A tap stores the tapped position as current, reports it to the
 * listener, and then rebinds every row so the marker moves to the new row. The list is kept by
 * reference, so changes the caller makes to it show up on the next rebind.
 */
package com.valvivik.igamebuy.module.news_and_announcements.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvivik.igamebuy.databinding.Igb2NewsAndAnnouncementsBarItemBinding;
import com.valvivik.igamebuy.module.news_and_announcements.business_object.BarItemBO;

import java.util.List;

public class NewsBarAdapter extends RecyclerView.Adapter<NewsBarAdapter.ViewHolder> {

    private final List<BarItemBO> mList;
    private final OnClickedListener mListener;

    public NewsBarAdapter(List<BarItemBO> mList, OnClickedListener mListener) {
        this.mList = mList;
        this.mListener = mListener;
    }

    public interface OnClickedListener
    {
        void onClicked(int pos);
    }

    /**
     * Starts at 0, so the first row is marked until setCurrentIndex or a tap changes it.
     */
    private int mCurrentIndex;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Igb2NewsAndAnnouncementsBarItemBinding inflate = Igb2NewsAndAnnouncementsBarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BarItemBO bean = mList.get(position);
        holder.binding.tvTagName.setText(bean.name);
        // INVISIBLE rather than GONE keeps the marker's space, so a row's layout stays the same
        // when the selection moves.
        if (mCurrentIndex == position) {
            holder.binding.imgSelected.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgSelected.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            // The index is set before notifyDataSetChanged so the rebind sees the new value; the
            // listener runs in between with the same position.
            setCurrentIndex(holder.getAbsoluteAdapterPosition());
            mListener.onClicked(holder.getAbsoluteAdapterPosition());
            // A full rebind is used because both the old and the new selected rows have to change.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only stores the index and does not notify, so a caller that changes it from outside must
     * refresh the adapter to move the marker.
     */
    public void setCurrentIndex(int index) {
        this.mCurrentIndex = index;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final Igb2NewsAndAnnouncementsBarItemBinding binding;

        public ViewHolder(Igb2NewsAndAnnouncementsBarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
