/*
 * Shows the home screen's main categories as rows of an icon and a name. The icon is loaded by
 * Glide from a drawable resource id held on each MainCategoryBean. Taps are passed to
 * OnClickedListener with the row's adapter position.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.home.MainCategoryBean;
import com.valvivik.igamebuy.databinding.IgbHomeMainCategoryItemBinding;

import java.util.List;

public class HomeMainCategoryAdapter extends RecyclerView.Adapter<HomeMainCategoryAdapter.ViewHolder> {

    private static final String TAG = HomeMainCategoryAdapter.class.getSimpleName();

    /**
     * Used as the Glide request scope for every icon load in onBindViewHolder.
     */
    private final Context mContext;

    private final List<MainCategoryBean> mList;

    private final OnClickedListener mListener;

    public HomeMainCategoryAdapter(Context context, List<MainCategoryBean> list, OnClickedListener listener) {

        mContext = context;

        mList = list;

        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        IgbHomeMainCategoryItemBinding binding = IgbHomeMainCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MainCategoryBean obj = mList.get(position);

        // Boxing the id as an Integer makes Glide load it as a drawable resource. The same error
        // drawable serves as both the placeholder and the failure image.
        Glide.with(mContext).load(Integer.valueOf(obj.iconResourceId)).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(holder.binding.imgHomeIcon);

        holder.binding.tvHomeTitle.setText(obj.name);

        // The position is read when the tap happens, so it follows items that moved after this
        // bind.
        holder.itemView.setOnClickListener(view -> mListener.callBack(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public interface OnClickedListener {

        void callBack(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final IgbHomeMainCategoryItemBinding binding;

        ViewHolder(IgbHomeMainCategoryItemBinding binding) {

            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
