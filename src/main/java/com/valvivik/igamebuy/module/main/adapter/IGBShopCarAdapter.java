/*
 * Binds each cart entry of the caller's list to a row and reports row actions through
 * CartGoodStateChangeListener, which performs the actual count, selection and delete changes.
 * onBindViewHolder first undoes the grayed-out look a reused holder may carry. It then fills
 * image, texts, tag and prices, builds one click listener per row, and attaches or removes it by
 * pre-sale window and price. Last, it grays out and disables rows whose cart_mode is not 1.
 * isControlVisible, set through setVisible, switches rows between the normal and the edit layout,
 * and the beans' isChecked flags are both read and written here.
 */
package com.valvivik.igamebuy.module.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.databinding.IgbShopCarListItemBinding;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.goods.business_object.GameInfoSettingBO;
import com.valvivik.igamebuy.module.main.fragment.cart.CartItemQuantityPolicy;
import com.valvivik.igamebuy.module.physical_goods.PhysicalGoodsA;
import com.valvivik.igamebuy.utils.NumberUtils;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class IGBShopCarAdapter extends RecyclerView.Adapter<IGBShopCarAdapter.ViewHolder> {

    // 定义内部接口 监听商品状态变化
    public interface CartGoodStateChangeListener {

        /**
         * Fired after a checkbox tap on an available row, once the bean's isChecked has already
         * been flipped and the list refreshed, so isChecked is the new value.
         */
        void onCheckedChanged(int position, boolean isChecked);

        /**
         * Fired only when CartItemQuantityPolicy still allows an increase at click time; the
         * adapter itself never changes goods_count.
         */
        void onGoodCountAdd(int positon);

        /**
         * Fired only when goods_count is above 1; at 1 a toast is shown instead, so this row never
         * asks for a count below 1.
         */
        void onGoodCountSub(int positon);

        void onClickDelete(int position);

        /**
         * Fired when the game info row is tapped, passing the bean's game_info_setting,
         * goods_type, role_flag, game_info text and gift_pack_image_url as they are.
         */
        void onGameInfoCheck(List<GameInfoSettingBO> gameInfoSetting, int good_type, int roleFlag, String game_name, List<String> giftPackImgList);
    }

    // 声明成员变量
    private final List<ShopCarListBean.DataBean> mList;
    private final Context mContext;
    private final CartGoodStateChangeListener mListener;
    /**
     * Edit-mode switch: true shows delete and idShopCarPrice and hides idShopGivingPrice and
     * idRelative; it also decides whether zero-price and unavailable rows keep checkbox and delete
     * working.
     */
    public boolean isControlVisible = false;
    /**
     * Alpha for the faded content of unavailable rows and for the add button when no increase is
     * allowed.
     */
    private static final float UNAVAILABLE_CONTENT_ALPHA = 0.4f;

    // 通过构造方法初始化
    public IGBShopCarAdapter(List<ShopCarListBean.DataBean> list, Context context, CartGoodStateChangeListener listener) {
        // Keeps the caller's list itself rather than a copy, so the caller's edits appear after it
        // notifies the adapter, and isChecked writes made while binding land in the caller's
        // beans.
        this.mList = list;
        this.mContext = context;
        this.mListener = listener;
    }

    // 创建 ViewHolder
    @Override
    public IGBShopCarAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IgbShopCarListItemBinding vb = IgbShopCarListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ViewHolder(vb);
    }


    // 绑定适配器
    @Override
    public void onBindViewHolder(IGBShopCarAdapter.ViewHolder holder, int position) {
        // 获取当前商品数据
        final ShopCarListBean.DataBean dataBean = mList.get(position);

        // 恢复基础状态
        resetUnavailableState(holder);

        // Holders are reused, so resetUnavailableState above must run before any per-item state,
        // or a row bound after an unavailable item would stay faded and disabled. canIncrease is
        // computed here only for the add button's look; the click handler checks it again.
        boolean canIncrease = canIncrease(dataBean);

        //cart_mode 为 1 代表有效商品
        boolean available = dataBean.cart_mode == 1;

        // 商品图片
        Glide.with(mContext).load(dataBean.pic_url)         // 图片资源
                .placeholder(R.drawable.igb_error_img_icon) // 占位图
                .error(R.drawable.igb_error_img_icon)       // 错误图
                .into(holder.binding.idShopPic); // 目标 ImageView

        // 商品名称
        holder.binding.idShopTitle.setText(dataBean.ctitle);
        holder.binding.idShopPoint.setText(dataBean.title);

        // Visibility is set in both branches, so a recycled row never keeps the previous item's
        // tag label.
        if (dataBean.extra3 == null || dataBean.extra3.equals("")) {
            holder.binding.idShopCarItemTitle.setVisibility(View.GONE);
        } else {
            holder.binding.idShopCarItemTitle.setVisibility(View.VISIBLE);
            holder.binding.idShopCarItemTitle.setText(dataBean.extra3);
        }
        if (dataBean.extra4 != null && !dataBean.extra4.equals("")) {
            // 创建 GradientDrawable 对象
            GradientDrawable gradientDrawable = new GradientDrawable();
            // 设置形状为矩形
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            // 设置圆角半径，需要一个 8 个元素的数组
            float cornerRadius = 24.0f; // 圆角半径（像素）
            // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only two opposite corners are rounded by 24 px, giving a diagonal shape.
            float[] cornerRadii = new float[]{
                    cornerRadius, cornerRadius, // 左上角
                    0, 0, // 右上角
                    cornerRadius, cornerRadius, // 右下角
                    0, 0 // 左下角
            };
            // 设置圆角半径
            gradientDrawable.setCornerRadii(cornerRadii);
            // 设置背景颜色
            try {
                String colorCode = dataBean.extra4;
                // Color.parseColor throws IllegalArgumentException on an unknown format; it is
                // caught, so the drawable is still applied, only without a fill color.
                gradientDrawable.setColor(Color.parseColor(colorCode));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 将背景应用到 TextView 上
            holder.binding.idShopCarItemTitle.setBackground(gradientDrawable);


        } else {
            // Restores the layout's own background saved in the ViewHolder, so a colored drawable
            // from a previous item does not stick to this reused row.
            holder.binding.idShopCarItemTitle.setBackground(holder.defaultTagBackground);
        }
        // 商品价格 1右边的选择控制隐藏
        if (isControlVisible) {
            holder.binding.idShopDelete.setVisibility(View.VISIBLE);
            holder.binding.idShopCarPrice.setVisibility(View.VISIBLE);
            holder.binding.idShopGivingPrice.setVisibility(View.GONE);
            holder.binding.idRelative.setVisibility(View.GONE);
        } else {
            holder.binding.idShopDelete.setVisibility(View.GONE);
            holder.binding.idShopCarPrice.setVisibility(View.GONE);
            holder.binding.idShopGivingPrice.setVisibility(View.VISIBLE);
            holder.binding.idRelative.setVisibility(View.VISIBLE);
        }

        //判断游戏名称及信息 1 隐藏
        if (dataBean.game_info.isEmpty() || dataBean.game_info.equals("null")) {
            // Hiding and clearing the listener together keeps a recycled row from opening the
            // previous item's game info; the literal text "null" is treated like an empty value.
            holder.binding.idShopNameInformation.setVisibility(View.GONE);
            holder.binding.idShopNameInformation.setOnClickListener(null);
        } else {
            holder.binding.idShopNameInformation.setVisibility(View.VISIBLE);
            holder.binding.idShopNameInformation.setOnClickListener(
                    v -> mListener.onGameInfoCheck(dataBean.game_info_setting, dataBean.goods_type, dataBean.role_flag, dataBean.game_info, dataBean.gift_pack_image_url)
            );
        }
        // 格式化价格
        String priText = String.format("%s %s", NumberUtils.formatCurrencySign(dataBean.currency), BigDecimal.valueOf(dataBean.goods_price).multiply(BigDecimal.valueOf(dataBean.goods_count)).toPlainString());
        // Both totals are unit price times goods_count in BigDecimal; BigDecimal.valueOf uses the
        // double's shortest decimal text, so 0.1 × 3 gives 0.3 instead of 0.30000000000000004, and
        // toPlainString avoids exponent notation. The pre-sale total is only shown inside the
        // pre-sale window.
        String preSellPriceText = String.format("%s %s", NumberUtils.formatCurrencySign(dataBean.currency), BigDecimal.valueOf(dataBean.presale_price).multiply(BigDecimal.valueOf(dataBean.goods_count)).toPlainString());

        // 处理积分显示
        if (dataBean.integration != 0) {
            // Points shown are per-unit integration times goods_count, e.g. 10 × 3 puts 30 into
            // the gift string; zero hides the label.
            holder.binding.idShopGiving.setVisibility(View.VISIBLE);
            holder.binding.idShopGiving.setText(mContext.getString(
                    R.string.igb2_gift_ig, dataBean.integration * dataBean.goods_count));
        } else {
            holder.binding.idShopGiving.setVisibility(View.GONE);
        }

        // 数量控制
        holder.binding.includeShopCar.idShopCarNumber.setText(dataBean.goods_count + "");

        // Unavailable items are unchecked in the bean itself, so code reading isChecked from the
        // list sees them as unselected.
        if (!available) {
            dataBean.isChecked = false;
        }

        // 复选框状态
        holder.binding.idShopCheckbox.setChecked(dataBean.isChecked);
        // Disabled for unavailable rows; applyUnavailableState later also removes its listener.
        holder.binding.idLlShopCarCheckbox.setEnabled(available);

        // Add stays visible but disabled and faded when the policy forbids more; the less button
        // is re-enabled every bind by resetUnavailableState.
        holder.binding.includeShopCar.idShopCarAdd.setEnabled(canIncrease);
        holder.binding.includeShopCar.idShopCarAdd.setAlpha(canIncrease ? 1.0f : UNAVAILABLE_CONTENT_ALPHA);

        // 创建点击监听器，回调时使用 ViewHolder 当前的布局位置
        View.OnClickListener customOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One listener serves every tappable view of the row and dispatches on view id, so
                // each view it is attached to needs one of these ids.
                int viewId = view.getId();
                if (viewId == R.id.id_shop_car_add) { // 增加数量的点击事件
                    // Checked again at click time instead of reusing the bind-time value, since
                    // the bean may have changed after binding.
                    if (canIncrease(dataBean)) {
                        mListener.onGoodCountAdd(holder.getLayoutPosition());
                    }
                } else if (viewId == R.id.id_shop_car_less) { // 减少数量的点击事件
                    // Quantity stops at 1; a tap at 1 only shows a toast and never reaches the
                    // listener.
                    if (dataBean.goods_count > 1) {
                        mListener.onGoodCountSub(holder.getLayoutPosition());
                    } else {
                        Toast.makeText(mContext, R.string.igb_pay_goods_number, Toast.LENGTH_SHORT).show();
                    }
                } else if (viewId == R.id.id_shop_pic || viewId == R.id.id_shop_title || viewId == R.id.id_shop_point) { // 跳转到商品详情页面
                    // goods_type 3 opens the physical goods screen and every other type opens the
                    // regular goods screen; pid is passed as a string.
                    if (dataBean.goods_type == 3) {
                        PhysicalGoodsA.startActivity(mContext, "" + dataBean.pid);
                    } else {
                        IGBGoodsA.startActivity(mContext, "" + dataBean.pid);
                    }
                } else if (viewId == R.id.id_ll_shop_car_checkbox) { // 复选框状态切换
                    // Only available rows toggle. The bean is flipped before notifyDataSetChanged
                    // rebinds all rows, so the checkbox redraws from the new value, and the
                    // listener receives that same value.
                    if (dataBean.cart_mode == 1) {
                        dataBean.isChecked = !dataBean.isChecked;
                        notifyDataSetChanged();
                        mListener.onCheckedChanged(holder.getLayoutPosition(), dataBean.isChecked);
                    }
                } else if (viewId == R.id.id_shop_delete) { // 删除商品
                    mListener.onClickDelete(holder.getLayoutPosition());
                }
            }
        };
