/*
 * Bottom sheet for choosing one variant of a physical product. It shows the selected title, the
 * current price with a struck-through original price, an optional colored tag and a horizontal
 * list of variants. The first list entry sets the initial display. Tapping an entry reruns the
 * same price logic for that entry and updates mGoodsCode, the one piece of state shared with
 * onClick. Confirm hands the latest code to the listener, while close only notifies it.
 */
package com.valvivik.igamebuy.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.bean.shop_car.ShopCarListBean;
import com.valvivik.igamebuy.databinding.Igb3PhysicalGoodsInfoDialogBinding;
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

public class GoodsInfoDialog extends BottomSheetDialog implements View.OnClickListener {

    private final Igb3PhysicalGoodsInfoDialogBinding binding = Igb3PhysicalGoodsInfoDialogBinding.inflate(getLayoutInflater());
    private final GoodsInfoDialogListener mListener;
    /**
     * Starts as the cart item's goods_code and is replaced by each tapped variant's goodsCode.
     */
    private String mGoodsCode;

    public GoodsInfoDialog(Context context, ShopCarListBean.DataBean goodsData, PhysicalGoodsInfoBO goodsInfoBO,
                             List<PhysicalGoodsBO> physicalGoodsBOS, GoodsInfoDialogListener listener) {
        super(context);

        setContentView(binding.getRoot());
        if (getWindow() != null) {
            FrameLayout bottomSheet =  getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }

        mListener = listener;
        // Concatenating with "" turns the code into a String whatever its declared type; a null
        // reference becomes the text null.
        mGoodsCode = "" + goodsData.goods_code;

        setupClickListeners();
        initView(goodsInfoBO, physicalGoodsBOS);
    }

