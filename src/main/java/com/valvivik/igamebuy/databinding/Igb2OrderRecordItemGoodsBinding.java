/*
 * Gives typed access to the nine child views of the igb2_order_record_item_goods layout: a Button,
 * a CardView, an ImageView and six TextViews under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up each id in order and either constructs the
 * binding or throws with the first missing id's name. Callers fill the views through the public
 * final fields and add getRoot to a hierarchy when not attaching during inflation.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2OrderRecordItemGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the Button reference is held. Click handling must be attached by whoever owns the
     * binding.
     */
    @NonNull
    public final Button btnLookCode;

    /**
     * R.id.cardView is the same id constant used by the payment detail item binding. Each bind
     * searches only below its own root, so the two never pick up each other's view.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGameInfo;

    @NonNull
    public final TextView tvGiftIg;

    /**
     * R.id.tv_price is also used by the order record item content binding. As with cardView, the
     * lookup is scoped to this binding's root.
     */
    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private Igb2OrderRecordItemGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLookCode,
            @NonNull CardView cardView, @NonNull ImageView imgIcon, @NonNull TextView tvCount,
            @NonNull TextView tvGameInfo, @NonNull TextView tvGiftIg, @NonNull TextView tvPrice,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLookCode = btnLookCode;
        this.cardView = cardView;
        this.imgIcon = imgIcon;
        this.tvCount = tvCount;
        this.tvGameInfo = tvGameInfo;
        this.tvGiftIg = tvGiftIg;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Igb2OrderRecordItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root is neither attached nor given layout parameters from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2OrderRecordItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the ConstraintLayout root itself, which bind then casts. The
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.igb2_order_record_item_goods, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here, before
            // binding.
            parent.addView(root);
        }
        // Runs after the optional addView, so a failed lookup throws with the new view already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static Igb2OrderRecordItemGoodsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block with its id.
        int id;
        // Nine lookups share this exit. The first null breaks out, skips the remaining ids and
        // leaves id set to the missing one.
        missingId: {
            id = R.id.btn_look_code;
            Button btnLookCode = ViewBindings.findChildViewById(rootView, id);
            if (btnLookCode == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_game_info;
            TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGameInfo == null) {
                break missingId;
            }

            id = R.id.tv_gift_ig;
            TextView tvGiftIg = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftIg == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a root that is not a
            // ConstraintLayout, even with all nine children present.
            return new Igb2OrderRecordItemGoodsBinding((ConstraintLayout) rootView, btnLookCode, cardView, imgIcon,
                    tvCount, tvGameInfo, tvGiftIg, tvPrice, tvSubTitle, tvTitle);
        }
        // Example: if btn_look_code, cardView and img_icon are found but tv_count is not, id
        // equals R.id.tv_count. getResourceName yields its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