// 判断是否在预售时间范围内
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查起始和结束时间是否有效
            if (dataBean.pre_start_time != null && dataBean.pre_end_time != null) {
                // The pre-sale check needs java.time, hence the API 26 guard; both strings must
                // match this pattern exactly, or LocalDateTime.parse throws
                // DateTimeParseException.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                LocalDateTime preStartTime = LocalDateTime.parse(dataBean.pre_start_time, formatter);
                LocalDateTime preEndTime = LocalDateTime.parse(dataBean.pre_end_time, formatter);
                // current_timestamp is read as epoch seconds in the device's default time zone, so
                // the window strings are compared as local times of that zone.
                LocalDateTime currentTimeStamp = LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(dataBean.current_timestamp),
                        ZoneId.systemDefault()
                );

                // Both bounds are strict: a current time equal to the start or the end counts as
                // outside the window.
                boolean isInPreSellTime = currentTimeStamp.isAfter(preStartTime) && currentTimeStamp.isBefore(preEndTime);
                if (isInPreSellTime) {
                    System.out.println("当前时间在预售时间范围内");
                    // Inside the window the pre-sale total fills both price views and every tap
                    // target is active, whatever goods_price is.
                    holder.binding.idShopCarPriceHkd.setText(preSellPriceText);
                    holder.binding.idShopCarPrice.setText(preSellPriceText);
                    holder.binding.idShopPrePrice.setVisibility(View.VISIBLE);
                    holder.binding.idShopCarText.setVisibility(View.GONE);
                    // 启用点击事件
                    holder.binding.includeShopCar.idShopCarAdd.setOnClickListener(customOnClickListener);
                    holder.binding.includeShopCar.idShopCarLess.setOnClickListener(customOnClickListener);
                    holder.binding.idShopPic.setOnClickListener(customOnClickListener);
                    holder.binding.idShopTitle.setOnClickListener(customOnClickListener);
                    holder.binding.idShopPoint.setOnClickListener(customOnClickListener);
                    holder.binding.idLlShopCarCheckbox.setOnClickListener(customOnClickListener);
                    holder.binding.idShopDelete.setOnClickListener(customOnClickListener);
                } else {
                    System.out.println("当前时间不在预售时间范围内");
                    holder.binding.idShopCarPriceHkd.setText(priText);
                    holder.binding.idShopCarPrice.setText(priText);
                    holder.binding.idShopPrePrice.setVisibility(View.GONE);
                    // Outside the window, a regular price of exactly 0.0 shows idShopCarText and
                    // removes the quantity and detail taps.
                    if (dataBean.goods_price == 0.0) {
                        holder.binding.idShopCarText.setVisibility(View.VISIBLE);

                        holder.binding.includeShopCar.idShopCarAdd.setOnClickListener(null);
                        holder.binding.includeShopCar.idShopCarLess.setOnClickListener(null);

                        holder.binding.idShopPic.setOnClickListener(null);
                        holder.binding.idShopTitle.setOnClickListener(null);
                        holder.binding.idShopPoint.setOnClickListener(null);

                        // For zero-price items, checkbox and delete work only in edit mode; in
                        // normal mode the bean is also unchecked so the item cannot stay selected.
                        if (isControlVisible) {
                            holder.binding.idShopDelete.setOnClickListener(customOnClickListener);
                            holder.binding.idLlShopCarCheckbox.setOnClickListener(customOnClickListener);
                        } else {
                            holder.binding.idShopDelete.setOnClickListener(null);
                            holder.binding.idLlShopCarCheckbox.setOnClickListener(null);
                            holder.binding.idShopCheckbox.setChecked(false);
                            dataBean.isChecked = false;
                        }
                    } else {
                        holder.binding.idShopCarText.setVisibility(View.GONE);
                        // 恢复所有点击事件
                        holder.binding.includeShopCar.idShopCarAdd.setOnClickListener(customOnClickListener);
                        holder.binding.includeShopCar.idShopCarLess.setOnClickListener(customOnClickListener);
                        holder.binding.idShopPic.setOnClickListener(customOnClickListener);
                        holder.binding.idShopTitle.setOnClickListener(customOnClickListener);
                        holder.binding.idShopPoint.setOnClickListener(customOnClickListener);
                        holder.binding.idLlShopCarCheckbox.setOnClickListener(customOnClickListener);
                        holder.binding.idShopDelete.setOnClickListener(customOnClickListener);
                    }
                }
            } else {
                // 时间字段为空时，直接恢复所有点击事件
                holder.binding.idShopCarPriceHkd.setText(priText);
                // idShopPrePrice and idShopCarText keep the GONE state set by
                // resetUnavailableState.
                holder.binding.idShopCarPrice.setText(priText);
                holder.binding.includeShopCar.idShopCarAdd.setOnClickListener(customOnClickListener);
                holder.binding.includeShopCar.idShopCarLess.setOnClickListener(customOnClickListener);
                holder.binding.idShopPic.setOnClickListener(customOnClickListener);
                holder.binding.idShopTitle.setOnClickListener(customOnClickListener);
                holder.binding.idShopPoint.setOnClickListener(customOnClickListener);
                holder.binding.idLlShopCarCheckbox.setOnClickListener(customOnClickListener);
                holder.binding.idShopDelete.setOnClickListener(customOnClickListener);
            }
        }

