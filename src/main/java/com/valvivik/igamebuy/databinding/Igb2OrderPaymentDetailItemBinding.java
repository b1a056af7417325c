/*
 * Holds direct references to the child views of the igb2_order_payment_detail_item layout, so
 * callers can fill them without repeated id lookups. Both inflate overloads build the view tree
 * from that layout and pass its root to bind. bind resolves each of the ten child ids below that
 * root, in a fixed order. It either builds an instance or throws, naming the first id it could not
 * find. Every field is final and non-null once built, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Instances come only from bind, because the constructor is private, and nothing reassigns a field
 * afterwards. A binding therefore stays tied to the single view tree it was built from.
 */
public final class Igb2OrderPaymentDetailItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its declared type requires the layout root to be a
     * ConstraintLayout, and bind enforces that with a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView igOrderDetailGood;

    @NonNull
    public final ImageView imageView43;

    @NonNull
    public final TextView textView65;

    @NonNull
    public final TextView tvOrderDetailGiftIg;

    @NonNull
    public final TextView tvOrderDetailGoodDesc;

    @NonNull
    public final TextView tvOrderDetailGoodTitle;

    @NonNull
    public final TextView tvOrderDetailGoodsCount;

    @NonNull
    public final TextView tvOrderDetailGoodsTotalPrice;

    @NonNull
    public final TextView tvOrderDetailRoleInfo;

    private Igb2OrderPaymentDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView igOrderDetailGood, @NonNull ImageView imageView43, @NonNull TextView textView65,
            @NonNull TextView tvOrderDetailGiftIg, @NonNull TextView tvOrderDetailGoodDesc,
            @NonNull TextView tvOrderDetailGoodTitle, @NonNull TextView tvOrderDetailGoodsCount,
            @NonNull TextView tvOrderDetailGoodsTotalPrice, @NonNull TextView tvOrderDetailRoleInfo) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.igOrderDetailGood = igOrderDetailGood;
        this.imageView43 = imageView43;
        this.textView65 = textView65;
        this.tvOrderDetailGiftIg = tvOrderDetailGiftIg;
        this.tvOrderDetailGoodDesc = tvOrderDetailGoodDesc;
        this.tvOrderDetailGoodTitle = tvOrderDetailGoodTitle;
        this.tvOrderDetailGoodsCount = tvOrderDetailGoodsCount;
        this.tvOrderDetailGoodsTotalPrice = tvOrderDetailGoodsTotalPrice;
        this.tvOrderDetailRoleInfo = tvOrderDetailRoleInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Igb2OrderPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached. The caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2OrderPaymentDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here, so the parent only supplies matching layout parameters and
        // inflate returns the new root rather than the parent. Attaching is left to the explicit
        // addView below, so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.igb2_order_payment_detail_item, parent, false);
        if (attachToParent) {
            // parent is marked Nullable, but this branch dereferences it. attachToParent true with
            // a null parent throws NullPointerException here, before any binding happens.
            parent.addView(root);
        }
        // Binding runs after attachment. If an id is missing, the exception is thrown while the
        // new view is already inside parent.
        return bind(root);
    }

    @NonNull
    public static Igb2OrderPaymentDetailItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block with its id.
        int id;
        // The labelled block is the single exit for every failed lookup. Control reaches the code
        // after it only through a break, so that code runs only on failure.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ig_order_detail_good;
            ImageView igOrderDetailGood = ViewBindings.findChildViewById(rootView, id);
            if (igOrderDetailGood == null) {
                break missingId;
            }

            id = R.id.imageView43;
            ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
            if (imageView43 == null) {
                break missingId;
            }

            id = R.id.textView65;
            TextView textView65 = ViewBindings.findChildViewById(rootView, id);
            if (textView65 == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_gift_ig;
            TextView tvOrderDetailGiftIg = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailGiftIg == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_good_desc;
            TextView tvOrderDetailGoodDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailGoodDesc == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_good_title;
            TextView tvOrderDetailGoodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailGoodTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_goods_count;
            TextView tvOrderDetailGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_goods_total_price;
            TextView tvOrderDetailGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailGoodsTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_detail_role_info;
            TextView tvOrderDetailRoleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetailRoleInfo == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. A root of any other type throws
            // ClassCastException here, even when all ten children were found.
            return new Igb2OrderPaymentDetailItemBinding((ConstraintLayout) rootView, cardView, igOrderDetailGood,
                    imageView43, textView65, tvOrderDetailGiftIg, tvOrderDetailGoodDesc, tvOrderDetailGoodTitle,
                    tvOrderDetailGoodsCount, tvOrderDetailGoodsTotalPrice, tvOrderDetailRoleInfo);
        }
        // id still holds the last id tried, which is the missing one. Example: if cardView and
        // ig_order_detail_good are found but imageView43 is not, id equals R.id.imageView43.
        // getResourceName then gives its qualified name in package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
