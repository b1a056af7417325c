/*
 * A labelled text field built from a binding, with a clear button and an optional help image. The
 * full constructor sets the hint and shows the image only for a non-empty URL. It wires the clear
 * button to empty the field and reports every text change with its key to the listener. The clear
 * button is visible only while there is text. The attribute constructor only inflates the layout
 * and wires no listeners.
 */
package com.valvivik.igamebuy.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvivik.igamebuy.databinding.Igb2GoodsEdittextViewBinding;

public class IGBGoodsRoleInfoEditText extends ConstraintLayout {

    private static final String TAG = "IGBGoodsRoleInfoEditTex";

    public interface IGBGoodsRoleInfoEdittextListener {
        void onClickImageProblem(String url);

        void onEditViewCallBack(String key, String text);
    }

    private String mRolePicUrl;
    private Igb2GoodsEdittextViewBinding binding;

    /**
     * The listener may be null; the click and text callbacks check it before each call.
     */
    public IGBGoodsRoleInfoEditText(@NonNull Context context, @NonNull String rolePictureUrl, @NonNull String key, @NonNull String hintText, @Nullable IGBGoodsRoleInfoEdittextListener listener) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = Igb2GoodsEdittextViewBinding.inflate(inflater,this,true);
        setHint(hintText);
        mRolePicUrl = rolePictureUrl;
        // A null or empty URL hides the image, so onClickImageProblem can only fire with a
        // non-empty URL.
        if (mRolePicUrl != null && !mRolePicUrl.equals("")){
            binding.goodsRoleInfoProblemImage.setVisibility(VISIBLE);
        }else{
            binding.goodsRoleInfoProblemImage.setVisibility(GONE);
        }

        binding.goodsRoleInfoEdittext.setHintTextColor(Color.GRAY);

        binding.goodsRoleInfoClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text runs the watcher below, so the listener also receives the key
                // with an empty string.
                binding.goodsRoleInfoEdittext.setText("");
            }
        });

        binding.goodsRoleInfoProblemImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onClickImageProblem(mRolePicUrl);
                }
            }
        });

        binding.goodsRoleInfoEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.d(TAG, "onTextChanged() called with: charSequence = [" + charSequence + "], i = [" + i + "], i1 = [" + i1 + "], i2 = [" + i2 + "]");
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift while typing. Before the first edit, the button's visibility is whatever
                // the layout declares.
                binding.goodsRoleInfoClear.setVisibility(charSequence.length()>0?VISIBLE:INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.d(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
                if (listener != null) {
                    // Sends the full current text after every edit, including ones made through
                    // setText, paired with the key given at construction.
                    listener.onEditViewCallBack(key,binding.goodsRoleInfoEdittext.getText().toString());
                }
            }
        });
    }

    public IGBGoodsRoleInfoEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = Igb2GoodsEdittextViewBinding.inflate(LayoutInflater.from(context),this,true);
    }

    public void setHint(String hint){
        binding.goodsRoleInfoEdittext.setHint(hint);
    }

    /**
     * Goes through the same text watcher, so setting text programmatically also calls
     * onEditViewCallBack.
     */
    public void setText(String text){
        binding.goodsRoleInfoEdittext.setText(text);
    }

}
