/*
 * Lists recommended goods as rows of a title and a picture loaded by Glide from each item's
 * pic_url. A null list given to the constructor is replaced with an empty one, so the adapter
 * shows zero rows. Taps report the row index to OnClickedListener only after checking that the
 * index lies within the list.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.databinding.IgbHomeRecommendedGoodsItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendedAdapter extends RecyclerView.Adapter<HomeRecommendedAdapter.ViewHolder> {

    private static final String TAG = HomeRecommendedAdapter.class.getSimpleName();

    private final Context mContext;

    private final List<MemberMobileGoodsBean.DataBean> mList;

    private final HomeRecommendedAdapter.OnClickedListener mListener;

    public HomeRecommendedAdapter(Context context, List<MemberMobileGoodsBean.DataBean> list, HomeRecommendedAdapter.OnClickedListener listener) {

        mContext = context;

        // Substituting an empty list lets getItemCount and binding run without a null check.
        mList = list == null ? new ArrayList<>() : list;

        mListener = listener;
    }

    @Override
    public HomeRecommendedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        IgbHomeRecommendedGoodsItemBinding binding = IgbHomeRecommendedGoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeRecommendedAdapter.ViewHolder holder, int position) {

        MemberMobileGoodsBean.DataBean obj = mList.get(position);

        holder.binding.idHomeRecommendedGoodsTitle.setText(obj.title);

        // The row shows igb_error_img_icon until the picture arrives, and keeps it if loading
        // fails.
        Glide.with(mContext).load(obj.pic_url).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(holder.binding.imgProduct);

        holder.itemView.setOnClickListener(view -> {

            // Read at click time. An unbound holder yields NO_POSITION, which is -1 and fails the
            // lower-bound check, and the upper bound rejects an index beyond the current list.
            int index = holder.getAbsoluteAdapterPosition();

            if (mListener != null && index >= 0 && index < mList.size()) {
                mListener.callBack(index);
            }
        });
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public interface OnClickedListener {

        void callBack(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public final IgbHomeRecommendedGoodsItemBinding binding;

        ViewHolder(IgbHomeRecommendedGoodsItemBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
