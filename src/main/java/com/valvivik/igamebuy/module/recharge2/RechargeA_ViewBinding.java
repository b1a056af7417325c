/*
 * Wires fourteen views of RechargeA's layout into its fields after letting the base activity
 * binding run: six TextViews, an EditText, three RecyclerViews and four plain Views. unbind nulls
 * the same fourteen fields and then hands over to the base unbind. Every lookup is required, so
 * the activity's layout must contain each id with a compatible type.
 */
package com.valvivik.igamebuy.module.recharge2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity_ViewBinding;

public class RechargeA_ViewBinding extends BaseActivity_ViewBinding {
    private RechargeA target;

    public RechargeA_ViewBinding(RechargeA target) {
        // The decor view is the root of the whole window, so the content view must be set before
        // this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeA_ViewBinding(RechargeA target, View source) {
        // The base binding runs first, so its lookups happen before this class's own, and unbind
        // mirrors that by calling super.unbind() last.
        super(target, source);
        this.target = target;

        target.tv_current_balance = Utils.findRequiredViewAsType(source, R.id.tv_current_balance, "field 'tv_current_balance'", TextView.class);
        target.et_recharge_amount = Utils.findRequiredViewAsType(source, R.id.et_recharge_amount, "field 'et_recharge_amount'", EditText.class);
        target.rl_recharge_channel = Utils.findRequiredViewAsType(source, R.id.rl_recharge_channel, "field 'rl_recharge_channel'", RecyclerView.class);
        target.rl_upload_image = Utils.findRequiredViewAsType(source, R.id.rl_upload_image, "field 'rl_upload_image'", RecyclerView.class);
        target.rl_upload_demo = Utils.findRequiredViewAsType(source, R.id.rl_upload_demo, "field 'rl_upload_demo'", RecyclerView.class);
        // Without a type argument this is stored as a plain View, so any element type carrying the
        // id is accepted; the same holds for the next two lines and for layout_fail.
        target.include_recharge_channel_area_1 = Utils.findRequiredView(source, R.id.include_recharge_channel_area_1, "field 'include_recharge_channel_area_1'");
        target.include_recharge_channel_area_2 = Utils.findRequiredView(source, R.id.include_recharge_channel_area_2, "field 'include_recharge_channel_area_2'");
        target.include_recharge_bottom = Utils.findRequiredView(source, R.id.include_recharge_bottom, "field 'include_recharge_bottom'");
        target.tv_recharge_amount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tv_recharge_amount'", TextView.class);
        target.tv_selected_recharge_channel_name = Utils.findRequiredViewAsType(source, R.id.tv_selected_recharge_channel_name, "field 'tv_selected_recharge_channel_name'", TextView.class);
        // A TextView is used as the confirm control here; no click listener is attached by this
        // binding.
        target.tv_confirm_commit = Utils.findRequiredViewAsType(source, R.id.tv_confirm_commit, "field 'tv_confirm_commit'", TextView.class);
        target.layout_fail = Utils.findRequiredView(source, R.id.layout_fail, "field 'layout_fail'");
        target.tv_recharge_tip_1 = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tip_1, "field 'tv_recharge_tip_1'", TextView.class);
        target.tv_recharge_tip_2 = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tip_2, "field 'tv_recharge_tip_2'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeA target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_current_balance = null;
        target.et_recharge_amount = null;
        target.rl_recharge_channel = null;
        target.rl_upload_image = null;
        target.rl_upload_demo = null;
        target.include_recharge_channel_area_1 = null;
        target.include_recharge_channel_area_2 = null;
        target.include_recharge_bottom = null;
        target.tv_recharge_amount = null;
        target.tv_selected_recharge_channel_name = null;
        target.tv_confirm_commit = null;
        target.layout_fail = null;
        target.tv_recharge_tip_1 = null;
        target.tv_recharge_tip_2 = null;

        // Runs after this class's fields are cleared, so the base binding is released in the
        // reverse of the constructor's order.
        super.unbind();
    }
}
