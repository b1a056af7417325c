/*
 * Tells the user which region a coupon or discount applies to, highlights that region name, and
 * lets the user switch region or confirm. onViewCreated starts from the app's current area, picks
 * a type label from mType and renders the message. exchangeArea hands the area code to the caller,
 * which can call upDataUI with a new code to redraw the same texts. onConfirm passes the checkbox
 * state and the latest area code, then the dialog dismisses. mType and the listener come from
 * setListener, so it must be called before the dialog is shown.
 */
package com.valvivik.igamebuy.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseDialogFragment;
import com.valvivik.igamebuy.databinding.ExchangeAreaDialogBinding;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ClickUtils;

public class IGBExchangeAreaDialog extends BaseDialogFragment {

    private ExchangeAreaDialogBinding binding;
    private ExchangeAreaListener mListener;
    private int mType;
    private String mAreaCode;

    private String mTypeText;

    public IGBExchangeAreaDialog() {
    }

    public static IGBExchangeAreaDialog newInstance() {
        return new IGBExchangeAreaDialog();
    }

    /**
     * type selects the label: 6 for a coupon card and 9 for a discount; any other value leaves
     * mTypeText null.
     */
    public IGBExchangeAreaDialog setListener(int type, ExchangeAreaListener listener) {
        mType = type;
        mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = ExchangeAreaDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first area shown comes from the app's current area; upDataUI later overwrites
        // mAreaCode.
        mAreaCode = AreaCodeUtil.getInstance(getContext()).getCurrentArea().code;

        // 6: coupon card, 9: discount
        if (mType == 6) {
            mTypeText = getString(R.string.igb_coupon);
        } else if (mType == 9) {
            mTypeText = getString(R.string.igb_coupon_type_discount);
        }
        // fullArea is the area name plus the localized area suffix. It is inserted into the
        // message and then found again in the result so it can be coloured.
        String areaName = AreaCodeUtil.getAreaName(getContext(), mAreaCode);
        String fullArea = areaName + getString(R.string.igb_area);
        String areaActiveMsg = getString(R.string.igb_exchange_area_target_text, mTypeText, fullArea);
        SpannableString spannableString = new SpannableString(areaActiveMsg);
        // The span covers the first place fullArea appears in the formatted message; for example,
        // a 5-character fullArea found at index 12 is coloured over [12, 17).
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
        int start = areaActiveMsg.indexOf(fullArea);
        int end = start + fullArea.length();
        // getColor turns the resource into an ARGB value, which is what ForegroundColorSpan takes,
        // rather than a resource id.
        int colorId = ContextCompat.getColor(requireContext(), R.color.igb_global_igamebuy_color);
        spannableString.setSpan(new ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.idExchangeAreaDialogAreaCode.setText(spannableString);
        binding.idExchangeAreaDialogCheckText.setText(getString(R.string.igb_exchange_area_default_tip, areaName));

        // Close only dismisses and calls no listener method, so the caller is not told of any
        // choice.
        binding.idExchangeAreaDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.idExchangeAreaDialogExchangeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each action runs only when ClickUtils.isFastClick() returns true; other taps are
                // ignored.
                if (ClickUtils.isFastClick()) {
                    if (mListener != null) {
                        // The dialog stays open here, so a later upDataUI call can refresh it with
                        // the new area.
                        mListener.exchangeArea(mAreaCode);
                    }
                }
            }
        });
        binding.idExchangeAreaDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    if (mListener != null) {
                        // The checkbox is read before dismiss, while the binding still exists.
                        // With no listener nothing happens and the dialog stays open.
                        mListener.onConfirm(binding.idExchangeAreaDialogCheck.isChecked(), mAreaCode);
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Repeats the rendering from onViewCreated for a new area code. It writes through binding, so
     * the view must still exist, and it reuses the mTypeText chosen in onViewCreated.
     */
    public void upDataUI(String areaCode) {
        mAreaCode = areaCode;
        String areaName = AreaCodeUtil.getAreaName(getContext(), areaCode);
        String fullArea = areaName + getString(R.string.igb_area);
        String areaActiveMsg = getString(R.string.igb_exchange_area_target_text, mTypeText, fullArea);
        SpannableString spannableString = new SpannableString(areaActiveMsg);
        int start = areaActiveMsg.indexOf(fullArea);
        int end = start + fullArea.length();
        int colorId = ContextCompat.getColor(requireContext(), R.color.igb_global_igamebuy_color);
        spannableString.setSpan(new ForegroundColorSpan(colorId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.idExchangeAreaDialogAreaCode.setText(spannableString);
        binding.idExchangeAreaDialogCheckText.setText(getString(R.string.igb_exchange_area_default_tip, areaName));
    }


    public interface ExchangeAreaListener {
        void onConfirm(boolean check, String areaCode);

        void exchangeArea(String areaCode);
    }
}
