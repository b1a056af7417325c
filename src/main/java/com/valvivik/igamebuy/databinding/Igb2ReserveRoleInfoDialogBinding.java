package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * A view binding class for the layout {@code igb2_reserve_role_info_dialog.xml}.
 * Provides direct access to views defined in the layout file, eliminating the need for {@code findViewById}.
 */
public final class Igb2ReserveRoleInfoDialogBinding implements ViewBinding {
    // The root view of the layout.
    private final NestedScrollView rootView;

    // View for role ID section.
    public final LinearLayout reserveRoleId;
    // ImageView for clear function.
    public final ImageView reserveRoleInfoClear;
    // ImageView for dialog close button.
    public final ImageView reserveRoleInfoDialogClose;
    // First button for save action.
    public final Button reserveRoleInfoDialogSave1;
    // Second button for save action.
    public final Button reserveRoleInfoDialogSave2;
    // EditText for role info.
    public final EditText reserveRoleInfoEdittext;
    // LinearLayout for EditText constraint.
    public final LinearLayout reserveRoleInfoEdittextConstraint;
    // LinearLayout for the main role info section.
    public final LinearLayout reserveRoleInfoLinear;
    // ImageView for showing problem image.
    public final ImageView reserveRoleInfoProblemImage;
    // TextView for displaying role ID.
    public final TextView reserveRoleInfoRoleId;
    // TextView for displaying role name.
    public final TextView reserveRoleInfoRoleName;
    // TextView for displaying server name.
    public final TextView reserveRoleInfoServerName;
    // Button for switching role info.
    public final Button reserveRoleInfoSwitch;
    // LinearLayout for the title section.
    public final LinearLayout reserveRoleInfoTitle;
    // TextView for the title content.
    public final TextView reserveRoleInfoTitleContent;
    // LinearLayout for role name section.
    public final LinearLayout reserveRoleName;
    // LinearLayout for role server section.
    public final LinearLayout reserveRoleServer;
    /**
     * Like every field above, never null once constructed, because bind refuses to build with any
     * view absent.
     */
    public final TextView textView4;

