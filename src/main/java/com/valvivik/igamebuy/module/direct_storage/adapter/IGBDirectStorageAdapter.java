/*
 * Renders the shared storage list followed by one footer row. Because getItemCount is size + 1,
 * the footer is present even when the list is empty. Item rows show a Glide-loaded picture, a
 * title and an optional tag coloured from extra4. The footer shows a spinner with "load more"
 * while the list is shorter than mMaxCount, and "no more" otherwise. Clicks go to
 * IGBDirectStorageListener with the row's position, which is an index into the list.
 */
package com.valvivik.igamebuy.module.direct_storage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.storage.StorageBean;
import com.valvivik.igamebuy.databinding.IgbRechargeRecodrItemFootBinding;
import com.valvivik.igamebuy.databinding.IgbStorageItemBinding;

import java.util.List;

public class IGBDirectStorageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * The caller's own list, not a copy. The adapter only reads it.
   */
  private final List<StorageBean.DataBean> mList;
  private final Context mContext;
  private static final String TAG = "IGBDirectStorageAdapter";
  private static final int TYPE_ITEM = 1;
  private static final int TYPE_FOOT = 2;
  private final IGBDirectStorageListener mListener;
  /**
   * Server total, compared with mList.size() only when binding the footer.
   */
  private int mMaxCount;

  public IGBDirectStorageAdapter(Context mContext, List<StorageBean.DataBean> mList, int mMaxCount,
      IGBDirectStorageListener mListener) {
    this.mContext = mContext;
    this.mList = mList;
    this.mMaxCount = mMaxCount;
    this.mListener = mListener;
  }

  @Override
  public int getItemViewType(int position) {
    // For example, with 10 items, positions 0 to 9 are items (position + 1 ≤ 10) and position 10
    // is the footer. With no items, the single row is the footer.
    if (mList.size() == 0) {
      return TYPE_FOOT;
    }
    // The last position is always the footer
    return position + 1 <= mList.size() ? TYPE_ITEM : TYPE_FOOT;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any type other than TYPE_ITEM inflates the footer layout.
    if (viewType == TYPE_ITEM) {
      IgbStorageItemBinding binding = IgbStorageItemBinding.inflate(
          LayoutInflater.from(parent.getContext()), parent, false);
      return new ViewHolder(binding);
    } else {
      IgbRechargeRecodrItemFootBinding footBinding =
          IgbRechargeRecodrItemFootBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
              false);
      return new FootViewHolder(footBinding);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ViewHolder) {
      // A ViewHolder is only created for TYPE_ITEM, so position is below mList.size() here.
      StorageBean.DataBean itemBean = mList.get(position);
      ViewHolder itemHolder = (ViewHolder) holder;
      Glide.with(mContext).load(itemBean.pic_url)
          .placeholder(R.drawable.igb_error_img_icon)
          .error(R.drawable.igb_error_img_icon)
          .into(itemHolder.binding.idStoragePic);
      itemHolder.binding.idStorageTitle.setText(itemBean.title);
      // The tag is visible only for a non-null, non-empty extra3. Setting GONE otherwise keeps a
      // recycled row from showing a previous item's tag.
      if (itemBean.extra3 != null) {
        if (!itemBean.extra3.equals("")) {
          itemHolder.binding.idStorageExtra.setVisibility(View.VISIBLE);
          itemHolder.binding.idStorageExtra.setText(itemBean.extra3);
          // mutate() gives this view its own drawable state, so setting the colour does not change
          // other views that share the background.
          GradientDrawable gd = (GradientDrawable) itemHolder.binding.idStorageExtra.getBackground().mutate();
          String colorStr = itemBean.extra4;
          gd.setColor(Color.parseColor(colorStr));
        } else {
          itemHolder.binding.idStorageExtra.setVisibility(View.GONE);
        }
      } else {
        itemHolder.binding.idStorageExtra.setVisibility(View.GONE);
      }
      itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at click time, so rows inserted after binding do not leave a
          // stale index.
          mListener.onItemClick(itemHolder.getAbsoluteAdapterPosition());
        }
      });
    } else {
      FootViewHolder footViewHolder = (FootViewHolder) holder;
      // For example, 20 of 25 loaded shows the spinner and "load more". 25 of 25, or an empty list
      // with a total of 0, shows "no more".
      if (mList.size() < mMaxCount) {
        footViewHolder.binding.progressbarFoot.setVisibility(View.VISIBLE);
        footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_load_more));
      } else {
        footViewHolder.binding.progressbarFoot.setVisibility(View.GONE);
        footViewHolder.binding.tvFoot.setText(mContext.getText(R.string.igb_recharge_record_no_more));
      }
    }
  }

  @Override
  public int getItemCount() {
    // The extra row is the footer.
    return mList.size() + 1;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    private final IgbStorageItemBinding binding;

    public ViewHolder(@NonNull IgbStorageItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public class FootViewHolder extends RecyclerView.ViewHolder {
    private final IgbRechargeRecodrItemFootBinding binding;

    public FootViewHolder(@NonNull IgbRechargeRecodrItemFootBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  /**
   * The activity calls this before notifying, because the constructor received only a copy of the
   * total.
   */
  public void setMaxCount(int mMaxCount) {
    this.mMaxCount = mMaxCount;
  }

  public interface IGBDirectStorageListener {
    /**
     * position is the row's absolute adapter position, equal to its index in the list.
     */
    void onItemClick(int position);
  }
}
