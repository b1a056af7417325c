/*
 * RecyclerView adapter that shows each AreaBO as a row with its name and a Glide-loaded icon, and
 * reports taps by adapter position to an OnClickedListener. It reads the list it was given
 * directly, so the owner must call a notify method after changing that list.
 */
package com.valvivik.igamebuy.module.area_switch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.databinding.Igb2AreaSwitchItemBinding;
import com.valvivik.igamebuy.module.area_switch.business_object.AreaBO;

import java.util.List;

public class AreaSwitchAdapter extends RecyclerView.Adapter<AreaSwitchAdapter.ViewHolder> {
  private final Context mContext;
  private final List<AreaBO> mList;
  private final OnClickedListener mListener;

  public AreaSwitchAdapter(Context context, List<AreaBO> list, OnClickedListener listener) {
    this.mContext = context;
    this.mList = list;
    this.mListener = listener;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Igb2AreaSwitchItemBinding binding = Igb2AreaSwitchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.binding.tvAreaTitle.setText(mList.get(position).name);
    // The click lambda captures the position passed at bind time, and the owner's callback uses
    // that index to look up the item in its own list.
    holder.itemView.setOnClickListener(view -> mListener.onClicked(position));
    // Glide loads the icon asynchronously into the row's image view, and the request is tied to
    // mContext.
    Glide.with(mContext)
        .load(mList.get(position).icon)
        .into(holder.binding.imgAreaIcon);
  }

  @Override
  public int getItemCount() {
    // An empty list shows no rows.
    return mList.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    private final Igb2AreaSwitchItemBinding binding;

    public ViewHolder(Igb2AreaSwitchItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public interface OnClickedListener {
    void onClicked(int position);
  }
}
