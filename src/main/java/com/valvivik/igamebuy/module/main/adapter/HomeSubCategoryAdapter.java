/*
 * Renders home screen sections, where each row shows a title, a horizontal strip of goods and a
 * "more" control. Binding a row copies its goods into a new list and builds a MainGoodsAdapter
 * over that copy. Tapping a goods item opens the goods screen with that item's id, and tapping
 * "more" passes out the section's pid and id. Rows with no goods have their strip's adapter
 * removed.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseGoodsAdapter;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.bean.home.MenuDataListBean;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSubCategoryAdapter extends RecyclerView.Adapter<HomeSubCategoryAdapter.ViewHolder> {

    private static final String TAG = "HomeSubCategoryAdapter";

    private final Context mContext;
    private final List<MenuDataListBean.DataBeanX> mList;
    private final SubCategoryAdapterListener mListener;

    public HomeSubCategoryAdapter(Context mContext, List<MenuDataListBean.DataBeanX> list, SubCategoryAdapterListener mListener) {
        this.mContext = mContext;
        this.mList = list;
        this.mListener = mListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_goods_title)
        TextView tv_goods_title;
        @BindView(R.id.tv_more)
        TextView tv_more;
        @BindView(R.id.rl_goods)
        RecyclerView rl_goods_list;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public HomeSubCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.igb_home_goods_set_item,parent,false);
        return new HomeSubCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSubCategoryAdapter.ViewHolder holder, int position) {
        MenuDataListBean.DataBeanX data = this.mList.get(position);

        holder.tv_goods_title.setText(data.keyvalue);
        // With no goods, the strip is emptied.
        if(data.data.size() != 0){
            // The copy widens the section's goods to the base bean type the goods adapter takes.
            // The click handler indexes this same copy, so tapped positions line up with what is
            // shown.
            List<BaseGoodsBean> goodsList = new ArrayList<>(data.data);

            MainGoodsAdapter goodsAdapter = new MainGoodsAdapter(mContext, goodsList, new BaseGoodsAdapter.OnItemClickedListener() {
                @Override
                public void onClicked(int position) {
                    BaseGoodsBean goodsBean = goodsList.get(position);
                    // The goods screen takes the id in its string form.
                    IGBGoodsA.startActivity(mContext, String.valueOf(goodsBean.id));
                }
            });

            holder.rl_goods_list.setAdapter(goodsAdapter);
            holder.rl_goods_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            // This code runs on every bind of a recycled holder, and RecyclerView adds up the
            // offsets of all its decorations. Adding one decoration per bind would widen the first
            // item's left gap by 10dp each time, so the count check keeps it to a single
            // decoration.
            if(holder.rl_goods_list.getItemDecorationCount() == 0) {
                holder.rl_goods_list.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Only the item at adapter position 0 gets a left inset of 10dp, converted
                        // to pixels for the screen, so the strip starts indented.
                        if(parent.getChildAdapterPosition(view) == 0){
                            outRect.left = ScreenUtils.dpToPx(mContext, 10);
                        }
                    }
                });
            }
        } else {
            // Without this, a recycled holder would keep showing the goods of the section it last
            // displayed.
            holder.rl_goods_list.setAdapter(null);
        }

        // The section's pid is passed as the main id and its id as the sub id.
        holder.tv_more.setOnClickListener(view -> mListener.onMoreBtnClicked(data.pid, data.id));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface SubCategoryAdapterListener {
        void onMoreBtnClicked(int categoryMainId, int categorySubId);
    }
}