    private void setupClickListeners(){
        binding.imgClose.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void initView(PhysicalGoodsInfoBO physicalGoodsBO, List<PhysicalGoodsBO> physicalGoodsBOS){
        // physicalGoodsBOS must hold at least one entry, because get(0) throws
        // IndexOutOfBoundsException on an empty list.
        binding.textView3.setText(getContext().getString(R.string.igb2_physical_goods_selected) + physicalGoodsBOS.get(0).title);

        // Each label is the currency sign, a space, then the number as String.format prints it.
        // RebateTxt holds the original price that is shown struck through.
        String RebateTxt = String.format("%s %s", NumberUtils.formatCurrencySign(physicalGoodsBOS.get(0).currency), physicalGoodsBOS.get(0).originPrice);
        String presaleRebateTxt = String.format("%s %s", NumberUtils.formatCurrencySign(physicalGoodsBOS.get(0).currency), physicalGoodsBOS.get(0).presalePrice);
        String goodsPriceTxt = String.format("%s %s", NumberUtils.formatCurrencySign(physicalGoodsBOS.get(0).currency), physicalGoodsBOS.get(0).goodsPrice);

        // Presale dates are checked only on API 26 and up because java.time is used. Below that,
        // textView1 shows the regular goods price and textView2 keeps its layout values.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Both presale bounds are needed; if either is null, the regular goods price is shown.
            if (physicalGoodsBOS.get(0).preStartTime != null && physicalGoodsBOS.get(0).preEndTime != null) {
                // Both strings must match this pattern exactly, with a 24-hour hour and seconds,
                // or parse throws DateTimeParseException.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                LocalDateTime startTime = LocalDateTime.parse(physicalGoodsBOS.get(0).preStartTime, formatter);
                LocalDateTime endTime = LocalDateTime.parse(physicalGoodsBOS.get(0).preEndTime, formatter);

                // currentTimestamp is read as seconds since the epoch and converted in the
                // device's time zone, so both bounds are compared as local device times.
                LocalDateTime current = LocalDateTime.ofInstant(
                        Instant.ofEpochSecond(physicalGoodsBOS.get(0).currentTimestamp),
                        ZoneId.systemDefault()
                );

                // Both ends are exclusive: a timestamp on exactly the start or end second counts
                // as outside the window and shows goodsPrice.
                boolean isInRange = current.isAfter(startTime) && current.isBefore(endTime);
                if (isInRange) {
                    System.out.println("当前时间在预售时间范围内");
                    // When originPrice is zero or below, textView2 keeps its layout state, because
                    // nothing has been shown in it yet on this first fill.
                    if (physicalGoodsBOS.get(0).originPrice > 0) {
                        binding.textView2.setVisibility(View.VISIBLE);
                        binding.textView2.setText(RebateTxt);
                        // OR-ing the flag keeps the other paint flags and changes nothing if
                        // strike-through is already on.
                        binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    binding.textView1.setText(presaleRebateTxt);
                } else {
                    System.out.println("当前时间不在预售时间范围内");
                    if (physicalGoodsBOS.get(0).originPrice > 0) {
                        binding.textView2.setVisibility(View.VISIBLE);
                        binding.textView2.setText(RebateTxt);
                        binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    binding.textView1.setText(goodsPriceTxt);
                }
            } else {
                if (physicalGoodsBOS.get(0).originPrice > 0) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.textView2.setText(RebateTxt);
                    binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                binding.textView1.setText(goodsPriceTxt);
            }
        } else {
            binding.textView1.setText(goodsPriceTxt);
        }

        // extra3 supplies the tag text; if it is null or empty the tag is hidden.
        if (physicalGoodsBO.extra3 != null && !physicalGoodsBO.extra3.equals("")) {
            binding.textView144.setVisibility(View.VISIBLE);
            binding.textView144.setText(physicalGoodsBO.extra3);
            //如果有背景色就设置
            if (physicalGoodsBO.extra4 != null && !physicalGoodsBO.extra4.equals("")) {
                GradientDrawable gd = new GradientDrawable(); // 创建drawable
                gd.setShape(GradientDrawable.RECTANGLE);
                // GradientDrawable takes the radius in pixels, not dp.
                gd.setCornerRadius(16); // 对view设置圆角
                // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException on anything else.
                gd.setColor(Color.parseColor(physicalGoodsBO.extra4));
                binding.textView144.setBackground(gd);
            }
        } else {
            binding.textView144.setVisibility(View.GONE);
        }

        // Horizontal list of variants. Tapping one calls onClick with that entry's index into
        // physicalGoodsBOS.
        binding.recyclerView4.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView4.setAdapter(new PhysicalGoodsItemAdapter(getContext(), physicalGoodsBOS, new PhysicalGoodsItemAdapter.PhysicalGoodsItemListener(){
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(int position){
                        binding.textView3.setText(getContext().getString(R.string.igb2_physical_goods_selected) + physicalGoodsBOS.get(position).title);
                        // From here on, confirm sends the code of the most recently tapped
                        // variant.
                        mGoodsCode = "" + physicalGoodsBOS.get(position).goodsCode;

                        String originPriceTxt = String.format("%s %s", NumberUtils.formatCurrencySign(physicalGoodsBOS.get(position).currency), physicalGoodsBOS.get(position).originPrice);
                        String presalePriceTxt = String.format("%s %s", NumberUtils.formatCurrencySign(physicalGoodsBOS.get(position).currency), physicalGoodsBOS.get(position).presalePrice);
                        String price = String.format("%s %s", NumberUtils.formatCurrencySign(physicalGoodsBOS.get(position).currency), physicalGoodsBOS.get(position).goodsPrice);
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            if (physicalGoodsBOS.get(position).preStartTime != null && physicalGoodsBOS.get(position).preEndTime != null) {
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                                LocalDateTime startTime = LocalDateTime.parse(physicalGoodsBOS.get(position).preStartTime, formatter);
                                LocalDateTime endTime = LocalDateTime.parse(physicalGoodsBOS.get(position).preEndTime, formatter);

                                LocalDateTime current = LocalDateTime.ofInstant(
                                        Instant.ofEpochSecond(physicalGoodsBOS.get(position).currentTimestamp),
                                        ZoneId.systemDefault()
                                );
                                // 判断逻辑
                                boolean isInRange = current.isAfter(startTime) && current.isBefore(endTime);
                                if (isInRange) {
                                    System.out.println("当前时间在预售时间范围内");
                                    // Unlike the first fill, textView2 is hidden when originPrice
                                    // is not positive, because an earlier selection may have made
                                    // it visible.
                                    if (physicalGoodsBOS.get(position).originPrice > 0) {
                                        binding.textView2.setVisibility(View.VISIBLE);
                                        binding.textView2.setText(originPriceTxt);
                                        binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    } else {
                                        binding.textView2.setVisibility(View.GONE);
                                    }
                                    binding.textView1.setText(presalePriceTxt);
                                } else {
                                    System.out.println("当前时间不在预售时间范围内");
                                    if (physicalGoodsBOS.get(position).originPrice > 0) {
                                        binding.textView2.setVisibility(View.VISIBLE);
                                        binding.textView2.setText(originPriceTxt);
                                        binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    } else {
                                        binding.textView2.setVisibility(View.GONE);
                                    }
                                    binding.textView1.setText(price);
                                }
                            } else {
                                if (physicalGoodsBOS.get(position).originPrice > 0) {
                                    binding.textView2.setVisibility(View.VISIBLE);
                                    binding.textView2.setText(originPriceTxt);
                                    binding.textView2.setPaintFlags(binding.textView2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                } else {
                                    binding.textView2.setVisibility(View.GONE);
                                }
                                binding.textView1.setText(price);
                            }
                        } else {
                            // Below API 26 only textView1 changes; textView2 keeps whatever the
                            // previous selection left in it.
                            binding.textView1.setText(price);
                        }
                    }
        }));
    }

    @Override
    public void onClick(View v){
        if (v.getId() == R.id.img_close){
            // Only notifies the listener; dismissing is up to it.
            mListener.cancel();
        }
        else if (v.getId() == R.id.confirm){
            // Passes the code of the variant last tapped, or the cart item's code if none was
            // tapped.
            mListener.confirm(mGoodsCode);
        }
    }

    public interface GoodsInfoDialogListener{
        void cancel();
        void confirm(String goodsCode);
    }

}
