/*
 * Butter Knife binding for IGBAwardActiveDialog. It fills the dialog's fields with five edit
 * fields, five row layouts and a content text, all found under source. It also sends clicks on the
 * confirm and close views to the dialog's onClick. The two clickable views are kept here so that
 * unbind can remove their listeners after clearing the fields. There is no single-argument
 * constructor, so the caller must supply the root view.
 */
package com.valvivik.igamebuy.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;

/**
 * 领取活动
 */

public class IGBAwardActiveDialog_ViewBinding implements Unbinder {

    private IGBAwardActiveDialog target;

    /**
     * These hold the confirm and close views. They are never stored on the target, so this binding
     * keeps its own references to detach their listeners later.
     */
    private View view7f09018d;
    private View view7f090222;

    public IGBAwardActiveDialog_ViewBinding(IGBAwardActiveDialog target, View source) {
        this.target = target;

        View view;
        target.igb_award_ed0 = Utils.findRequiredViewAsType(source, R.id.igb_award_ed0, "field 'igb_award_ed0'", EditText.class);
        target.igb_award_ed1 = Utils.findRequiredViewAsType(source, R.id.igb_award_ed1, "field 'igb_award_ed1'", EditText.class);
        target.igb_award_ed2 = Utils.findRequiredViewAsType(source, R.id.igb_award_ed2, "field 'igb_award_ed2'", EditText.class);
        target.igb_award_ed3 = Utils.findRequiredViewAsType(source, R.id.igb_award_ed3, "field 'igb_award_ed3'", EditText.class);
        target.igb_award_ed4 = Utils.findRequiredViewAsType(source, R.id.igb_award_ed4, "field 'igb_award_ed4'", EditText.class);
        target.id_award_game_account = Utils.findRequiredViewAsType(source, R.id.id_award_game_account, "field 'id_award_game_account'", LinearLayout.class);
        target.id_award_game_password = Utils.findRequiredViewAsType(source, R.id.id_award_game_password, "field 'id_award_game_password'", LinearLayout.class);
        target.id_award_server = Utils.findRequiredViewAsType(source, R.id.id_award_server, "field 'id_award_server'", LinearLayout.class);
        target.id_award_game_role = Utils.findRequiredViewAsType(source, R.id.id_award_game_role, "field 'id_award_game_role'", LinearLayout.class);
        target.id_award_role_id = Utils.findRequiredViewAsType(source, R.id.id_award_role_id, "field 'id_award_role_id'", LinearLayout.class);
        target.id_award_active_content_text = Utils.findRequiredViewAsType(source, R.id.id_award_active_content_text, "field 'id_award_active_content_text'", TextView.class);
        // The confirm view is looked up only to receive clicks, not to fill a field. The
        // description text names the method for the error message if the view is missing.
        view = Utils.findRequiredView(source, R.id.id_award_confirm, "method 'onClick'");
        view7f09018d = view;
        // Butter Knife's DebouncingOnClickListener drops further clicks until the main thread runs
        // its reset. A quick double tap therefore reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both listeners call the same onClick, so the dialog must tell confirm and close
                // apart by clickedView's id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_igb_award_active_close, "method 'onClick'");
        view7f090222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        IGBAwardActiveDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.igb_award_ed0 = null;
        target.igb_award_ed1 = null;
        target.igb_award_ed2 = null;
        target.igb_award_ed3 = null;
        target.igb_award_ed4 = null;
        target.id_award_game_account = null;
        target.id_award_game_password = null;
        target.id_award_server = null;
        target.id_award_game_role = null;
        target.id_award_role_id = null;
        target.id_award_active_content_text = null;

        // Removing the listeners releases the target, which the anonymous listeners captured.
        // These views are not nulled on the target, so they must be detached here.
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        view7f090222.setOnClickListener(null);
        view7f090222 = null;
    }
}
