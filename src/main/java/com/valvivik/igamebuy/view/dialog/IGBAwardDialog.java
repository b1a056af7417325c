/*
 * Bottom sheet that shows an award's text and activity time, with a close button and a confirm
 * button whose visibility depends on a flag. Confirm dismisses the sheet and then calls the
 * listener; close only dismisses.
 */
package com.valvivik.igamebuy.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.databinding.IgbAwardDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class IGBAwardDialog extends BottomSheetDialog implements View.OnClickListener {

    private final IGBAwardListener mListener;
    private final int mFlag;
    private final IgbAwardDialogBinding binding;

    public IGBAwardDialog(Context context, int flag, String content, String activityTime, IGBAwardListener listener) {
        super(context);

        mListener = listener;
        mFlag = flag;

        // Inflated before setContentView, and the sheet container lookup below depends on
        // setContentView having already run.
        binding = IgbAwardDialogBinding.inflate(getLayoutInflater()); // binding
        setContentView(binding.getRoot());

        if (getWindow() != null) {
            FrameLayout bottomSheet = getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }

        initView(content, activityTime);
    }

    private void initView(String content, String activityTime) {
        binding.idIgbAwardContent.setText(content);
        binding.idIgbAwardActivityTime.setText(activityTime);
        binding.idIgbAwardConfirm.setOnClickListener(this);
        binding.idIgbAwardClose.setOnClickListener(this);
        // Flag 0 uses INVISIBLE so the button keeps its space, flag 1 shows it, and any other
        // value keeps the layout's visibility.
        if(mFlag == 0) {
            binding.idIgbAwardConfirm.setVisibility(View.INVISIBLE);
        }
        else if(mFlag == 1) {
            binding.idIgbAwardConfirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_igb_award_confirm){
            // With no listener the sheet stays open and a toast is shown.
            if (mListener != null){
                // Dismiss comes first, so onSure runs after the sheet has started closing.
                this.dismiss();
                mListener.onSure();
            }
            else{
                Toast.makeText(getContext(), R.string.igb_listener_null_error, Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.id_igb_award_close) {
            this.dismiss();
        }
    }

    public interface IGBAwardListener{

        void onSure();
    }

}
