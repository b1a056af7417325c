/*
 * Asks the user to type a coupon code and returns it through a Listener, or reports that the
 * coupon is declined. The caller passes a code to setListener, and the title shows that code in
 * parentheses; onPositive receives the typed value, not that code. Both values are plain fields,
 * so setListener must run before the view is created.
 */
package com.valvivik.igamebuy.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbDiscountDialogBinding;

public class IGBDiscountDialog extends DialogFragment implements View.OnClickListener {

    private IgbDiscountDialogBinding binding;

    private Listener mListener;

    private String couponCode;


    public IGBDiscountDialog() {
    }


    public static IGBDiscountDialog newInstance() {
        return new IGBDiscountDialog();
    }

    /**
     * Stores the code shown in the title together with the callback, and returns this so it can be
     * chained with show.
     */
    public IGBDiscountDialog setListener(String couponCode, Listener listener) {
        mListener = listener;
        this.couponCode = couponCode;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IgbDiscountDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is the localized label followed by the code in parentheses; a null code
        // appears as the text "null".
        binding.tvDiscountDialogTitle.setText(getString(R.string.igb_pay_coupon_code) + "(" + couponCode + ")");
        binding.tvDiscountDialogNegativeBtn.setText(getString(R.string.igb_pay_no_use));
        binding.tvDiscountDialogPositiveBtn.setText(getString(R.string.igb_pay_confirm));
        binding.tvDiscountDialogNegativeBtn.setOnClickListener(this);
        binding.tvDiscountDialogPositiveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched against the ids of the bound views rather than R.id constants.
        if (view.getId() == binding.tvDiscountDialogNegativeBtn.getId()) {
            if (mListener != null) {
                dismiss();
                mListener.onNegative();
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == binding.tvDiscountDialogPositiveBtn.getId()) {
            // The input is trimmed, so a field holding only spaces counts as empty.
            String inputNumber = binding.idInputDiscountNumber.getText().toString().trim();
            if (mListener != null) {
                // An empty code keeps the dialog open and shows a toast. A non-empty code
                // dismisses the dialog and passes the trimmed text, so " AB12 " arrives as "AB12".
                if (inputNumber.isEmpty() && inputNumber.equals("")) {
                    Toast.makeText(getContext(), getString(R.string.igb_error_coupon_code_empty), Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    mListener.onPositive(inputNumber);
                }
            } else {
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public interface Listener {

        void onPositive(String couponCode);

        void onNegative();
    }
}