// 只在商品不可用时应用不可用状态
        if (!available) {
            // Runs last so it overrides the listeners attached above; an unavailable row ends up
            // grayed and inert except delete in edit mode.
            applyUnavailableState(holder, dataBean, customOnClickListener);
        }



    }

    /**
     * Undoes what applyUnavailableState and the zero-price branch change: alphas back to 1,
     * grayscale filter cleared, labels hidden, views re-enabled. Listeners are not restored here;
     * the bind code after it reattaches them.
     */
    private void resetUnavailableState(ViewHolder holder) {
        holder.binding.idLlShopCarCheckbox.setAlpha(1f);
        holder.binding.idShopPic.setAlpha(1f);
        holder.binding.idShopPic.clearColorFilter();
        holder.binding.idShopCarItemTitle.setAlpha(1f);
        holder.binding.idShopTitle.setAlpha(1f);
        holder.binding.idShopPoint.setAlpha(1f);
        holder.binding.idShopNameInformation.setAlpha(1f);
        holder.binding.idShopCarPrice.setAlpha(1f);
        holder.binding.idShopGivingPrice.setAlpha(1f);
        holder.binding.idRelative.setAlpha(1f);
        holder.binding.idShopDelete.setAlpha(1f);
        holder.binding.idShopCarText.setAlpha(1f);
        holder.binding.idShopCarText.setVisibility(View.GONE);
        holder.binding.idShopPrePrice.setVisibility(View.GONE);
        holder.binding.idShopCardview.setEnabled(true);
        holder.binding.idShopCardview.setClickable(true);
        holder.binding.idShopPic.setEnabled(true);
        holder.binding.idShopTitle.setEnabled(true);
        holder.binding.idShopPoint.setEnabled(true);
        holder.binding.idShopNameInformation.setEnabled(true);
        holder.binding.includeShopCar.idShopCarLess.setEnabled(true);
        holder.binding.idShopDelete.setEnabled(true);
    }

    /**
     * Unchecks the bean, shows idShopCarText, desaturates the image through a ColorMatrix with
     * saturation 0 and fades content to 0.4. Every tap target then loses its listener,
     * clickability and enabled state, except delete in edit mode, which gets the row's listener
     * back so the item can still be removed.
     */
    private void applyUnavailableState(ViewHolder holder, ShopCarListBean.DataBean bean, View.OnClickListener listener) {
        bean.isChecked = false;
        holder.binding.idShopCheckbox.setChecked(false);
        holder.binding.idShopCarText.setVisibility(View.VISIBLE);

        final ColorMatrix matrixA = new ColorMatrix();
        matrixA.setSaturation(0);
        holder.binding.idShopPic.setColorFilter(new ColorMatrixColorFilter(matrixA));

        holder.binding.idLlShopCarCheckbox.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idShopPic.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idShopCarItemTitle.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idShopTitle.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idShopPoint.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idShopNameInformation.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idShopCarPrice.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idShopGivingPrice.setAlpha(UNAVAILABLE_CONTENT_ALPHA);
        holder.binding.idRelative.setAlpha(UNAVAILABLE_CONTENT_ALPHA);

        disableClick(holder.binding.idLlShopCarCheckbox);
        disableClick(holder.binding.idShopCardview);
        disableClick(holder.binding.idShopPic);
        disableClick(holder.binding.idShopTitle);
        disableClick(holder.binding.idShopPoint);
        disableClick(holder.binding.idShopNameInformation);
        disableClick(holder.binding.includeShopCar.idShopCarAdd);
        disableClick(holder.binding.includeShopCar.idShopCarLess);
        if (isControlVisible) {
            holder.binding.idShopDelete.setEnabled(true);
            holder.binding.idShopDelete.setClickable(true);
            holder.binding.idShopDelete.setOnClickListener(listener);
        } else {
            disableClick(holder.binding.idShopDelete);
        }
    }

    /**
     * The listener is cleared before setClickable(false) because setting a listener makes a view
     * clickable again; later binds undo this by re-enabling views and reattaching listeners.
     */
    private void disableClick(View view) {
        view.setOnClickListener(null);
        view.setClickable(false);
        view.setEnabled(false);
    }

    /**
     * Delegates to CartItemQuantityPolicy so the bind-time button look and the click-time check
     * follow the same rule.
     */
    private boolean canIncrease(ShopCarListBean.DataBean dataBean) {
        return CartItemQuantityPolicy.canIncrease(dataBean);
    }

    @Override
    public int getItemCount() {
        // 数据的条目数量
        return mList.size();
    }


    // 内部类：ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {

        public final IgbShopCarListItemBinding binding;
        final Drawable defaultTagBackground;

        ViewHolder(IgbShopCarListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Saved before any bind replaces it, so the tag gets the layout's background back when
            // extra4 is empty.
            this.defaultTagBackground = binding.idShopCarItemTitle.getBackground();
        }
    }

    /**
     * 隐藏/显示 按钮
     */
    public void setVisible(boolean showControl) {
        // Only stores the flag; rows change when next bound, so the caller has to notify the
        // adapter for visible rows to switch.
        this.isControlVisible = showControl;
    }
}
