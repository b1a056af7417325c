/*
 * Binds the igb_transaction_balance_item layout: a LinearLayout root holding five required
 * TextViews. inflate creates the tree and delegates to bind. bind finds the TextViews by id in a
 * fixed order, so a layout change that drops or renames any of them makes bind throw instead of
 * returning a partly filled object. The fields are final and set once in the private constructor.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbTransactionBalanceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like the other four fields, this holds a TextView found by id, not created here. Its content
     * is whatever the caller sets.
     */
    @NonNull
    public final TextView idTransactionAddMoney;

    @NonNull
    public final TextView idTransactionBalance;

    @NonNull
    public final TextView idTransactionOrder;

    @NonNull
    public final TextView idTransactionTime;

    @NonNull
    public final TextView idTransactionTitle;

    private IgbTransactionBalanceItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idTransactionAddMoney, @NonNull TextView idTransactionBalance,
            @NonNull TextView idTransactionOrder, @NonNull TextView idTransactionTime,
            @NonNull TextView idTransactionTitle) {
        this.rootView = rootView;
        this.idTransactionAddMoney = idTransactionAddMoney;
        this.idTransactionBalance = idTransactionBalance;
        this.idTransactionOrder = idTransactionOrder;
        this.idTransactionTime = idTransactionTime;
        this.idTransactionTitle = idTransactionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbTransactionBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbTransactionBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root matching layout params.
        // Attaching is a separate step that needs parent to be non-null.
        View root = inflater.inflate(R.layout.igb_transaction_balance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbTransactionBalanceItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The lookups run in the order add_money, balance, order, time, title, and each null
        // result breaks out with id still naming that view. For example, if the first three are
        // found and id_transaction_time is not, the title lookup never runs and the error names
        // the time view.
        missingId: {
            id = R.id.id_transaction_add_money;
            TextView idTransactionAddMoney = ViewBindings.findChildViewById(rootView, id);
            if (idTransactionAddMoney == null) {
                break missingId;
            }

            id = R.id.id_transaction_balance;
            TextView idTransactionBalance = ViewBindings.findChildViewById(rootView, id);
            if (idTransactionBalance == null) {
                break missingId;
            }

            id = R.id.id_transaction_order;
            TextView idTransactionOrder = ViewBindings.findChildViewById(rootView, id);
            if (idTransactionOrder == null) {
                break missingId;
            }

            id = R.id.id_transaction_time;
            TextView idTransactionTime = ViewBindings.findChildViewById(rootView, id);
            if (idTransactionTime == null) {
                break missingId;
            }

            id = R.id.id_transaction_title;
            TextView idTransactionTitle = ViewBindings.findChildViewById(rootView, id);
            if (idTransactionTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root cast throws ClassCastException
            // if the layout's top element is not a LinearLayout.
            return new IgbTransactionBalanceItemBinding((LinearLayout) rootView,
                    idTransactionAddMoney, idTransactionBalance, idTransactionOrder,
                    idTransactionTime, idTransactionTitle);
        }
        // Turns the remembered numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
