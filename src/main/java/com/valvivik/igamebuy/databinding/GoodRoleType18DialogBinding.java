/*
 * Gives typed references to the widgets of the good_role_type18_dialog layout, so callers need not
 * look each one up by id. The static inflate methods build the view tree from that layout and pass
 * its root to bind. bind then resolves every required child id under the root in a fixed order
 * before calling the private constructor. A binding therefore exists only when all 24 child views
 * were found and the root is a NestedScrollView. Otherwise the first absent id ends binding with a
 * NullPointerException that carries that id's resource name.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds only final references, so a binding always reflects the one view tree it was bound to.
 * Inflating again gives a separate binding with fresh views; it does not refresh this one.
 */
public final class GoodRoleType18DialogBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * NestedScrollView, so a layout with any other root type fails with a ClassCastException at
     * that cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * AutoCompleteTextView found under id goods_role_type18_role_text_view. This field and the
     * next are the only AutoCompleteTextView children bound here, and each comes from its own id.
     */
    @NonNull
    public final AutoCompleteTextView goodsRoleType18RoleTextView;

    @NonNull
    public final AutoCompleteTextView goodsRoleType18ServerTextView;

    /**
     * RelativeLayout containers bound from id_role_type18_role and id_role_type18_server. The
     * declared type must match the layout: a view of another class under the same id makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout idRoleType18Role;

    @NonNull
    public final RelativeLayout idRoleType18Server;

    /**
     * TextView for reserve_role_type18_account_id. It is a different view from roleType18AccountId
     * further down, which is a LinearLayout with an id that lacks the reserve prefix.
     */
    @NonNull
    public final TextView reserveRoleType18AccountId;

    /**
     * ImageView under reserve_role_type18_clear. Like every public field here it is non-null once
     * bind returns, so callers can set listeners on it without checking.
     */
    @NonNull
    public final ImageView reserveRoleType18Clear;

    @NonNull
    public final ImageView reserveRoleType18DialogClose;

    /**
     * save1 and save2 are two distinct Button views, each resolved from its own id. Both must
     * exist in the layout for bind to succeed, even if a caller uses only one of them.
     */
    @NonNull
    public final Button reserveRoleType18DialogSave1;

    @NonNull
    public final Button reserveRoleType18DialogSave2;

    /**
     * Plain EditText for free input, looked up under reserve_role_type18_edittext. It is separate
     * from the two AutoCompleteTextView fields above.
     */
    @NonNull
    public final EditText reserveRoleType18Edittext;

    /**
     * Declared as LinearLayout, so the view under reserve_role_type18_edittext_constraint must be
     * a LinearLayout or a subclass of it. Any other class makes bind fail on the cast instead of
     * with the missing-view message.
     */
    @NonNull
    public final LinearLayout reserveRoleType18EdittextConstraint;

    @NonNull
    public final LinearLayout reserveRoleType18Linear;

    @NonNull
    public final ImageView reserveRoleType18ProblemImage;

    /**
     * TextView for reserve_role_type18_role_name. The server name TextView and the role name
     * LinearLayout sit next to it in the lookup order.
     */
    @NonNull
    public final TextView reserveRoleType18RoleName;

    @NonNull
    public final LinearLayout reserveRoleType18RoleNameLin;

    @NonNull
    public final TextView reserveRoleType18ServerName;

    /**
     * Button under reserve_role_type18_switch. bind checks it after the server name and before the
     * two title views.
     */
    @NonNull
    public final Button reserveRoleType18Switch;

    /**
     * LinearLayout container for the title. The title text itself is the separate TextView held in
     * reserveRoleType18TitleContent.
     */
    @NonNull
    public final LinearLayout reserveRoleType18Title;

    @NonNull
    public final TextView reserveRoleType18TitleContent;

    /**
     * The last five fields use ids without the reserve prefix: two LinearLayout containers, two
     * ImageView icons and textView8.
     */
    @NonNull
    public final LinearLayout roleType18AccountId;

    @NonNull
    public final ImageView roleType18RoleImage;

    @NonNull
    public final LinearLayout roleType18Server;

    @NonNull
    public final ImageView roleType18ServerImage;

    /**
     * Bound from id textView8, the last id bind checks. It is reported as missing only when every
     * earlier id was found.
     */
    @NonNull
    public final TextView textView8;

    private GoodRoleType18DialogBinding(@NonNull NestedScrollView rootView,
            @NonNull AutoCompleteTextView goodsRoleType18RoleTextView,
            @NonNull AutoCompleteTextView goodsRoleType18ServerTextView,
            @NonNull RelativeLayout idRoleType18Role, @NonNull RelativeLayout idRoleType18Server,
            @NonNull TextView reserveRoleType18AccountId,
            @NonNull ImageView reserveRoleType18Clear,
            @NonNull ImageView reserveRoleType18DialogClose,
            @NonNull Button reserveRoleType18DialogSave1,
            @NonNull Button reserveRoleType18DialogSave2,
            @NonNull EditText reserveRoleType18Edittext,
            @NonNull LinearLayout reserveRoleType18EdittextConstraint,
            @NonNull LinearLayout reserveRoleType18Linear,
            @NonNull ImageView reserveRoleType18ProblemImage,
            @NonNull TextView reserveRoleType18RoleName,
            @NonNull LinearLayout reserveRoleType18RoleNameLin,
            @NonNull TextView reserveRoleType18ServerName,
            @NonNull Button reserveRoleType18Switch,
            @NonNull LinearLayout reserveRoleType18Title,
            @NonNull TextView reserveRoleType18TitleContent,
            @NonNull LinearLayout roleType18AccountId, @NonNull ImageView roleType18RoleImage,
            @NonNull LinearLayout roleType18Server, @NonNull ImageView roleType18ServerImage,
            @NonNull TextView textView8) {
        this.rootView = rootView;
        this.goodsRoleType18RoleTextView = goodsRoleType18RoleTextView;
        this.goodsRoleType18ServerTextView = goodsRoleType18ServerTextView;
        this.idRoleType18Role = idRoleType18Role;
        this.idRoleType18Server = idRoleType18Server;
        this.reserveRoleType18AccountId = reserveRoleType18AccountId;
        this.reserveRoleType18Clear = reserveRoleType18Clear;
        this.reserveRoleType18DialogClose = reserveRoleType18DialogClose;
        this.reserveRoleType18DialogSave1 = reserveRoleType18DialogSave1;
        this.reserveRoleType18DialogSave2 = reserveRoleType18DialogSave2;
        this.reserveRoleType18Edittext = reserveRoleType18Edittext;
        this.reserveRoleType18EdittextConstraint = reserveRoleType18EdittextConstraint;
        this.reserveRoleType18Linear = reserveRoleType18Linear;
        this.reserveRoleType18ProblemImage = reserveRoleType18ProblemImage;
        this.reserveRoleType18RoleName = reserveRoleType18RoleName;
        this.reserveRoleType18RoleNameLin = reserveRoleType18RoleNameLin;
        this.reserveRoleType18ServerName = reserveRoleType18ServerName;
        this.reserveRoleType18Switch = reserveRoleType18Switch;
        this.reserveRoleType18Title = reserveRoleType18Title;
        this.reserveRoleType18TitleContent = reserveRoleType18TitleContent;
        this.roleType18AccountId = roleType18AccountId;
        this.roleType18RoleImage = roleType18RoleImage;
        this.roleType18Server = roleType18Server;
        this.roleType18ServerImage = roleType18ServerImage;
        this.textView8 = textView8;
    }

    /**
     * Fulfils ViewBinding by returning the NestedScrollView that bind received, typed narrowly so
     * callers can hand it straight to setContentView or addView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container to
     * resolve the root's layout_ attributes against, so they are dropped.
     */
    @NonNull
    public static GoodRoleType18DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the root itself afterwards. LayoutInflater
     * still uses parent to build the root's layout parameters, and the result is the layout's own
     * top view, not parent. A true attachToParent needs a non-null parent, because addView is
     * called on it.
     */
    @NonNull
    public static GoodRoleType18DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.good_role_type18_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach. A missing id therefore throws after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static GoodRoleType18DialogBinding bind(@NonNull View rootView) {
        // Holds the id being checked. After a break it still names the absent view, which the
        // error path needs outside the labeled block.
        int id;
        // Labeled block: every failed lookup breaks out to the shared error path below, and only
        // full success returns from inside it.
        missingId: {
            id = R.id.goods_role_type18_role_text_view;
            // Each lookup searches the views below rootView and returns null when no child carries
            // the id. For example, if a variant of the layout drops this view, binding stops here.
            AutoCompleteTextView goodsRoleType18RoleTextView = ViewBindings.findChildViewById(rootView, id);
            if (goodsRoleType18RoleTextView == null) {
                break missingId;
            }

            id = R.id.goods_role_type18_server_text_view;
            AutoCompleteTextView goodsRoleType18ServerTextView = ViewBindings.findChildViewById(rootView, id);
            if (goodsRoleType18ServerTextView == null) {
                break missingId;
            }

            id = R.id.id_role_type18_role;
            RelativeLayout idRoleType18Role = ViewBindings.findChildViewById(rootView, id);
            if (idRoleType18Role == null) {
                break missingId;
            }

            id = R.id.id_role_type18_server;
            RelativeLayout idRoleType18Server = ViewBindings.findChildViewById(rootView, id);
            if (idRoleType18Server == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_account_id;
            TextView reserveRoleType18AccountId = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18AccountId == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_clear;
            ImageView reserveRoleType18Clear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18Clear == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_dialog_close;
            ImageView reserveRoleType18DialogClose = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18DialogClose == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_dialog_save1;
            Button reserveRoleType18DialogSave1 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18DialogSave1 == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_dialog_save2;
            Button reserveRoleType18DialogSave2 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18DialogSave2 == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_edittext;
            EditText reserveRoleType18Edittext = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18Edittext == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_edittext_constraint;
            LinearLayout reserveRoleType18EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18EdittextConstraint == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_linear;
            LinearLayout reserveRoleType18Linear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18Linear == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_problem_image;
            ImageView reserveRoleType18ProblemImage = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18ProblemImage == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_role_name;
            TextView reserveRoleType18RoleName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18RoleName == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_role_name_lin;
            LinearLayout reserveRoleType18RoleNameLin = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18RoleNameLin == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_server_name;
            TextView reserveRoleType18ServerName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18ServerName == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_switch;
            Button reserveRoleType18Switch = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18Switch == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_title;
            LinearLayout reserveRoleType18Title = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18Title == null) {
                break missingId;
            }

            id = R.id.reserve_role_type18_title_content;
            TextView reserveRoleType18TitleContent = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType18TitleContent == null) {
                break missingId;
            }

            id = R.id.role_type18_account_id;
            LinearLayout roleType18AccountId = ViewBindings.findChildViewById(rootView, id);
            if (roleType18AccountId == null) {
                break missingId;
            }

            id = R.id.role_type18_role_image;
            ImageView roleType18RoleImage = ViewBindings.findChildViewById(rootView, id);
            if (roleType18RoleImage == null) {
                break missingId;
            }

            id = R.id.role_type18_server;
            LinearLayout roleType18Server = ViewBindings.findChildViewById(rootView, id);
            if (roleType18Server == null) {
                break missingId;
            }

            id = R.id.role_type18_server_image;
            ImageView roleType18ServerImage = ViewBindings.findChildViewById(rootView, id);
            if (roleType18ServerImage == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // The NestedScrollView cast happens only after all 24 lookups succeed. A root of
            // another type therefore throws ClassCastException even when every child exists.
            return new GoodRoleType18DialogBinding((NestedScrollView) rootView,
                    goodsRoleType18RoleTextView, goodsRoleType18ServerTextView, idRoleType18Role,
                    idRoleType18Server, reserveRoleType18AccountId, reserveRoleType18Clear,
                    reserveRoleType18DialogClose, reserveRoleType18DialogSave1,
                    reserveRoleType18DialogSave2, reserveRoleType18Edittext,
                    reserveRoleType18EdittextConstraint, reserveRoleType18Linear,
                    reserveRoleType18ProblemImage, reserveRoleType18RoleName,
                    reserveRoleType18RoleNameLin, reserveRoleType18ServerName,
                    reserveRoleType18Switch, reserveRoleType18Title, reserveRoleType18TitleContent,
                    roleType18AccountId, roleType18RoleImage, roleType18Server, roleType18ServerImage,
                    textView8);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name. For example, if the first five views exist but
        // reserve_role_type18_clear does not, the name ends in id/reserve_role_type18_clear.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are missing, only the first in the lookup order is reported, so
        // fixing it may reveal the next one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
