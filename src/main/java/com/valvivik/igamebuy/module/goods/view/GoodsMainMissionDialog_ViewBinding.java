/*
 * Fills the nine annotated fields of GoodsMainMissionDialog from its inflated layout. It also
 * routes clicks on the close icon, button2, button8 and button10 to the dialog's onClick through
 * ButterKnife debouncing listeners. Each of those four clickable views is kept in its own field,
 * so unbind can detach its listener even after the dialog's fields are cleared. unbind nulls every
 * bound field and listener and may run only once.
 */
package com.valvivik.igamebuy.module.goods.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

public class GoodsMainMissionDialog_ViewBinding implements Unbinder {
    private GoodsMainMissionDialog target;

    /**
     * These hold the same views as the matching target fields. They are kept here because unbind
     * nulls the target fields first and still needs the views to remove the listeners.
     */
    private View closeClickView;
    private View button2ClickView;
    private View button8ClickView;
    private View button10ClickView;

    public GoodsMainMissionDialog_ViewBinding(final GoodsMainMissionDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing. Its description names both the field and
        // the onClick method, so the error points at both uses.
        view = Utils.findRequiredView(source, R.id.igb2_main_mission_close, "field 'igb2_main_mission_close' and method 'onClick'");
        target.igb2_main_mission_close = Utils.castView(view, R.id.igb2_main_mission_close, "field 'igb2_main_mission_close'", ImageView.class);
        closeClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // target is captured from the final constructor parameter. The clicked view is
                // passed on so onClick can branch on its id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
        target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
        button2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.button8, "field 'button8' and method 'onClick'");
        target.button8 = Utils.castView(view, R.id.button8, "field 'button8'", Button.class);
        button8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // button3, the two text views and the two recycler views are found and cast only, and no
        // listener is attached to them.
        target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", Button.class);
        target.textView98 = Utils.findRequiredViewAsType(source, R.id.textView98, "field 'textView98'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.textView100 = Utils.findRequiredViewAsType(source, R.id.textView100, "field 'textView100'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.button10, "field 'button10' and method 'onClick'");
        target.button10 = Utils.castView(view, R.id.button10, "field 'button10'", Button.class);
        button10ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsMainMissionDialog target = this.target;
        // A second unbind throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igb2_main_mission_close = null;
        target.button2 = null;
        target.button8 = null;
        target.button3 = null;
        target.textView98 = null;
        target.recyclerView2 = null;
        target.textView100 = null;
        target.recyclerView = null;
        target.button10 = null;

        // Removing each listener drops the anonymous classes' references to the dialog, so the
        // view tree no longer keeps it reachable through them.
        closeClickView.setOnClickListener(null);
        closeClickView = null;
        button2ClickView.setOnClickListener(null);
        button2ClickView = null;
        button8ClickView.setOnClickListener(null);
        button8ClickView = null;
        button10ClickView.setOnClickListener(null);
        button10ClickView = null;
    }
}
