/*
 * Lets the user choose how many IG points to spend against an order. newInstance packs the point
 * balance, currency, pay amount, cap rate and points-per-unit rate into arguments, and onCreate
 * unpacks them. onViewCreated shows the largest whole amount that can be deducted and watches the
 * input field. Each edit cancels the pending check and schedules a new one a second later; that
 * check clamps the input to the balance and the cap, rounds it down to whole currency units, and
 * updates the shown amount and the confirm button. Confirm passes the last adjusted point count to
 * the CallBackListener.
 */
package com.valvivik.igamebuy.module.order_payment_entity.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbDialogEntityIgBinding;
import com.valvivik.igamebuy.utils.NumberUtils;

public class DeductionIgDialog extends DialogFragment {

    private static final String TAG = "DeductionIgDialog";
    private IgbDialogEntityIgBinding binding;
    private static final String PARAM_IG = "ig";
    private static final String PARAM_CURRENCY = "currency";
    private static final String PARAM_PAY_AMOUNT = "payAmount";
    private static final String PARAM_INTEGRAL_RATE = "integral_rate";
    /**
     * 抵扣上限
     */
    private static final String PARAM_RATE_LIMIT = "rate_limit";
    /**
     * Set by the caller through setListener and not kept in arguments, so confirm does nothing if
     * it was never set.
     */
    private CallBackListener listener;
    private int ig;
    private String currency;
    /**
     * payAmount times rateLimit gives the deduction cap in currency units.
     */
    private int payAmount;
    /**
     * 用户输入的IG个数
     */
    private int deductionIg;
    private double rateLimit;
    /**
     * Points divided by integralRate give currency units.
     */
    private double integralRate;
    /**
     * Handler on the creating thread, used to debounce input; runnable holds the single pending
     * check so it can be cancelled.
     */
    private Handler handler = new Handler();
    private Runnable runnable;


    public static DeductionIgDialog newInstance(int ig, String currency, int payAmount, double rateLimit, double integralRate) {
        DeductionIgDialog deductionIgDialog = new DeductionIgDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_IG, ig);
        bundle.putString(PARAM_CURRENCY, currency);
        bundle.putInt(PARAM_PAY_AMOUNT, payAmount);
        bundle.putDouble(PARAM_RATE_LIMIT, rateLimit);
        bundle.putDouble(PARAM_INTEGRAL_RATE, integralRate);
        deductionIgDialog.setArguments(bundle);
        return deductionIgDialog;
    }

    public void setListener(CallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ig = getArguments().getInt(PARAM_IG);
            currency = getArguments().getString(PARAM_CURRENCY);
            payAmount = getArguments().getInt(PARAM_PAY_AMOUNT);
            rateLimit = getArguments().getDouble(PARAM_RATE_LIMIT);
            integralRate = getArguments().getDouble(PARAM_INTEGRAL_RATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IgbDialogEntityIgBinding.inflate(inflater, container, false);
        // A transparent window background lets only the layout's own shapes show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 取抵扣上限和用户积分的最小值
        int maxDeductionAmount = (int) Math.min(ig / integralRate, payAmount * rateLimit);
        binding.textView132.setText(getString(R.string.igb_deduction_ig_count_format, ig));
        binding.textView133.setText(String.format("%s %s", NumberUtils.formatCurrencySign(currency), maxDeductionAmount));
        binding.textView169.setText(String.format(getString(R.string.igb_order_payment_entity_dialog_integral_rate), integralRate, NumberUtils.formatCurrencySign(currency)));
        binding.editTextText5.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String string = s.toString().trim();
                // Clearing the field disables confirm and blanks the amount at once, without
                // waiting for the delayed check.
                if (string.isEmpty()) {
                    binding.btnBaseDialogPositive.setEnabled(false);
                    binding.textView135.setText("");
                }
                // Cancels the check scheduled by the previous edit, so only the last edit within a
                // second is processed.
                handler.removeCallbacks(runnable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text schedules nothing, leaving the state set in onTextChanged.
                if (s.toString().isEmpty()) return;
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run: ");
                        // 在此处调用方法来处理用户停止输入后的行为
                        try {
                            // Text that does not parse as an int, including a number too large for
                            // int, is logged and the check stops, leaving the field and button as
                            // they were.
                            deductionIg = Integer.parseInt(s.toString());
                        } catch (Exception e) {
                            Log.e(TAG, "afterTextChanged: ", e);
                            return;
                        }
                        //调整防止用户输入的IG超过其拥有的积分
                        if (deductionIg > ig) {
                            deductionIg = ig;
                        }
                        //调整防止用户输入的IG超过抵扣上限
                        int deductionAmount = (int) (deductionIg / integralRate);
                        if (deductionAmount > maxDeductionAmount) {
                            // Over the cap, points become the cap times integralRate, e.g. a cap
                            // of 5 at rate 100 gives 500.
                            deductionIg = (int) (maxDeductionAmount * integralRate);
                        }
                        // 按整数抵扣金额调整IG个数
                        int deduction = (int) (deductionIg / integralRate);
                        deductionIg = (int) (deduction * integralRate);
                        // Writes the adjusted count back into the field, then moves the cursor to
                        // its end.
                        binding.editTextText5.setText(String.format("%d", deductionIg));
                        binding.textView135.setText(String.format("%s %s", NumberUtils.formatCurrencySign(currency), (int) (deductionIg / integralRate)));
                        // Confirm is enabled only when at least one whole currency unit is
                        // deducted.
                        binding.btnBaseDialogPositive.setEnabled((int) (deductionIg / integralRate) > 0);
                        String string = binding.editTextText5.getText().toString();
                        binding.editTextText5.setSelection(string.length());
                        handler.removeCallbacks(runnable);
                    }
                };
                // 延迟一段时间后执行任务，表示用户已停止输入
                handler.postDelayed(runnable, 1000);
            }
        });
        binding.btnBaseDialogPositive.setOnClickListener(v -> {
            if (listener != null) {
                //返回的单位是积分
                listener.onConfirm(deductionIg);
            }
        });
        binding.btnBaseDialogNegative.setOnClickListener(v -> {
            dismiss();
        });
        binding.imageButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图销毁后不再执行待处理的输入任务
        handler.removeCallbacks(runnable);
        binding = null;
    }

    public interface CallBackListener {
        void onConfirm(int ig);
    }
}
