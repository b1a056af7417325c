/*
 * Shows the main categories of a sidebar as rows, each holding its own nested list of
 * sub-categories, and tracks which sub-category is selected. Binding a row builds a fresh sub
 * adapter that is handed the current selection. When a sub item is tapped, its callback stores the
 * new main and sub ids here, tells the outer listener and rebinds every row, so each rebuilt sub
 * list highlights the new choice. The selection is plain adapter state that is read only at bind
 * time.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;

import java.util.List;

public class CategorySidebarMainAdapter extends RecyclerView.Adapter<CategorySidebarMainAdapter.ViewHolder>{

    private static final String TAG = "SidebarMainAdapter";

    private final Context mContext;
    /**
     * The caller's list object itself is kept, so getItemCount and binding read whatever it holds
     * at that moment.
     */
    private final List<CategoryBO> mList;
    private final OnClickedListener mListener;

    /**
     * Selection state passed into every sub adapter. While it stays at -1, a sub item is drawn as
     * selected only if both its own id and its main id are -1.
     */
    private long mMainCategoryId;
    private long mSubCategoryId;

    public CategorySidebarMainAdapter(Context context, List<CategoryBO> mainList, OnClickedListener mListener) {
        this.mContext = context;
        this.mList = mainList;
        this.mListener = mListener;

        // -1 means nothing selected yet
        this.mMainCategoryId = -1L;
        this.mSubCategoryId = -1L;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.layout_list_item_main)
        LinearLayout layout_list_item_main;
        @BindView(R.id.img_category_icon)
        ImageView img_category_icon;
        @BindView(R.id.tv_category_main_title)
        TextView tv_category_main_title;
        @BindView(R.id.rl_category_sub_list)
        RecyclerView rl_category_sub_list;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public CategorySidebarMainAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_category_main_list_item,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySidebarMainAdapter.ViewHolder holder, int position) {
        CategoryBO mainData = mList.get(position);

        // Main categories with their own icon and background colour
        switch ((int)mainData.id){
            case 38:{
                holder.img_category_icon.setVisibility(View.VISIBLE);
                holder.img_category_icon.setImageResource(R.drawable.igb_category_icon_point_card);
                holder.layout_list_item_main.setBackgroundColor(mContext.getResources().getColor(R.color.igb_category_back_purple));
                break;
            }
            case 39:{
                holder.img_category_icon.setVisibility(View.VISIBLE);
                holder.layout_list_item_main.setBackgroundColor(mContext.getResources().getColor(R.color.igb_category_back_light_blue));
                holder.img_category_icon.setImageResource(R.drawable.igb_category_icon_computer);
                break;
            }
            case 89:{
                holder.img_category_icon.setVisibility(View.VISIBLE);
                holder.layout_list_item_main.setBackgroundColor(mContext.getResources().getColor(R.color.igb_category_back_light_green));
                holder.img_category_icon.setImageResource(R.drawable.igb_category_icon_phone);
                break;
            }
            default:{
                holder.img_category_icon.setVisibility(View.INVISIBLE);
                holder.layout_list_item_main.setBackgroundColor(mContext.getResources().getColor(R.color.igb_category_back_orange));
                break;
            }
        }

        //Category Title
        holder.tv_category_main_title.setText(mainData.title);
        //Category Sub List
        CategorySidebarSubAdapter adapter = new CategorySidebarSubAdapter(mContext, mainData.id, mainData.mBeanList, mMainCategoryId, mSubCategoryId, (mainCategoryId, sucCategoryId, positionSub) -> {
            // Runs on a sub item tap. positionSub indexes this main category's bean list, and that
            // bean's own id is what the outer listener receives as the sub id.
            MemberMobileCategoryListBean.DataBean selectedBean = mainData.mBeanList.get(positionSub);
            Log.d(TAG,"mainCategoryId=" + mainCategoryId + "sucCategoryId=" + sucCategoryId + ",positionSub=" + positionSub + ",selectedBean=" + selectedBean);
            // The ids are stored before the listener runs, so any setter calls the listener makes
            // win when the rows are rebound just after.
            mMainCategoryId = mainCategoryId;
            mSubCategoryId = sucCategoryId;
            mListener.onClicked(mainCategoryId, selectedBean.id);
            // Rebinding all rows rebuilds each sub adapter with the new ids, which also clears the
            // old highlight in another main category. For example, a tap on sub 5 under main 39
            // sets the ids to 39 and 5, and after rebinding only that row is drawn selected.
            notifyDataSetChanged();
        });

        holder.rl_category_sub_list.setAdapter(adapter);
        holder.rl_category_sub_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Both setters change only the stored selection. The change shows after the next bind, for
     * example after a notify call made by the caller.
     */
    public void setMainCategoryId(int mainCategoryId){
        this.mMainCategoryId = mainCategoryId;
    }

    public void setSubCategoryId(int subCategoryId){
        this.mSubCategoryId = subCategoryId;
    }

    public interface OnClickedListener{
        void onClicked(long categoryMainId, long categorySubId);
    }
}
