/*
 * Inflates or wraps the igb2_pay_pass_dialog layout, whose root is a NestedScrollView, and exposes
 * a button, a close image, a text input and three text views as public fields. Both inflate
 * overloads end in bind, which looks up six ids in order. It either returns an instance through
 * the private constructor or throws NullPointerException naming the first missing id. The class
 * holds no logic beyond these references, so reading payPassEdittext or reacting to btnConfirmPay
 * is left to whoever holds the binding.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2PayPassDialogBinding implements ViewBinding {
    /**
     * getRoot returns this typed as NestedScrollView, so callers can use its scrolling methods
     * without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnConfirmPay;

    @NonNull
    public final ImageView imgClose;

    /**
     * Typed as EditText, so its entered text can be read through getText without a cast.
     */
    @NonNull
    public final EditText payPassEdittext;

    @NonNull
    public final TextView textForgetPass;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView tvTitle;

    private Igb2PayPassDialogBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btnConfirmPay, @NonNull ImageView imgClose,
            @NonNull EditText payPassEdittext, @NonNull TextView textForgetPass,
            @NonNull TextView textView76, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirmPay = btnConfirmPay;
        this.imgClose = imgClose;
        this.payPassEdittext = payPassEdittext;
        this.textForgetPass = textForgetPass;
        this.textView76 = textView76;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes produce no layout params, and the caller is
     * left to size or host the view itself.
     */
    @NonNull
    public static Igb2PayPassDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2PayPassDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so that the returned view is this layout's root, not parent,
        // which bind relies on.
        View root = inflater.inflate(R.layout.igb2_pay_pass_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Igb2PayPassDialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The order is btn_confirm_pay, img_close, pay_pass_edittext, text_forget_pass,
        // textView76, tv_title. For example, with img_close and tv_title both absent, the message
        // names img_close.
        missingId: {
            id = R.id.btn_confirm_pay;
            Button btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmPay == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.pay_pass_edittext;
            EditText payPassEdittext = ViewBindings.findChildViewById(rootView, id);
            if (payPassEdittext == null) {
                break missingId;
            }

            id = R.id.text_forget_pass;
            TextView textForgetPass = ViewBindings.findChildViewById(rootView, id);
            if (textForgetPass == null) {
                break missingId;
            }

            id = R.id.textView76;
            TextView textView76 = ViewBindings.findChildViewById(rootView, id);
            if (textView76 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a NestedScrollView, even when
            // all six children were found.
            return new Igb2PayPassDialogBinding((NestedScrollView) rootView, btnConfirmPay, imgClose,
                    payPassEdittext, textForgetPass, textView76, tvTitle);
        }
        // getResourceName yields package:type/entry form, so the message ends in id/ followed by
        // the missing entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
