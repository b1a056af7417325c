/*
 * Binds twelve views of the main-mission screen into the activity's fields and routes clicks on
 * eight of them to the activity's single onClick(View), which receives the clicked view to tell
 * them apart. Each clickable view is also kept in a private reference so that unbind can remove
 * its listener after the activity's fields have been nulled. Views are looked up in the window's
 * decor view unless a source is given, and unbind may run only once before it throws. The
 * remaining four views, two text views and two lists, are display-only.
 */
package com.valvivik.igamebuy.module.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class IGBGoodsMainMissionA_ViewBinding extends BaseActivity_ViewBinding {
    private IGBGoodsMainMissionA target;

    /**
     * These references exist apart from the target's fields because unbind nulls those fields
     * first, and these are still needed to detach the listeners.
     */
    private View closeViewRef;
    private View button2ViewRef;
    private View button8ViewRef;
    private View button3ViewRef;
    private View button16ViewRef;
    private View button10ViewRef;
    private View btnLeftViewRef;
    private View btnRightViewRef;

    public IGBGoodsMainMissionA_ViewBinding(IGBGoodsMainMissionA target) {
        // The decor view holds the content only after the activity has set its layout.
        this(target, target.getWindow().getDecorView());
    }

    public IGBGoodsMainMissionA_ViewBinding(IGBGoodsMainMissionA target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws, naming both the field and the onClick method, if the id is
        // absent; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.igb2_main_mission_close, "field 'igb2_main_mission_close' and method 'onClick'");
        target.igb2_main_mission_close = Utils.castView(view, R.id.igb2_main_mission_close, "field 'igb2_main_mission_close'", ImageView.class);
        closeViewRef = view;
        // The listener captures target. DebouncingOnClickListener drops a second click on any
        // debounced view that arrives before the main thread re-enables clicks, so a rapid double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The same pattern of find, cast, store the reference and attach a listener repeats for
        // every clickable view, and all of them forward to the same target.onClick.
        view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
        target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
        button2ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.button8, "field 'button8' and method 'onClick'");
        target.button8 = Utils.castView(view, R.id.button8, "field 'button8'", Button.class);
        button8ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClick'");
        target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
        button3ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.button16, "field 'button16' and method 'onClick'");
        target.button16 = Utils.castView(view, R.id.button16, "field 'button16'", Button.class);
        button16ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // These display-only views get no listener and no stored reference, so unbind only nulls
        // their fields.
        target.textView98 = Utils.findRequiredViewAsType(source, R.id.textView98, "field 'textView98'", TextView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.textView100 = Utils.findRequiredViewAsType(source, R.id.textView100, "field 'textView100'", TextView.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // button10 is found after the lists but is wired exactly like the other buttons.
        view = Utils.findRequiredView(source, R.id.button10, "field 'button10' and method 'onClick'");
        target.button10 = Utils.castView(view, R.id.button10, "field 'button10'", Button.class);
        button10ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The arrow icons are cast to ImageView, not Button, so the activity's field types must
        // match or castView throws.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClick'");
        target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", ImageView.class);
        btnLeftViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
        target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", ImageView.class);
        btnRightViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IGBGoodsMainMissionA target = this.target;
        // A second call finds target null and throws instead of detaching the listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared before the listeners are removed, which is why the stored view
        // references are needed below.
        target.igb2_main_mission_close = null;
        target.button2 = null;
        target.button8 = null;
        target.button3 = null;
        target.button16 = null;
        target.textView98 = null;
        target.recyclerView2 = null;
        target.textView100 = null;
        target.recyclerView = null;
        target.button10 = null;
        target.btn_left = null;
        target.btn_right = null;

        // Setting each listener to null releases the anonymous listener, and with it the captured
        // activity, from the view.
        closeViewRef.setOnClickListener(null); closeViewRef = null;
        button2ViewRef.setOnClickListener(null); button2ViewRef = null;
        button8ViewRef.setOnClickListener(null); button8ViewRef = null;
        button3ViewRef.setOnClickListener(null); button3ViewRef = null;
        button16ViewRef.setOnClickListener(null); button16ViewRef = null;
        button10ViewRef.setOnClickListener(null); button10ViewRef = null;
        btnLeftViewRef.setOnClickListener(null); btnLeftViewRef = null;
        btnRightViewRef.setOnClickListener(null); btnRightViewRef = null;

        // The base class releases its own bindings last, after this class has cleared everything
        // it set.
        super.unbind();
    }
}
