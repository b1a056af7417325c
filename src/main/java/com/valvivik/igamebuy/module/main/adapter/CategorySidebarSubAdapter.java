/*
 * Lists the sub-categories of one main category and highlights the item whose ids match the
 * selection given at construction. All of its state is fixed when the adapter is built, so a new
 * selection is shown by building a new adapter rather than by changing this one. A tap on a title
 * is passed out with the main id, the item id and the row position.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;

import java.util.List;

class CategorySidebarSubAdapter extends RecyclerView.Adapter<CategorySidebarSubAdapter.ViewHolder>{

    private final Context mContext;
    /**
     * The main category this list belongs to. It is compared with mSelectedMainId so that the same
     * sub id under a different main category is not highlighted there.
     */
    private final long mMainCategoryId;
    private final List<MemberMobileCategoryListBean.DataBean> mList;
    private final OnClickedListener mListener;
    private final long mSelectedMainId;
    private final long mSelectedSubId;

    public CategorySidebarSubAdapter(Context context, long mainCategoryId, List<MemberMobileCategoryListBean.DataBean> mList, long selectedMainId, long selectedSubId, OnClickedListener listener) {
        this.mContext = context;
        this.mMainCategoryId = mainCategoryId;
        this.mList = mList;
        this.mListener = listener;
        this.mSelectedMainId = selectedMainId;
        this.mSelectedSubId = selectedSubId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_sub_item)
        public LinearLayout layout_sub_item;
        @BindView(R.id.tv_sub_title)
        public TextView tv_sub_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_category_sub_list_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySidebarSubAdapter.ViewHolder holder, int position) {
        MemberMobileCategoryListBean.DataBean item = mList.get(position);
        holder.tv_sub_title.setText(item.keyvalue);

        // Both branches set the selected state and the text colour, since a recycled holder would
        // otherwise keep the last row's look. For example, with main 39 and sub 5 selected, the
        // row with id 5 in main 39's list is orange and selected, while a row with id 5 in main
        // 38's list stays black.
        if(mMainCategoryId == mSelectedMainId && mSelectedSubId == item.id){
            holder.layout_sub_item.setSelected(true);
            holder.tv_sub_title.setTextColor(mContext.getResources().getColor(R.color.igb_category_text_orange));
        }else{
            holder.layout_sub_item.setSelected(false);
            holder.tv_sub_title.setTextColor(mContext.getResources().getColor(R.color.igb_category_text_deep_black));
        }

        // Only the title view takes clicks, not the whole row. The position is read at click time
        // through getAdapterPosition rather than captured from the bind argument.
        holder.tv_sub_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClicked(mMainCategoryId, item.id, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    interface OnClickedListener{
        void onClicked(long mainCategoryId, long subCategoryId, int subPosition);
    }
}
