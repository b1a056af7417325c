/*
 * Shows a bottom sheet for a goods item with variants supplied as a list. The user picks a variant
 * and a delivery option, then adds the item to the cart or buys it. The constructor fills the
 * sheet from the first list entry. Tapping a variant in the horizontal list sets physicalGoodsBO
 * to that entry and repeats the title, stock and price logic for it. Buy and add-to-cart taps send
 * the current deliveryWay, the selected variant and a flag to the listener, which also receives
 * cancel for the close icon.
 */
package com.valvivik.igamebuy.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.Igb3PhysicalAddCartGoodsDialogBinding;
import com.valvivik.igamebuy.module.physical_goods.adapter.PhysicalGoodsItemAdapter;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsInfoBO;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class PhysicalHomeGoodsInfoDialog extends BottomSheetDialog implements View.OnClickListener {
    /**
     * Selected variant. It starts as the first list entry, is replaced on each variant tap, and is
     * sent with buy and add-to-cart.
     */
    PhysicalGoodsBO physicalGoodsBO;
    /**
     * Delivery option sent with buy and add-to-cart. The starting value 2 matches what
     * constraintLayout4 sets; taps on the three option layouts set it to 2, 1 or 3.
     */
    private int deliveryWay = 2;
    /**
     * Passed as the flag argument of checkLogin so the listener can tell add-to-cart (1) from buy
     * (2).
     */
    private static final int ADD_CART_FLAG = 1;
    private static final int BUY_FLAG = 2;
    /**
     * Field initializers run after super(context) returns, so the inflater is available here and
     * the binding exists before the constructor calls setContentView.
     */
    private final Igb3PhysicalAddCartGoodsDialogBinding binding = Igb3PhysicalAddCartGoodsDialogBinding.inflate(getLayoutInflater());
    /**
     * The close, buy and add-to-cart taps use this without a null check, so a null listener makes
     * those taps throw.
     */
    private final PhysicalHomeGoodsInfoDialogListener mListener;

    public PhysicalHomeGoodsInfoDialog(@NonNull Context context, PhysicalGoodsInfoBO physicalGoodsInfoBO,List<PhysicalGoodsBO> list,PhysicalHomeGoodsInfoDialogListener listener) {
        super(context);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Makes the Material bottom sheet container transparent so only the layout's own
            // background is visible.
            window.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    .setBackgroundColor(Color.TRANSPARENT);
        }
        mListener = listener;
        // The list must hold at least one entry, or get(0) throws IndexOutOfBoundsException here
        // and again in initView.
        physicalGoodsBO = list.get(0);
        setupClickListeners();
        initView(physicalGoodsInfoBO,list);
    }

    private void setupClickListeners() {
        binding.imgClose.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.buy.setOnClickListener(this);
        binding.addCartShop.setOnClickListener(this);
        binding.idPhysicalGoodsContent3.constraintLayout4.setOnClickListener(this);
        binding.idPhysicalGoodsContent3.constraintLayout5.setOnClickListener(this);
        binding.idPhysicalGoodsContent3.constraintLayout6.setOnClickListener(this);
    }

    /**
     * Fills the sheet from the first variant and sets up the variant list. The adapter callback
     * later repeats the same steps for the tapped position.
     */
    private void initView(PhysicalGoodsInfoBO physicalGoodsInfoBO,List<PhysicalGoodsBO> list){
        binding.textView3.setText(getContext().getString(R.string.igb2_physical_goods_selected)+list.get(0).title);
        // goodsType 1 shows the add-to-cart and buy buttons, and 2 shows confirm. Any other value
        // changes none of these buttons.
        switch (physicalGoodsInfoBO.goodsType) {
            case 1: //实物
                binding.addCartShop.setVisibility(View.VISIBLE);
                binding.buy.setVisibility(View.VISIBLE);

                //检查库存是否为0
                if (list.get(0).count == 0) {
                    // Stock is read from the first entry when the sheet opens. Picking another
                    // variant updates these buttons.
                    binding.addCartShop.setClickable(false);
                    binding.addCartShop.setEnabled(false);
                    binding.buy.setClickable(false);
                    binding.buy.setEnabled(false);
                }

                break;
            case 2: //虚拟
                binding.confirm.setVisibility(View.VISIBLE);
                //检查库存是否为0
                if (list.get(0).count == 0) {
                    binding.confirm.setClickable(false);
                    binding.confirm.setEnabled(false);
                }
                break;
        }

        // Each label is the currency sign, a space, then the price's string form. All three are
        // built up front because the presale check below decides which one is shown.
        String originText = String.format("%s %s", NumberUtils.formatCurrencySign(list.get(0).currency), list.get(0).originPrice);
        String presaleText = String.format("%s %s", NumberUtils.formatCurrencySign(list.get(0).currency), list.get(0).presalePrice);
        String goodsPriceText = String.format("%s %s", NumberUtils.formatCurrencySign(list.get(0).currency), list.get(0).goodsPrice);
        // java.time needs API 26. Below that, only the regular goods price is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both presale bounds are needed. If either is null, the regular goods price is shown.
            if (list.get(0).preStartTime != null && list.get(0).preEndTime != null) {
                DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                // Parsing throws DateTimeParseException if a bound does not match the pattern
                // exactly, for example a value without seconds.
                LocalDateTime preStartTime = LocalDateTime.parse(list.get(0).preStartTime, formatter);
                LocalDateTime preEndTime = LocalDateTime.parse(list.get(0).preEndTime, formatter);
                // The item's currentTimestamp, in epoch seconds, is used instead of the device
                // clock. Only its conversion to local time uses the device's default time zone.
                LocalDateTime tmpTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(list.get(0).currentTimestamp), ZoneId.systemDefault());
                // Both comparisons are strict, so a time exactly equal to preStartTime or
                // preEndTime counts as outside the window and shows goodsPrice.
                if (tmpTime.isAfter(preStartTime) && tmpTime.isBefore(preEndTime)) {
                    System.out.println("当前时间在预售时间范围内");
                    // The struck-through original price appears only when originPrice is positive.
                    // Otherwise textView2 keeps its layout visibility.
                    if (list.get(0).originPrice > 0){
                        binding.textView2.setVisibility(View.VISIBLE);
                        binding.textView2.setText(originText);
                        binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    binding.textView1.setText(presaleText);
                } else {
                    System.out.println("当前时间不在预售时间范围内");
                    if (list.get(0).originPrice > 0){
                        binding.textView2.setVisibility(View.VISIBLE);
                        binding.textView2.setText(originText);
                        binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    binding.textView1.setText(goodsPriceText);
                }
            } else {
                if (list.get(0).originPrice > 0){
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.textView2.setText(originText);
                    binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                binding.textView1.setText(goodsPriceText);
            }
        } else {
            binding.textView1.setText(goodsPriceText);
        }

        // 特殊活动提示
        if (physicalGoodsInfoBO.extra3 == null || physicalGoodsInfoBO.extra3.equals("")) {
            binding.textView144.setVisibility(View.GONE);
        }else {
            binding.textView144.setVisibility(View.VISIBLE);
            binding.textView144.setText(physicalGoodsInfoBO.extra3);
            if (physicalGoodsInfoBO.extra4 != null && !physicalGoodsInfoBO.extra4.equals("")) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                // Radii come in x/y pairs clockwise from top-left. The top-left and bottom-right
                // corners get a 24 px radius, and the other two stay square.
                gradientDrawable.setCornerRadii(new float[]{24, 24, 0, 0, 24, 24, 0, 0});
                // Color.parseColor throws on a string it cannot read. The exception is caught and
                // the drawable is still applied, just without that color.
                try {
                    gradientDrawable.setColor(Color.parseColor(physicalGoodsInfoBO.extra4));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.textView144.setBackground(gradientDrawable);
            }
        }

        //item
        binding.recyclerView4.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
        // The adapter reports the tapped position to this callback, which updates the selection
        // and the whole price area.
        binding.recyclerView4.setAdapter(new com.valvivik.igamebuy.module.physical_goods.adapter.PhysicalGoodsItemAdapter(getContext(), list, new PhysicalGoodsItemAdapter.PhysicalGoodsItemListener() {
            @Override
            public void onClick(int position) {
                binding.textView3.setText(getContext().getString(R.string.igb2_physical_goods_selected)+list.get(position).title);
                // Changing the selected variant here makes later buy and add-to-cart taps send
                // this entry instead of the first one.
                physicalGoodsBO = list.get(position);
                // Only a count of exactly zero disables the buttons. The state is set both ways,
                // so an in-stock variant re-enables buttons that initView or a previous pick
                // disabled.
                boolean inStock = physicalGoodsBO.count != 0;
                if (physicalGoodsInfoBO.goodsType == 1) {
                    binding.addCartShop.setClickable(inStock);
                    binding.addCartShop.setEnabled(inStock);
                    binding.buy.setClickable(inStock);
                    binding.buy.setEnabled(inStock);
                } else if (physicalGoodsInfoBO.goodsType == 2) {
                    binding.confirm.setClickable(inStock);
                    binding.confirm.setEnabled(inStock);
                }

                // Same price rules as initView, except each originPrice branch also hides
                // textView2 when the price is not positive, because an earlier variant may have
                // shown it.
                String originText = String.format("%s %s", NumberUtils.formatCurrencySign(list.get(position).currency), list.get(position).originPrice);
                String presaleText = String.format("%s %s", NumberUtils.formatCurrencySign(list.get(position).currency), list.get(position).presalePrice);
                String goodsPriceText = String.format("%s %s", NumberUtils.formatCurrencySign(list.get(position).currency), list.get(position).goodsPrice);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (list.get(position).preStartTime != null && list.get(position).preEndTime != null) {
                        DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                        LocalDateTime preStartTime = LocalDateTime.parse(list.get(position).preStartTime, formatter);
                        LocalDateTime preEndTime = LocalDateTime.parse(list.get(position).preEndTime, formatter);
                        LocalDateTime tmpTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(list.get(position).currentTimestamp), ZoneId.systemDefault());
                        if (tmpTime.isAfter(preStartTime) && tmpTime.isBefore(preEndTime)) {
                            System.out.println("当前时间在预售时间范围内");
                            if (list.get(position).originPrice > 0){
                                binding.textView2.setVisibility(View.VISIBLE);
                                binding.textView2.setText(originText);
                                binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }else {
                                binding.textView2.setVisibility(View.GONE);
                            }
                            binding.textView1.setText(presaleText);
                        } else {
                            System.out.println("当前时间不在预售时间范围内");
                            if (list.get(position).originPrice > 0){
                                binding.textView2.setVisibility(View.VISIBLE);
                                binding.textView2.setText(originText);
                                binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }else {
                                binding.textView2.setVisibility(View.GONE);
                            }
                            binding.textView1.setText(goodsPriceText);
                        }
                    } else {
                        if (list.get(position).originPrice > 0){
                            binding.textView2.setVisibility(View.VISIBLE);
                            binding.textView2.setText(originText);
                            binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }else {
                            binding.textView2.setVisibility(View.GONE);
                        }
                        binding.textView1.setText(goodsPriceText);
                    }
                } else {
                    binding.textView1.setText(goodsPriceText);
                }
            }
        }));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_close){
            // Only the listener is notified; this handler does not dismiss the sheet itself.
            mListener.cancel();
        } else if (view.getId() == R.id.confirm) { //虚拟商品
        }
        else if (view.getId() == R.id.buy) { //直接购买
            // Both purchase paths go through checkLogin with the current delivery option and
            // selected variant; only the flag differs.
            mListener.checkLogin(deliveryWay,physicalGoodsBO,BUY_FLAG);
        }else if (view.getId() == R.id.add_cart_shop) { //加入购物车
            mListener.checkLogin(deliveryWay,physicalGoodsBO,ADD_CART_FLAG);
        }else if (view.getId() == R.id.constraintLayout4) {
            // Each delivery option tap stores its value and marks its layout selected and the
            // other two unselected, so exactly one looks selected after any tap.
            deliveryWay = 2;
            binding.idPhysicalGoodsContent3.constraintLayout4.setBackgroundResource(R.drawable.igb_physical_goods_selected_bg);
            binding.idPhysicalGoodsContent3.constraintLayout5.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
            binding.idPhysicalGoodsContent3.constraintLayout6.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
        }
        else if (view.getId() == R.id.constraintLayout5) {
            deliveryWay = 1;
            binding.idPhysicalGoodsContent3.constraintLayout5.setBackgroundResource(R.drawable.igb_physical_goods_selected_bg);
            binding.idPhysicalGoodsContent3.constraintLayout4.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
            binding.idPhysicalGoodsContent3.constraintLayout6.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
        }
        else if (view.getId() == R.id.constraintLayout6) {
            deliveryWay = 3;
            binding.idPhysicalGoodsContent3.constraintLayout6.setBackgroundResource(R.drawable.igb_physical_goods_selected_bg);
            binding.idPhysicalGoodsContent3.constraintLayout4.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
            binding.idPhysicalGoodsContent3.constraintLayout5.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
        }
    }

    /**
     * The caller implements this. flag is ADD_CART_FLAG or BUY_FLAG, and deliveryWay is 1, 2 or 3
     * from the option layouts.
     */
    public interface PhysicalHomeGoodsInfoDialogListener {

        void checkLogin(int deliveryWay, PhysicalGoodsBO physicalGoodsBO, int flag);

        void cancel();
    }
}
