/*
 * Wraps an inflated dialog layout and keeps a typed, final reference to each of its 23 required
 * child views, so callers can reach them without repeated lookups. Both inflate overloads inflate
 * the layout without letting the inflater attach it, attach it by hand if asked, and then pass the
 * root to bind. bind looks up every child id in a fixed order and builds an instance only when all
 * of them are found; otherwise it throws and names the first id that was missing. Instances exist
 * only through these static factories and never change after construction.
 */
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

public final class GoodRoleType22DialogBinding implements ViewBinding {
    /**
     * This is the layout's top view. It is typed as NestedScrollView because bind casts the view
     * it receives to that type, and it stays private so callers reach it only through getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView idIgb2PasswordEyes22;

    @NonNull
    public final LinearLayout reserveRoleInfoType22Lin;

    @NonNull
    public final ImageView reserveRoleType22AccountClear;

    /**
     * The account, code and password EditText fields hold the live widgets, so text read or
     * written through them is the dialog's current content, not a snapshot.
     */
    @NonNull
    public final EditText reserveRoleType22AccountEdittext;

    @NonNull
    public final ImageView reserveRoleType22CodeClear;

    @NonNull
    public final EditText reserveRoleType22CodeEdittext;

    @NonNull
    public final ImageView reserveRoleType22DialogClose;

    /**
     * Save1, Save2 and Switch are all Buttons, so the compiler cannot catch it if two of them are
     * swapped anywhere in the argument lists.
     */
    @NonNull
    public final Button reserveRoleType22DialogSave1;

    @NonNull
    public final Button reserveRoleType22DialogSave2;

    @NonNull
    public final LinearLayout reserveRoleType22EdittextConstraint;

    @NonNull
    public final TextView reserveRoleType22GameName;

    @NonNull
    public final ImageView reserveRoleType22ImageCode;

    @NonNull
    public final LinearLayout reserveRoleType22Linear;

    @NonNull
    public final ImageView reserveRoleType22PasswordClear;

    @NonNull
    public final EditText reserveRoleType22PasswordEdittext;

    @NonNull
    public final ImageView reserveRoleType22ProblemImage;

    @NonNull
    public final TextView reserveRoleType22RoleName;

    @NonNull
    public final LinearLayout reserveRoleType22RoleNameLin;

    @NonNull
    public final Button reserveRoleType22Switch;

    @NonNull
    public final LinearLayout reserveRoleType22Title;

    @NonNull
    public final TextView reserveRoleType22TitleContent;

    @NonNull
    public final LinearLayout roleType22UserId;

    @NonNull
    public final TextView textView7;

