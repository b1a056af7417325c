package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding class for the layout {@code igb2_recharge_payment_channel_item_sub.xml}.
 * Provides direct access to views defined in the layout file, eliminating the need for {@code findViewById}.
 */
public final class Igb2RechargePaymentChannelItemSubBinding implements ViewBinding {
    // The root view of the layout.
    private final ConstraintLayout rootView;

    // TextView for displaying maintenance tip.
    public final TextView idMaintainTipText;
    // ImageView for copying payee account.
    public final ImageView igCopyPayeeAccount;
    // ImageView for copying payee name.
    public final ImageView igCopyPayeeName;
    // ImageView for selecting the payee.
    public final ImageView igSelectPayee;
    /**
     * Every public view field is non-null once built, because bind throws rather than hand back a
     * lookup that failed.
     */
    public final TextView textView8;
    public final TextView textView9;
    // TextView for showing the payee account.
    public final TextView tvPayeeAccount;
    // TextView for showing the payee name.
    public final TextView tvPayeeName;

    /**
     * Private constructor initializing all binding fields.
     */
    private Igb2RechargePaymentChannelItemSubBinding(ConstraintLayout rootView, TextView idMaintainTipText,
            ImageView igCopyPayeeAccount, ImageView igCopyPayeeName, ImageView igSelectPayee,
            TextView textView8, TextView textView9, TextView tvPayeeAccount, TextView tvPayeeName) {
        // Fields are final and set only here, so a binding always refers to the same view
        // instances and never repeats a lookup.
        this.rootView = rootView;
        this.idMaintainTipText = idMaintainTipText;
        this.igCopyPayeeAccount = igCopyPayeeAccount;
        this.igCopyPayeeName = igCopyPayeeName;
        this.igSelectPayee = igSelectPayee;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvPayeeAccount = tvPayeeAccount;
        this.tvPayeeName = tvPayeeName;
    }

    /**
     * Returns the root view (ConstraintLayout) of the inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Static factory method to inflate the layout.
     */
    @NonNull
    public static Igb2RechargePaymentChannelItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Static factory method to inflate the layout with optional parent container.
     */
    @NonNull
    public static Igb2RechargePaymentChannelItemSubBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false still lets a non-null parent supply layout params for the root. The
        // attach happens separately below.
        View root = inflater.inflate(R.layout.igb2_recharge_payment_channel_item_sub, parent, false);
        if (attachToParent) {
            // parent is nullable, so passing true with a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the supplied view to this {@link Igb2RechargePaymentChannelItemSubBinding}.
     */
    @NonNull
    public static Igb2RechargePaymentChannelItemSubBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run in this fixed order. When several views are missing, only the first one
            // in this order is reported.
            id = R.id.id_maintain_tip_text;
            TextView idMaintainTipText = ViewBindings.findChildViewById(rootView, id);
            if (idMaintainTipText == null) {
                break missingId;
            }

            id = R.id.ig_copy_payee_account;
            ImageView igCopyPayeeAccount = ViewBindings.findChildViewById(rootView, id);
            if (igCopyPayeeAccount == null) {
                break missingId;
            }

            id = R.id.ig_copy_payee_name;
            ImageView igCopyPayeeName = ViewBindings.findChildViewById(rootView, id);
            if (igCopyPayeeName == null) {
                break missingId;
            }

            id = R.id.ig_select_payee;
            ImageView igSelectPayee = ViewBindings.findChildViewById(rootView, id);
            if (igSelectPayee == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.tv_payee_account;
            TextView tvPayeeAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayeeAccount == null) {
                break missingId;
            }

            id = R.id.tv_payee_name;
            TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvPayeeName == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the bound view is not a ConstraintLayout,
            // even when every child was found.
            return new Igb2RechargePaymentChannelItemSubBinding((ConstraintLayout) rootView,
                    idMaintainTipText, igCopyPayeeAccount, igCopyPayeeName, igSelectPayee,
                    textView8, textView9, tvPayeeAccount, tvPayeeName);
        }
        // Reached only through a break. The resource name, not the raw integer, goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