    /**
     * Private constructor that initializes the binding with all view references.
     */
    private Igb2ReserveRoleInfoDialogBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout reserveRoleId,
            @NonNull ImageView reserveRoleInfoClear, @NonNull ImageView reserveRoleInfoDialogClose, @NonNull Button reserveRoleInfoDialogSave1,
            @NonNull Button reserveRoleInfoDialogSave2, @NonNull EditText reserveRoleInfoEdittext, @NonNull LinearLayout reserveRoleInfoEdittextConstraint,
            @NonNull LinearLayout reserveRoleInfoLinear, @NonNull ImageView reserveRoleInfoProblemImage, @NonNull TextView reserveRoleInfoRoleId,
            @NonNull TextView reserveRoleInfoRoleName, @NonNull TextView reserveRoleInfoServerName, @NonNull Button reserveRoleInfoSwitch,
            @NonNull LinearLayout reserveRoleInfoTitle, @NonNull TextView reserveRoleInfoTitleContent, @NonNull LinearLayout reserveRoleName,
            @NonNull LinearLayout reserveRoleServer, @NonNull TextView textView4) {
        // All nineteen arguments are marked non-null, and bind only calls this after every lookup
        // succeeded.
        this.rootView = rootView;
        this.reserveRoleId = reserveRoleId;
        this.reserveRoleInfoClear = reserveRoleInfoClear;
        this.reserveRoleInfoDialogClose = reserveRoleInfoDialogClose;
        this.reserveRoleInfoDialogSave1 = reserveRoleInfoDialogSave1;
        this.reserveRoleInfoDialogSave2 = reserveRoleInfoDialogSave2;
        this.reserveRoleInfoEdittext = reserveRoleInfoEdittext;
        this.reserveRoleInfoEdittextConstraint = reserveRoleInfoEdittextConstraint;
        this.reserveRoleInfoLinear = reserveRoleInfoLinear;
        this.reserveRoleInfoProblemImage = reserveRoleInfoProblemImage;
        this.reserveRoleInfoRoleId = reserveRoleInfoRoleId;
        this.reserveRoleInfoRoleName = reserveRoleInfoRoleName;
        this.reserveRoleInfoServerName = reserveRoleInfoServerName;
        this.reserveRoleInfoSwitch = reserveRoleInfoSwitch;
        this.reserveRoleInfoTitle = reserveRoleInfoTitle;
        this.reserveRoleInfoTitleContent = reserveRoleInfoTitleContent;
        this.reserveRoleName = reserveRoleName;
        this.reserveRoleServer = reserveRoleServer;
        this.textView4 = textView4;
    }

    /**
     * Returns the root view of the layout.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The root is a NestedScrollView rather than a ConstraintLayout. Callers needing the
        // scroll container use this directly.
        return rootView;
    }

    /**
     * Static factory method to inflate the layout.
     * @param inflater LayoutInflater instance.
     * @return Igb2ReserveRoleInfoDialogBinding instance.
     */
    @NonNull
    public static Igb2ReserveRoleInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from inflation, and any the caller needs
        // must be set by the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Overloaded static factory method for inflating the layout within a parent ViewGroup.
     * @param inflater LayoutInflater instance.
     * @param parent Parent ViewGroup (optional).
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return Igb2ReserveRoleInfoDialogBinding instance.
     */
    @NonNull
    public static Igb2ReserveRoleInfoDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. A non-null parent is still used to build the
        // root's layout params.
        View root = inflater.inflate(R.layout.igb2_reserve_role_info_dialog, parent, false);
        if (attachToParent) {
            // A NullPointerException occurs here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        // If the layout lacks any required ID, bind throws after the view may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Binds the views from the inflated layout to this binding instance.
     * @param rootView The inflated root view.
     * @return Igb2ReserveRoleInfoDialogBinding instance with all views referenced.
     */
    @NonNull
    public static Igb2ReserveRoleInfoDialogBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. Every break leaves it set to the view that was
        // missing.
        int id;
        missingId: {
            // Eighteen lookups run in this order. Only the first missing view is reported, so
            // others may be missing too.
            id = R.id.reserve_role_id;
            LinearLayout reserveRoleId = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleId == null) break missingId;

            id = R.id.reserve_role_info_clear;
            ImageView reserveRoleInfoClear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoClear == null) break missingId;

            id = R.id.reserve_role_info_dialog_close;
            ImageView reserveRoleInfoDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoDialogClose == null) break missingId;

            // Both save buttons are required separately. Losing either one from the layout makes
            // bind throw.
            id = R.id.reserve_role_info_dialog_save1;
            Button reserveRoleInfoDialogSave1 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoDialogSave1 == null) break missingId;

            id = R.id.reserve_role_info_dialog_save2;
            Button reserveRoleInfoDialogSave2 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoDialogSave2 == null) break missingId;

            id = R.id.reserve_role_info_edittext;
            EditText reserveRoleInfoEdittext = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoEdittext == null) break missingId;

            id = R.id.reserve_role_info_edittext_constraint;
            LinearLayout reserveRoleInfoEdittextConstraint = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoEdittextConstraint == null) break missingId;

            id = R.id.reserve_role_info_linear;
            LinearLayout reserveRoleInfoLinear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoLinear == null) break missingId;

            id = R.id.reserve_role_info_problem_image;
            ImageView reserveRoleInfoProblemImage = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoProblemImage == null) break missingId;

            id = R.id.reserve_role_info_role_id;
            TextView reserveRoleInfoRoleId = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoRoleId == null) break missingId;

            id = R.id.reserve_role_info_role_name;
            TextView reserveRoleInfoRoleName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoRoleName == null) break missingId;

            id = R.id.reserve_role_info_server_name;
            TextView reserveRoleInfoServerName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoServerName == null) break missingId;

            // The switch control is a Button and is looked up as one. A mismatched widget type in
            // the layout would fail at the assignment.
            id = R.id.reserve_role_info_switch;
            Button reserveRoleInfoSwitch = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoSwitch == null) break missingId;

            id = R.id.reserve_role_info_title;
            LinearLayout reserveRoleInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoTitle == null) break missingId;

            id = R.id.reserve_role_info_title_content;
            TextView reserveRoleInfoTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoTitleContent == null) break missingId;

            id = R.id.reserve_role_name;
            LinearLayout reserveRoleName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleName == null) break missingId;

            id = R.id.reserve_role_server;
            LinearLayout reserveRoleServer = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleServer == null) break missingId;

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) break missingId;

            // The cast requires the bound view to be a NestedScrollView. Anything else throws
            // ClassCastException after all lookups passed.
            return new Igb2ReserveRoleInfoDialogBinding((NestedScrollView) rootView, reserveRoleId,
                    reserveRoleInfoClear, reserveRoleInfoDialogClose, reserveRoleInfoDialogSave1, reserveRoleInfoDialogSave2,
                    reserveRoleInfoEdittext, reserveRoleInfoEdittextConstraint, reserveRoleInfoLinear, reserveRoleInfoProblemImage,
                    reserveRoleInfoRoleId, reserveRoleInfoRoleName, reserveRoleInfoServerName, reserveRoleInfoSwitch,
                    reserveRoleInfoTitle, reserveRoleInfoTitleContent, reserveRoleName, reserveRoleServer, textView4);
        }
        // If any view is missing, throw an exception with the missing resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached through a break, so id is always assigned by this point.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