    /**
     * The parameter order must match the argument order in bind's constructor call. Several
     * parameters share a type (five ImageViews, three EditTexts, three Buttons), so a swap would
     * compile but wire the wrong widget to a field.
     */
    private GoodRoleType22DialogBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView idIgb2PasswordEyes22, @NonNull LinearLayout reserveRoleInfoType22Lin,
            @NonNull ImageView reserveRoleType22AccountClear, @NonNull EditText reserveRoleType22AccountEdittext,
            @NonNull ImageView reserveRoleType22CodeClear, @NonNull EditText reserveRoleType22CodeEdittext,
            @NonNull ImageView reserveRoleType22DialogClose, @NonNull Button reserveRoleType22DialogSave1,
            @NonNull Button reserveRoleType22DialogSave2,
            @NonNull LinearLayout reserveRoleType22EdittextConstraint,
            @NonNull TextView reserveRoleType22GameName, @NonNull ImageView reserveRoleType22ImageCode,
            @NonNull LinearLayout reserveRoleType22Linear,
            @NonNull ImageView reserveRoleType22PasswordClear,
            @NonNull EditText reserveRoleType22PasswordEdittext,
            @NonNull ImageView reserveRoleType22ProblemImage, @NonNull TextView reserveRoleType22RoleName,
            @NonNull LinearLayout reserveRoleType22RoleNameLin, @NonNull Button reserveRoleType22Switch,
            @NonNull LinearLayout reserveRoleType22Title,
            @NonNull TextView reserveRoleType22TitleContent, @NonNull LinearLayout roleType22UserId,
            @NonNull TextView textView7) {
        // The constructor only assigns references; it does not check them, because bind has
        // already excluded nulls.
        this.rootView = rootView;
        this.idIgb2PasswordEyes22 = idIgb2PasswordEyes22;
        this.reserveRoleInfoType22Lin = reserveRoleInfoType22Lin;
        this.reserveRoleType22AccountClear = reserveRoleType22AccountClear;
        this.reserveRoleType22AccountEdittext = reserveRoleType22AccountEdittext;
        this.reserveRoleType22CodeClear = reserveRoleType22CodeClear;
        this.reserveRoleType22CodeEdittext = reserveRoleType22CodeEdittext;
        this.reserveRoleType22DialogClose = reserveRoleType22DialogClose;
        this.reserveRoleType22DialogSave1 = reserveRoleType22DialogSave1;
        this.reserveRoleType22DialogSave2 = reserveRoleType22DialogSave2;
        this.reserveRoleType22EdittextConstraint = reserveRoleType22EdittextConstraint;
        this.reserveRoleType22GameName = reserveRoleType22GameName;
        this.reserveRoleType22ImageCode = reserveRoleType22ImageCode;
        this.reserveRoleType22Linear = reserveRoleType22Linear;
        this.reserveRoleType22PasswordClear = reserveRoleType22PasswordClear;
        this.reserveRoleType22PasswordEdittext = reserveRoleType22PasswordEdittext;
        this.reserveRoleType22ProblemImage = reserveRoleType22ProblemImage;
        this.reserveRoleType22RoleName = reserveRoleType22RoleName;
        this.reserveRoleType22RoleNameLin = reserveRoleType22RoleNameLin;
        this.reserveRoleType22Switch = reserveRoleType22Switch;
        this.reserveRoleType22Title = reserveRoleType22Title;
        this.reserveRoleType22TitleContent = reserveRoleType22TitleContent;
        this.roleType22UserId = roleType22UserId;
        this.textView7 = textView7;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same root instance on every call; this is the view a caller hands to a
        // dialog or window as its content.
        return rootView;
    }

    @NonNull
    public static GoodRoleType22DialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's layout params are not
        // resolved against any parent and the caller must place the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodRoleType22DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false is needed because LayoutInflater.inflate returns the parent, not the
        // layout root, when it attaches. The parent is still passed so that the root's layout
        // params are generated for it.
        View root = inflater.inflate(R.layout.good_role_type22_dialog, parent, false);
        // Precondition: parent must not be null when attachToParent is true. For example,
        // inflate(inflater, null, true) reaches parent.addView and throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, but the lookups search below root, so
        // attaching does not change which views are found.
        return bind(root);
    }

    /**
     * Works on any already-inflated view tree, such as one inflated elsewhere. rootView must be a
     * NestedScrollView, but that cast is checked only after all 23 lookups succeed, so a wrong
     * root type still fails with a missing-id error first if any child is absent.
     */
    @NonNull
    public static GoodRoleType22DialogBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id always holds the last id attempted. On success, the return inside the block leaves
        // the method, so code after the block runs only after a break, when id points at the
        // missing view.
        missingId: {
            id = R.id.id_igb2_password_eyes22;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment. A
            // view that has the right id but a different class throws ClassCastException here
            // rather than taking the missing-id path.
            ImageView idIgb2PasswordEyes22 = ViewBindings.findChildViewById(rootView, id);
            if (idIgb2PasswordEyes22 == null) {
                break missingId;
            }

            // The lookups run in this fixed order and stop at the first null. If both
            // reserve_role_type22_code_clear and textView7 were absent, only code_clear would be
            // reported.
            id = R.id.reserve_role_info_type22_lin;
            LinearLayout reserveRoleInfoType22Lin = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoType22Lin == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_account_clear;
            ImageView reserveRoleType22AccountClear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22AccountClear == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_account_edittext;
            EditText reserveRoleType22AccountEdittext = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22AccountEdittext == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_code_clear;
            ImageView reserveRoleType22CodeClear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22CodeClear == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_code_edittext;
            EditText reserveRoleType22CodeEdittext = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22CodeEdittext == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_dialog_close;
            ImageView reserveRoleType22DialogClose = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22DialogClose == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_dialog_save1;
            Button reserveRoleType22DialogSave1 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22DialogSave1 == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_dialog_save2;
            Button reserveRoleType22DialogSave2 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22DialogSave2 == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_edittext_constraint;
            LinearLayout reserveRoleType22EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22EdittextConstraint == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_game_name;
            TextView reserveRoleType22GameName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22GameName == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_image_code;
            ImageView reserveRoleType22ImageCode = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22ImageCode == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_linear;
            LinearLayout reserveRoleType22Linear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22Linear == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_password_clear;
            ImageView reserveRoleType22PasswordClear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22PasswordClear == null) {
                break missingId;
            }

            // Like every other lookup, the password field is mandatory; a layout variant without
            // it cannot be bound by this class at all.
            id = R.id.reserve_role_type22_password_edittext;
            EditText reserveRoleType22PasswordEdittext = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22PasswordEdittext == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_problem_image;
            ImageView reserveRoleType22ProblemImage = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22ProblemImage == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_role_name;
            TextView reserveRoleType22RoleName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22RoleName == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_role_name_lin;
            LinearLayout reserveRoleType22RoleNameLin = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22RoleNameLin == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_switch;
            Button reserveRoleType22Switch = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22Switch == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_title;
            LinearLayout reserveRoleType22Title = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22Title == null) {
                break missingId;
            }

            id = R.id.reserve_role_type22_title_content;
            TextView reserveRoleType22TitleContent = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType22TitleContent == null) {
                break missingId;
            }

            id = R.id.role_type22_user_id;
            LinearLayout roleType22UserId = ViewBindings.findChildViewById(rootView, id);
            if (roleType22UserId == null) {
                break missingId;
            }

            // This is the last lookup. Getting past its check means all 23 children were found,
            // and only then is the cast of rootView attempted.
            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a NestedScrollView; a different root
            // type throws ClassCastException here.
            return new GoodRoleType22DialogBinding((NestedScrollView) rootView, idIgb2PasswordEyes22,
                    reserveRoleInfoType22Lin, reserveRoleType22AccountClear, reserveRoleType22AccountEdittext,
                    reserveRoleType22CodeClear, reserveRoleType22CodeEdittext, reserveRoleType22DialogClose,
                    reserveRoleType22DialogSave1, reserveRoleType22DialogSave2,
                    reserveRoleType22EdittextConstraint, reserveRoleType22GameName, reserveRoleType22ImageCode,
                    reserveRoleType22Linear, reserveRoleType22PasswordClear, reserveRoleType22PasswordEdittext,
                    reserveRoleType22ProblemImage, reserveRoleType22RoleName, reserveRoleType22RoleNameLin,
                    reserveRoleType22Switch, reserveRoleType22Title, reserveRoleType22TitleContent,
                    roleType22UserId, textView7);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message can name the view instead of giving a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view with NullPointerException. For a missing textView7, the message
        // ends with "id/textView7".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
