/*
 * Gives typed references to the widgets of the good_role_type19_dialog layout, so callers need not
 * look each one up by id. The inflate methods build the view tree from that layout, and bind
 * resolves 23 required child ids under its root, in a fixed order, before calling the private
 * constructor. A binding therefore exists only when every listed child was found and the root is a
 * NestedScrollView. The first absent id in the lookup order ends binding with a
 * NullPointerException naming that id.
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
 * Holds only final references, so each binding stays tied to the single tree it was bound to.
 * Callers inflate again for new views instead of rebinding this one.
 */
public final class GoodRoleType19DialogBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts its argument to NestedScrollView, so
     * a layout with a different root type fails with a ClassCastException there.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * ImageView under arrow_down, the first id bind checks. It is therefore the one reported when
     * it is absent, whatever else is missing too.
     */
    @NonNull
    public final ImageView arrowDown;

    /**
     * The only AutoCompleteTextView bound here, looked up under
     * goods_role_info_complete_text_view.
     */
    @NonNull
    public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

    /**
     * RelativeLayout under id_role_type19_server. If the layout holds a view of another class
     * under this id, the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout idRoleType19Server;

    /**
     * This ImageView and the EditText below use the reserve_role_info prefix. They are different
     * views from reserveRoleType19Clear and reserveRoleType19Edittext, which bind looks up
     * separately.
     */
    @NonNull
    public final ImageView reserveRoleInfoType19Clear;

    @NonNull
    public final EditText reserveRoleInfoType19Edittext;

    /**
     * TextView for reserve_role_type19_account_id. It is not the same view as roleType19AccountId,
     * a LinearLayout whose id has no reserve prefix.
     */
    @NonNull
    public final TextView reserveRoleType19AccountId;

    @NonNull
    public final ImageView reserveRoleType19Clear;

    /**
     * ImageView under reserve_role_type19_dialog_close. Like every public field here it is
     * non-null after bind, so listeners can be attached without checks.
     */
    @NonNull
    public final ImageView reserveRoleType19DialogClose;

    /**
     * save1 and save2 are two distinct Button views with their own ids. The layout must contain
     * both for bind to succeed.
     */
    @NonNull
    public final Button reserveRoleType19DialogSave1;

    @NonNull
    public final Button reserveRoleType19DialogSave2;

    /**
     * Second EditText of the layout, under reserve_role_type19_edittext, separate from
     * reserveRoleInfoType19Edittext above.
     */
    @NonNull
    public final EditText reserveRoleType19Edittext;

    /**
     * Declared as LinearLayout, so the view under reserve_role_type19_edittext_constraint must be
     * a LinearLayout or a subclass. Otherwise bind fails on the cast rather than with the
     * missing-view message.
     */
    @NonNull
    public final LinearLayout reserveRoleType19EdittextConstraint;

    @NonNull
    public final LinearLayout reserveRoleType19Linear;

    @NonNull
    public final ImageView reserveRoleType19ProblemImage;

    /**
     * TextView for reserve_role_type19_role_name. The LinearLayout with the _lin suffix and the
     * server name TextView follow it in the lookup order.
     */
    @NonNull
    public final TextView reserveRoleType19RoleName;

    @NonNull
    public final LinearLayout reserveRoleType19RoleNameLin;

    @NonNull
    public final TextView reserveRoleType19ServerName;

    /**
     * Button under reserve_role_type19_switch, checked after the server name and before the two
     * title views.
     */
    @NonNull
    public final Button reserveRoleType19Switch;

    /**
     * LinearLayout title container. Its text is the separate TextView held in
     * reserveRoleType19TitleContent.
     */
    @NonNull
    public final LinearLayout reserveRoleType19Title;

    @NonNull
    public final TextView reserveRoleType19TitleContent;

    /**
     * Two LinearLayout containers with unprefixed ids. Unlike the type 18 dialog, this layout
     * binds no role or server ImageView beside them.
     */
    @NonNull
    public final LinearLayout roleType19AccountId;

    @NonNull
    public final LinearLayout roleType19Server;

    /**
     * Bound from id textView9, the last id checked. It is reported as missing only when all 22
     * earlier lookups succeeded.
     */
    @NonNull
    public final TextView textView9;

    private GoodRoleType19DialogBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView arrowDown,
            @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
            @NonNull RelativeLayout idRoleType19Server,
            @NonNull ImageView reserveRoleInfoType19Clear,
            @NonNull EditText reserveRoleInfoType19Edittext,
            @NonNull TextView reserveRoleType19AccountId,
            @NonNull ImageView reserveRoleType19Clear,
            @NonNull ImageView reserveRoleType19DialogClose,
            @NonNull Button reserveRoleType19DialogSave1,
            @NonNull Button reserveRoleType19DialogSave2,
            @NonNull EditText reserveRoleType19Edittext,
            @NonNull LinearLayout reserveRoleType19EdittextConstraint,
            @NonNull LinearLayout reserveRoleType19Linear,
            @NonNull ImageView reserveRoleType19ProblemImage,
            @NonNull TextView reserveRoleType19RoleName,
            @NonNull LinearLayout reserveRoleType19RoleNameLin,
            @NonNull TextView reserveRoleType19ServerName,
            @NonNull Button reserveRoleType19Switch,
            @NonNull LinearLayout reserveRoleType19Title,
            @NonNull TextView reserveRoleType19TitleContent,
            @NonNull LinearLayout roleType19AccountId, @NonNull LinearLayout roleType19Server,
            @NonNull TextView textView9) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
        this.idRoleType19Server = idRoleType19Server;
        this.reserveRoleInfoType19Clear = reserveRoleInfoType19Clear;
        this.reserveRoleInfoType19Edittext = reserveRoleInfoType19Edittext;
        this.reserveRoleType19AccountId = reserveRoleType19AccountId;
        this.reserveRoleType19Clear = reserveRoleType19Clear;
        this.reserveRoleType19DialogClose = reserveRoleType19DialogClose;
        this.reserveRoleType19DialogSave1 = reserveRoleType19DialogSave1;
        this.reserveRoleType19DialogSave2 = reserveRoleType19DialogSave2;
        this.reserveRoleType19Edittext = reserveRoleType19Edittext;
        this.reserveRoleType19EdittextConstraint = reserveRoleType19EdittextConstraint;
        this.reserveRoleType19Linear = reserveRoleType19Linear;
        this.reserveRoleType19ProblemImage = reserveRoleType19ProblemImage;
        this.reserveRoleType19RoleName = reserveRoleType19RoleName;
        this.reserveRoleType19RoleNameLin = reserveRoleType19RoleNameLin;
        this.reserveRoleType19ServerName = reserveRoleType19ServerName;
        this.reserveRoleType19Switch = reserveRoleType19Switch;
        this.reserveRoleType19Title = reserveRoleType19Title;
        this.reserveRoleType19TitleContent = reserveRoleType19TitleContent;
        this.roleType19AccountId = roleType19AccountId;
        this.roleType19Server = roleType19Server;
        this.textView9 = textView9;
    }

    /**
     * Fulfils ViewBinding by returning the NestedScrollView passed to bind, typed narrowly so
     * callers need no cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). Without a parent, the root's layout_ attributes have
     * no container to be resolved against.
     */
    @NonNull
    public static GoodRoleType19DialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent is used only to build the root's layout
     * parameters. The root is then added by hand when attachToParent is true, which requires a
     * non-null parent.
     */
    @NonNull
    public static GoodRoleType19DialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.good_role_type19_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static GoodRoleType19DialogBinding bind(@NonNull View rootView) {
        // Holds the id under test. It survives the break, so the error path can name the view that
        // was absent.
        int id;
        // Labeled block: each failed lookup breaks to the shared error path below, and only when
        // all lookups succeed does the method return from inside it.
        missingId: {
            id = R.id.arrow_down;
            // Each lookup searches the views below rootView and yields null when no child carries
            // the id. That null is the only signal for a missing view.
            ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
            if (arrowDown == null) {
                break missingId;
            }

            id = R.id.goods_role_info_complete_text_view;
            AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (goodsRoleInfoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.id_role_type19_server;
            RelativeLayout idRoleType19Server = ViewBindings.findChildViewById(rootView, id);
            if (idRoleType19Server == null) {
                break missingId;
            }

            id = R.id.reserve_role_info_type19_clear;
            ImageView reserveRoleInfoType19Clear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoType19Clear == null) {
                break missingId;
            }

            id = R.id.reserve_role_info_type19_edittext;
            EditText reserveRoleInfoType19Edittext = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleInfoType19Edittext == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_account_id;
            TextView reserveRoleType19AccountId = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19AccountId == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_clear;
            ImageView reserveRoleType19Clear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19Clear == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_dialog_close;
            ImageView reserveRoleType19DialogClose = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19DialogClose == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_dialog_save1;
            Button reserveRoleType19DialogSave1 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19DialogSave1 == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_dialog_save2;
            Button reserveRoleType19DialogSave2 = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19DialogSave2 == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_edittext;
            EditText reserveRoleType19Edittext = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19Edittext == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_edittext_constraint;
            LinearLayout reserveRoleType19EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19EdittextConstraint == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_linear;
            LinearLayout reserveRoleType19Linear = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19Linear == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_problem_image;
            ImageView reserveRoleType19ProblemImage = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19ProblemImage == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_role_name;
            TextView reserveRoleType19RoleName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19RoleName == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_role_name_lin;
            LinearLayout reserveRoleType19RoleNameLin = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19RoleNameLin == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_server_name;
            TextView reserveRoleType19ServerName = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19ServerName == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_switch;
            Button reserveRoleType19Switch = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19Switch == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_title;
            LinearLayout reserveRoleType19Title = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19Title == null) {
                break missingId;
            }

            id = R.id.reserve_role_type19_title_content;
            TextView reserveRoleType19TitleContent = ViewBindings.findChildViewById(rootView, id);
            if (reserveRoleType19TitleContent == null) {
                break missingId;
            }

            id = R.id.role_type19_account_id;
            LinearLayout roleType19AccountId = ViewBindings.findChildViewById(rootView, id);
            if (roleType19AccountId == null) {
                break missingId;
            }

            id = R.id.role_type19_server;
            LinearLayout roleType19Server = ViewBindings.findChildViewById(rootView, id);
            if (roleType19Server == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after all 23 children were found. A root
            // of another type therefore throws ClassCastException even when every child exists.
            return new GoodRoleType19DialogBinding((NestedScrollView) rootView, arrowDown,
                    goodsRoleInfoCompleteTextView, idRoleType19Server, reserveRoleInfoType19Clear,
                    reserveRoleInfoType19Edittext, reserveRoleType19AccountId,
                    reserveRoleType19Clear, reserveRoleType19DialogClose,
                    reserveRoleType19DialogSave1, reserveRoleType19DialogSave2,
                    reserveRoleType19Edittext, reserveRoleType19EdittextConstraint,
                    reserveRoleType19Linear, reserveRoleType19ProblemImage,
                    reserveRoleType19RoleName, reserveRoleType19RoleNameLin,
                    reserveRoleType19ServerName, reserveRoleType19Switch,
                    reserveRoleType19Title, reserveRoleType19TitleContent,
                    roleType19AccountId, roleType19Server, textView9);
        }
        // Reached only through a break. getResourceName gives the id's full package:type/entry
        // name. For example, if arrow_down and textView9 are both missing, the message names
        // arrow_down, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries only one name, so a layout missing several views fails again on
        // the next absent id once the first is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
