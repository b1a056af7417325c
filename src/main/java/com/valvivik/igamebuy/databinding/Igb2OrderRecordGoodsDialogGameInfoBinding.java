/*
 * Gives typed access to the twenty child views of the igb2_order_record_goods_dialog_game_info
 * layout, whose root is a NestedScrollView. The children are a Button, a Guideline, an ImageView,
 * a RecyclerView and sixteen TextViews. inflate builds the tree and passes its root to bind, which
 * looks up each id in a fixed order. bind either constructs the binding with every reference
 * filled or throws with the name of the first absent id. The caller then reaches the children
 * through the public final fields and the scrolling root through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * All references are final and assigned once in the private constructor, so a binding never points
 * at views from two different inflations.
 */
public final class Igb2OrderRecordGoodsDialogGameInfoBinding implements ViewBinding {
    /**
     * The root type is a NestedScrollView here, unlike the ConstraintLayout roots of the other
     * bindings in this package. getRoot returns that exact type, and bind casts to it.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * Guideline is a ConstraintLayout positioning helper, yet it is still a required lookup. A
     * layout variant without this id fails bind like any other missing view.
     */
    @NonNull
    public final Guideline guidelineVertical;

    @NonNull
    public final ImageView imgClose;

    /**
     * Only the RecyclerView reference is held. Its adapter and layout manager are not set by this
     * class and must be supplied by whoever uses the binding.
     */
    @NonNull
    public final RecyclerView rlRoleGiftImage;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentValue;

    /**
     * Each TextView such as tvGameAccount has a separate Value field, tvGameAccountValue. Both ids
     * are looked up independently, and each one is required.
     */
    @NonNull
    public final TextView tvGameAccount;

    @NonNull
    public final TextView tvGameAccountValue;

    @NonNull
    public final TextView tvGift;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPasswordValue;

    @NonNull
    public final TextView tvRoleId;

    @NonNull
    public final TextView tvRoleIdValue;

    @NonNull
    public final TextView tvRoleLevel;

    @NonNull
    public final TextView tvRoleLevelValue;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvRoleNameValue;

    @NonNull
    public final TextView tvServerName;

    @NonNull
    public final TextView tvServerNameValue;

    @NonNull
    public final TextView tvTitle2;

    /**
     * Receives only references that bind has already checked for null. Keeping the constructor
     * private means no instance can exist with a null field.
     */
    private Igb2OrderRecordGoodsDialogGameInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnConfirm,
            @NonNull Guideline guidelineVertical, @NonNull ImageView imgClose, @NonNull RecyclerView rlRoleGiftImage,
            @NonNull TextView tvComment, @NonNull TextView tvCommentValue, @NonNull TextView tvGameAccount,
            @NonNull TextView tvGameAccountValue, @NonNull TextView tvGift, @NonNull TextView tvPassword,
            @NonNull TextView tvPasswordValue, @NonNull TextView tvRoleId, @NonNull TextView tvRoleIdValue,
            @NonNull TextView tvRoleLevel, @NonNull TextView tvRoleLevelValue, @NonNull TextView tvRoleName,
            @NonNull TextView tvRoleNameValue, @NonNull TextView tvServerName, @NonNull TextView tvServerNameValue,
            @NonNull TextView tvTitle2) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.guidelineVertical = guidelineVertical;
        this.imgClose = imgClose;
        this.rlRoleGiftImage = rlRoleGiftImage;
        this.tvComment = tvComment;
        this.tvCommentValue = tvCommentValue;
        this.tvGameAccount = tvGameAccount;
        this.tvGameAccountValue = tvGameAccountValue;
        this.tvGift = tvGift;
        this.tvPassword = tvPassword;
        this.tvPasswordValue = tvPasswordValue;
        this.tvRoleId = tvRoleId;
        this.tvRoleIdValue = tvRoleIdValue;
        this.tvRoleLevel = tvRoleLevel;
        this.tvRoleLevelValue = tvRoleLevelValue;
        this.tvRoleName = tvRoleName;
        this.tvRoleNameValue = tvRoleNameValue;
        this.tvServerName = tvServerName;
        this.tvServerNameValue = tvServerNameValue;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Igb2OrderRecordGoodsDialogGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no container, so the inflated NestedScrollView has no parent-derived layout
        // parameters and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Igb2OrderRecordGoodsDialogGameInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the NestedScrollView itself rather than the parent, which
        // bind needs for its cast. The parent still provides layout parameters.
        View root = inflater.inflate(R.layout.igb2_order_record_goods_dialog_game_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the view has been added. A missing id therefore throws with the root
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static Igb2OrderRecordGoodsDialogGameInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing leaves the block with its id.
        int id;
        // Twenty lookups share this one exit. Any break skips the constructor call and falls
        // through to building the error message.
        missingId: {
            id = R.id.btn_confirm;
            // findChildViewById is generic and returns whatever type the assignment asks for. If
            // btn_confirm named a view that is not a Button, the assignment would throw
            // ClassCastException instead of reaching the null check.
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.guideline_vertical;
            Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
            if (guidelineVertical == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // A RecyclerView with this id is required just like the TextViews. Absence stops the
            // scan here, and the later text ids are never looked up.
            id = R.id.rl_role_gift_image;
            RecyclerView rlRoleGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (rlRoleGiftImage == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_comment_value;
            TextView tvCommentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentValue == null) {
                break missingId;
            }

            id = R.id.tv_game_account;
            TextView tvGameAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvGameAccount == null) {
                break missingId;
            }

            id = R.id.tv_game_account_value;
            TextView tvGameAccountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvGameAccountValue == null) {
                break missingId;
            }

            id = R.id.tv_gift;
            TextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = R.id.tv_password_value;
            TextView tvPasswordValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordValue == null) {
                break missingId;
            }

            id = R.id.tv_role_id;
            TextView tvRoleId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleId == null) {
                break missingId;
            }

            id = R.id.tv_role_id_value;
            TextView tvRoleIdValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleIdValue == null) {
                break missingId;
            }

            id = R.id.tv_role_level;
            TextView tvRoleLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleLevel == null) {
                break missingId;
            }

            id = R.id.tv_role_level_value;
            TextView tvRoleLevelValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleLevelValue == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tv_role_name_value;
            TextView tvRoleNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleNameValue == null) {
                break missingId;
            }

            id = R.id.tv_server_name;
            TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
            if (tvServerName == null) {
                break missingId;
            }

            id = R.id.tv_server_name_value;
            TextView tvServerNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvServerNameValue == null) {
                break missingId;
            }

            // Last lookup in the order. Reaching past this check means all twenty ids were found
            // under rootView.
            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // The cast requires the root to be a NestedScrollView. A root of another type throws
            // ClassCastException here, even with every child present.
            return new Igb2OrderRecordGoodsDialogGameInfoBinding((NestedScrollView) rootView, btnConfirm,
                    guidelineVertical, imgClose, rlRoleGiftImage, tvComment, tvCommentValue, tvGameAccount,
                    tvGameAccountValue, tvGift, tvPassword, tvPasswordValue, tvRoleId, tvRoleIdValue, tvRoleLevel,
                    tvRoleLevelValue, tvRoleName, tvRoleNameValue, tvServerName, tvServerNameValue, tvTitle2);
        }
        // Example: if btn_confirm through tv_gift are found but tv_password is not, id equals
        // R.id.tv_password. getResourceName converts it to its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
