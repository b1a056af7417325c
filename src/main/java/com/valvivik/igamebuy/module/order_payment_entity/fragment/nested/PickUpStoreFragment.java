/*
 * Shows one pick-up store from a PickupStoreBO argument and lets the user choose a pick-up time.
 * Tapping the store card calls back to the host through OnPickUpStoreListener, which onAttach
 * requires the host to implement. Tapping the second card opens a date-time wheel limited to the
 * next 14 days. The chosen time is formatted and written into that card's textView143, and is kept
 * nowhere else. The binding is public but is valid only between onCreateView and onDestroyView.
 */
package com.valvivik.igamebuy.module.order_payment_entity.fragment.nested;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding;
import com.valvivik.igamebuy.module.order_payment_entity.bo.PickupStoreBO;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class PickUpStoreFragment extends Fragment {

    private static final String TAG = "PickUpStoreFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read in onCreateView without a null check, so the argument must be present when the view is
     * built.
     */
    private PickupStoreBO mParam1;
    /**
     * Set in onAttach; receives store-card taps.
     */
    private OnPickUpStoreListener mListener;

    public IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding binding;

    public interface OnPickUpStoreListener {
        void onPickUpSelected();
    }

    public PickUpStoreFragment() {}

    /**
     * param1 is the store shown on the card; param2 is stored in the bundle but not read back.
     */
    public static PickUpStoreFragment newInstance(PickupStoreBO param1, String param2) {
        PickUpStoreFragment fragment = new PickUpStoreFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IgbLayoutOrderPaymentEntitySelectSelfPickUpStoreBinding.inflate(inflater, container, false);

        binding.igbLayoutOrderPaymentEntitySelectSelfPickUpStore1.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host decides what selecting the store means.
                mListener.onPickUpSelected();
            }
        });

        binding.igbLayoutOrderPaymentEntitySelectSelfPickUpStore2.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker needs an Activity, so the tap does nothing while the fragment is
                // detached.
                if (getActivity() == null) return;

                DatimePicker picker = new DatimePicker(getActivity());
                // The range, modes and labels are set on the wheel layout, not the picker.
                DatimeWheelLayout wheelLayout = picker.getWheelLayout();
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // 格式化选择的时间（不含秒）
                        String selectedTime = String.format(
                                getString(R.string.igb_pick_up_time_format),
                                year, month, day, hour,
                                minute
                        );
                        // The picked time is stored only in this text view.
                        binding.igbLayoutOrderPaymentEntitySelectSelfPickUpStore2.textView143.setText(selectedTime);
                    }
                });

                // 设置选择器类型为“日期 + 时间”
                wheelLayout.setDateMode(2);
                // Set together with the date mode before the picker is shown.
                wheelLayout.setTimeMode(0);

                // 可选范围：从现在起 14 天内
                wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.dayOnFuture(14));

                // The wheel labels come from string resources, and the seconds label is set even
                // though seconds are left out of the result.
                wheelLayout.setDateLabel(getString(R.string.igb_year),getString(R.string.igb_month),getString(R.string.igb_day));
                wheelLayout.setTimeLabel(getString(R.string.igb_hour),getString(R.string.igb_minute),getString(R.string.igb_second));

                // 显示选择器
                picker.show();
            }
        });

        // Name and memo are joined with a space. For example, "A" and "B" become "A B".
        binding.igbLayoutOrderPaymentEntitySelectSelfPickUpStore1.textView139.setText(String.format("%s %s", mParam1.name, mParam1.memo));
        binding.igbLayoutOrderPaymentEntitySelectSelfPickUpStore1.textView140.setText(mParam1.telephone);
        binding.igbLayoutOrderPaymentEntitySelectSelfPickUpStore1.textView141.setText(mParam1.address);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the public binding; anything reading it after this point sees null.
        binding = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive store selections.
        if (context instanceof OnPickUpStoreListener) {
            mListener = (OnPickUpStoreListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnPickUpStoreListener");
        }
    }

}
