package com.valvivik.igamebuy.module.order_record.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb2OrderRecordItemGoodsBinding;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.order_record.business_object.OrderGoodInfo;
import com.valvivik.igamebuy.utils.AmountUtils;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.util.List;

/**
 * Shows one row per ordered item. mType is the type of the owning page, and the values 1, 4 and 6
 * change which controls are shown.
 */
public class OrderRecordGoodsAdapter extends RecyclerView.Adapter<OrderRecordGoodsAdapter.ViewHolder> {
    private static final String TAG = "OrderRecordGoodsAdapter";
    /*** 未發貨 */
    private static final int NOT_SHIPPED_FLAG = 0;
    /*** 已發貨 */
    public static final int SHIPPED_FLAG = 1;
    /*** 自動 */
    public static final int AUTO_SEND_FLAG = 1;
    /*** 拒單 */
    private static final int REFUNDED_FLAG = 3;
    private final Context mContext;
    /*** mList */
    private final List<OrderGoodInfo> mList;
    /*** 游戏礼品卡查询 */
    private final CardCodeSelectedListener mListener;
    /*** mType */
    private final int mType;

    /**
     * constructor.
     *
     * @param context                context.
     * @param list                   list.
     * @param listener               游戏礼品卡查询 listener.
     * @param type                   type.
     */
    public OrderRecordGoodsAdapter(Context context, List<OrderGoodInfo> list, CardCodeSelectedListener listener, int type) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
        this.mType = type;
    }

    /**
     * Create ViewHolder instances
     *
     * @param parent   The ViewGroup that contains the ViewHolders
     * @param viewType The view type of the new View
     * @return Return a new ViewHolder instance
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Using ViewBinding to inflate a layout file.
        Igb2OrderRecordItemGoodsBinding binding = Igb2OrderRecordItemGoodsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // return ViewHolder.
        return new ViewHolder(binding);
    }

    /**
     * Bind data to ViewHolder items
     *
     * @param holder   ViewHolder
     * @param position The position of the data corresponding to an Item in the RecyclerView
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips all binding, so a recycled holder keeps showing the previous row's
        // content.
        OrderGoodInfo orderGoodInfo = mList.get(position);

        if (orderGoodInfo != null) {

            //圖片
            Glide.with(mContext).load(orderGoodInfo.url)
                    .placeholder(R.drawable.igb_error_img_icon) // 占位符
                    .error(R.drawable.igb_error_img_icon) // 错误占位符
                    .into(holder.binding.imgIcon);

            //名稱
            holder.binding.tvTitle.setText(orderGoodInfo.name);
            //描述
            holder.binding.tvSubTitle.setText(orderGoodInfo.desc);

            // Wallet rows have their listeners cleared because holders are recycled. Without this,
            // a wallet row would keep the click target of whatever item last used the holder.
            if (!mList.get(position).isWallet) {
                //當圖片、名稱和描述被單擊時跳轉
                View.OnClickListener onGoodDetailClick = view -> mListener.onIconClicked(orderGoodInfo.isEntityFlag, orderGoodInfo.pid + "", orderGoodInfo.name);

                holder.binding.imgIcon.setOnClickListener(onGoodDetailClick);
                holder.binding.tvTitle.setOnClickListener(onGoodDetailClick);
                holder.binding.tvSubTitle.setOnClickListener(onGoodDetailClick);
            } else {
                holder.binding.imgIcon.setOnClickListener(null);
                holder.binding.tvTitle.setOnClickListener(null);
                holder.binding.tvSubTitle.setOnClickListener(null);
            }


            //價格
            holder.binding.tvPrice.setText(String.format("%s %s", NumberUtils.formatCurrencySign(orderGoodInfo.currency), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderGoodInfo.price))));
            //數量
            holder.binding.tvCount.setText(String.format(mContext.getString(R.string.igb_order_record_goods_list_count), orderGoodInfo.count));
            //Gift IG
            holder.binding.tvGiftIg.setText(String.format(mContext.getString(R.string.igb2_gift_ig), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderGoodInfo.giftIg))));

            // giftIg must be non-null. Only the exact string "0" hides the line, so a value such
            // as "0.00" is still shown.
            if (orderGoodInfo.giftIg.equals("0")) {
                holder.binding.tvGiftIg.setVisibility(View.GONE);
            } else {
                //Gift IG
                holder.binding.tvGiftIg.setVisibility(View.VISIBLE);
                holder.binding.tvGiftIg.setText(String.format(mContext.getString(R.string.igb2_gift_ig), AmountUtils.formatWithComma(AmountUtils.StrForDouble(orderGoodInfo.giftIg))));
            }

            // Role info is hidden when it is null, empty or the literal text "null", and always
            // when mType is 6. The listener is cleared so a recycled row cannot open another
            // item's role info.
            if (orderGoodInfo.roleInfo == null || orderGoodInfo.roleInfo.isEmpty() || orderGoodInfo.roleInfo.equals("null") || mType == 6) {
                holder.binding.tvGameInfo.setVisibility(View.GONE);
                holder.binding.tvGameInfo.setOnClickListener(null);
            } else {
                holder.binding.tvGameInfo.setVisibility(View.VISIBLE);
                // 角色信息
                holder.binding.tvGameInfo.setOnClickListener(view -> {
                    // The lambda captures this row's orderGoodInfo, so the values passed are the
                    // ones from this bind.
                    mListener.onGameInfoCheck(orderGoodInfo.gameInfoSettingList, orderGoodInfo.goodsType, orderGoodInfo.renewSource, orderGoodInfo.roleFlag, orderGoodInfo.roleInfo, orderGoodInfo.list);
                });
            }
            //动态卡查询
            holder.binding.btnLookCode.setOnClickListener(view -> mListener.cardCodeSelected(orderGoodInfo.goodsId));
            // Every row gets the click listener, but visibility differs. For goodsType 7 the
            // button keeps whatever visibility the layout or an earlier bind left. On pages of
            // type 1 or 4 it is always hidden. Otherwise isShowLookCode decides.
            if (orderGoodInfo.goodsType == 7) {
                //goodsType 为 7 时不改变按钮显示
            } else if (mType == 1 || mType == 4) {
                holder.binding.btnLookCode.setVisibility(View.GONE);
            } else if (orderGoodInfo.isShowLookCode){
                holder.binding.btnLookCode.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnLookCode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it without a check.
        return mList.size();
    }

    /**
     * 自定义视图持有者 - 在其中定义要重用的视图
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is public so onBindViewHolder can reach the row's views directly.
         */
        public final Igb2OrderRecordItemGoodsBinding binding;

        public ViewHolder(@NonNull Igb2OrderRecordItemGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * 卡片代码选择侦听器
     */
    public interface CardCodeSelectedListener {

        /**
         * 动态卡查询
         *
         * @param goodsId goodsId
         */
        void cardCodeSelected(String goodsId);

        /**
         * gameInfoSettingList 角色信息
         *
         * @param list           list
         * @param goodsType      goodsType
         * @param renewSource    renewSource
         * @param roleFlag       roleFlag
         * @param roleInfo       roleInfo
         * @param fileUrlList    fileUrlList
         */
        void onGameInfoCheck(List<GameInfoSettingBO> list, int goodsType, String renewSource, int roleFlag, String roleInfo, List<String> fileUrlList);


        //跳转详情页面
        void onIconClicked(boolean cardFlag, String pid, String goodsName);
    }

}
