/*
 * Binds four views of IGBReceiptA on top of what the base activity binding sets up: two
 * ImageViews, a Button and a NestedScrollView. Clicks on the first three are routed to the
 * activity's single onClick(View). Those three views are also kept in this binding's own fields,
 * so unbind can detach their listeners after nulling the activity's fields. The base unbind runs
 * last, and a binding may be unbound only once.
 */
package com.valvivik.igamebuy.module.receipt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBReceiptA_ViewBinding extends BaseActivity_ViewBinding {
    private IGBReceiptA target;

    /**
     * Kept apart from the activity's fields because unbind nulls those first but still needs these
     * views to remove their listeners.
     */
    private View closeViewRef;
    private View imageView26ViewRef;
    private View button5ViewRef;

    public IGBReceiptA_ViewBinding(IGBReceiptA target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs, or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public IGBReceiptA_ViewBinding(IGBReceiptA target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.id_record_receipt_close, "field 'id_record_receipt_close' and method 'onClick'");
        target.id_record_receipt_close = Utils.castView(view, R.id.id_record_receipt_close, "field 'id_record_receipt_close'", ImageView.class);
        closeViewRef = view;
        // The listener captures target and keeps the activity reachable from this view until
        // unbind clears it. The debouncing base drops clicks that come in too quickly after one
        // another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three views call the same method, so onClick must tell them apart by the
                // view it is given.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView26, "field 'imageView26' and method 'onClick'");
        target.imageView26 = Utils.castView(view, R.id.imageView26, "field 'imageView26'", ImageView.class);
        imageView26ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onClick'");
        target.button5 = Utils.castView(view, R.id.button5, "field 'button5'", Button.class);
        button5ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.receipt_scrollview, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        IGBReceiptA target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_record_receipt_close = null;
        target.imageView26 = null;
        target.button5 = null;
        target.scrollView = null;

        // Removing the listener also drops the listener's captured reference to the activity.
        closeViewRef.setOnClickListener(null);
        closeViewRef = null;
        imageView26ViewRef.setOnClickListener(null);
        imageView26ViewRef = null;
        button5ViewRef.setOnClickListener(null);
        button5ViewRef = null;

        // The base binding is cleared only after this class has released its own fields and
        // listeners, which reverses the constructor's order.
        super.unbind();
    }
}
