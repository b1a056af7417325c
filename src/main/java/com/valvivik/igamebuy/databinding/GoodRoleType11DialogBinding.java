/*
 * Gives typed access to the views of one dialog layout whose root is a NestedScrollView. Callers
 * get an instance from either inflate overload, which inflates the layout and passes its root to
 * bind, or by calling bind on a view already inflated from that layout. bind looks up each
 * required child by resource ID, in a fixed order. It then either builds the holder with all of
 * them or throws, naming the first ID it could not find. After that, the fields and getRoot return
 * the same view objects for the life of the binding, and nothing is looked up again.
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
 * The constructor is private, so bind is the only way to create an instance. Because bind checks
 * every lookup first, every field of a returned binding refers to a real view.
 */
public final class GoodRoleType11DialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final RelativeLayout idRoleType11Server;

  @NonNull
  public final ImageView reserveRoleInfoType11Clear;

  @NonNull
  public final EditText reserveRoleInfoType11Edittext;

  @NonNull
  public final ImageView reserveRoleInfoType11ProblemImage;

  @NonNull
  public final ImageView reserveRoleType11Clear;

  @NonNull
  public final ImageView reserveRoleType11DialogClose;

  /**
   * Both save buttons are required views. bind fails if either ID is absent, even if the layout
   * shows only one of them at a time.
   */
  @NonNull
  public final Button reserveRoleType11DialogSave1;

  @NonNull
  public final Button reserveRoleType11DialogSave2;

  @NonNull
  public final EditText reserveRoleType11Edittext;

  @NonNull
  public final LinearLayout reserveRoleType11EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType11GameName;

  @NonNull
  public final LinearLayout reserveRoleType11Linear;

  @NonNull
  public final ImageView reserveRoleType11ProblemImage;

  @NonNull
  public final TextView reserveRoleType11RoleId;

  @NonNull
  public final TextView reserveRoleType11RoleName;

  @NonNull
  public final LinearLayout reserveRoleType11RoleNameLin;

  @NonNull
  public final TextView reserveRoleType11ServerName;

  @NonNull
  public final Button reserveRoleType11Switch;

  @NonNull
  public final LinearLayout reserveRoleType11Title;

  @NonNull
  public final TextView reserveRoleType11TitleContent;

  @NonNull
  public final LinearLayout roleType11RoleId;

  @NonNull
  public final LinearLayout roleType11Server;

  @NonNull
  public final LinearLayout roleType11UserId;

  @NonNull
  public final TextView textView4;

  /**
   * Only assigns fields and does no checking of its own. It relies on bind having already rejected
   * any null lookup.
   */
  private GoodRoleType11DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowDown, @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull RelativeLayout idRoleType11Server, @NonNull ImageView reserveRoleInfoType11Clear,
      @NonNull EditText reserveRoleInfoType11Edittext,
      @NonNull ImageView reserveRoleInfoType11ProblemImage, @NonNull ImageView reserveRoleType11Clear,
      @NonNull ImageView reserveRoleType11DialogClose, @NonNull Button reserveRoleType11DialogSave1,
      @NonNull Button reserveRoleType11DialogSave2, @NonNull EditText reserveRoleType11Edittext,
      @NonNull LinearLayout reserveRoleType11EdittextConstraint,
      @NonNull TextView reserveRoleType11GameName, @NonNull LinearLayout reserveRoleType11Linear,
      @NonNull ImageView reserveRoleType11ProblemImage,
      @NonNull TextView reserveRoleType11RoleId, @NonNull TextView reserveRoleType11RoleName,
      @NonNull LinearLayout reserveRoleType11RoleNameLin,
      @NonNull TextView reserveRoleType11ServerName, @NonNull Button reserveRoleType11Switch,
      @NonNull LinearLayout reserveRoleType11Title,
      @NonNull TextView reserveRoleType11TitleContent, @NonNull LinearLayout roleType11RoleId,
      @NonNull LinearLayout roleType11Server, @NonNull LinearLayout roleType11UserId,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.idRoleType11Server = idRoleType11Server;
    this.reserveRoleInfoType11Clear = reserveRoleInfoType11Clear;
    this.reserveRoleInfoType11Edittext = reserveRoleInfoType11Edittext;
    this.reserveRoleInfoType11ProblemImage = reserveRoleInfoType11ProblemImage;
    this.reserveRoleType11Clear = reserveRoleType11Clear;
    this.reserveRoleType11DialogClose = reserveRoleType11DialogClose;
    this.reserveRoleType11DialogSave1 = reserveRoleType11DialogSave1;
    this.reserveRoleType11DialogSave2 = reserveRoleType11DialogSave2;
    this.reserveRoleType11Edittext = reserveRoleType11Edittext;
    this.reserveRoleType11EdittextConstraint = reserveRoleType11EdittextConstraint;
    this.reserveRoleType11GameName = reserveRoleType11GameName;
    this.reserveRoleType11Linear = reserveRoleType11Linear;
    this.reserveRoleType11ProblemImage = reserveRoleType11ProblemImage;
    this.reserveRoleType11RoleId = reserveRoleType11RoleId;
    this.reserveRoleType11RoleName = reserveRoleType11RoleName;
    this.reserveRoleType11RoleNameLin = reserveRoleType11RoleNameLin;
    this.reserveRoleType11ServerName = reserveRoleType11ServerName;
    this.reserveRoleType11Switch = reserveRoleType11Switch;
    this.reserveRoleType11Title = reserveRoleType11Title;
    this.reserveRoleType11TitleContent = reserveRoleType11TitleContent;
    this.roleType11RoleId = roleType11RoleId;
    this.roleType11Server = roleType11Server;
    this.roleType11UserId = roleType11UserId;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodRoleType11DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into
    // LayoutParams. The caller must set them if the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType11DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. With true, inflate would return the
    // parent instead of the layout root, and bind would then search the wrong view. The parent is
    // still passed so that it can build the root's LayoutParams.
    View root = inflater.inflate(R.layout.good_role_type11_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checks as a root passed to bind directly, so both
    // entry points fail the same way on an incomplete layout.
    return bind(root);
  }

  @NonNull
  public static GoodRoleType11DialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // This labelled block turns every failed lookup into a jump past the return to the throw at
    // the end. Before each lookup, id is set to the ID being tried, so after a break it holds
    // exactly the ID that came back null.
    missingId: {
      id = R.id.arrow_down;
      // findChildViewById searches the views under rootView for the ID. A view found with that ID
      // but of another type fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.goods_role_info_complete_text_view;
      // Example: if arrow_down is found but this lookup returns null, id still equals
      // R.id.goods_role_info_complete_text_view when the break runs. The error message then names
      // that ID.
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_role_type11_server;
      RelativeLayout idRoleType11Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType11Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type11_clear;
      ImageView reserveRoleInfoType11Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType11Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type11_edittext;
      EditText reserveRoleInfoType11Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType11Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type11_problem_image;
      ImageView reserveRoleInfoType11ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType11ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_clear;
      ImageView reserveRoleType11Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_dialog_close;
      ImageView reserveRoleType11DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_dialog_save1;
      Button reserveRoleType11DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_dialog_save2;
      Button reserveRoleType11DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11DialogSave2 == null) {
        break missingId;
      }

      // There are two similarly named edit fields, reserve_role_type11_edittext and
      // reserve_role_info_type11_edittext. Each is looked up by its own ID and kept in its own
      // field.
      id = R.id.reserve_role_type11_edittext;
      EditText reserveRoleType11Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_edittext_constraint;
      LinearLayout reserveRoleType11EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_game_name;
      TextView reserveRoleType11GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_linear;
      LinearLayout reserveRoleType11Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_problem_image;
      ImageView reserveRoleType11ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_role_id;
      TextView reserveRoleType11RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_role_name;
      TextView reserveRoleType11RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_role_name_lin;
      LinearLayout reserveRoleType11RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_server_name;
      TextView reserveRoleType11ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11ServerName == null) {
        break missingId;
      }

      // Declared as a Button, so the view with this ID must be a Button or a subclass of it.
      id = R.id.reserve_role_type11_switch;
      Button reserveRoleType11Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_title;
      LinearLayout reserveRoleType11Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type11_title_content;
      TextView reserveRoleType11TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType11TitleContent == null) {
        break missingId;
      }

      // The role ID, server and user ID rows are LinearLayouts. They are separate from the
      // TextViews with similar names looked up above, so changing one kind in the layout does not
      // affect the other.
      id = R.id.role_type11_role_id;
      LinearLayout roleType11RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType11RoleId == null) {
        break missingId;
      }

      id = R.id.role_type11_server;
      LinearLayout roleType11Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType11Server == null) {
        break missingId;
      }

      id = R.id.role_type11_user_id;
      LinearLayout roleType11UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType11UserId == null) {
        break missingId;
      }

      // This is the last lookup. If several IDs are missing, only the first in this order is
      // reported, so reordering these blocks changes which name appears in the error.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast comes only after all child lookups succeed. A root of another type that still
      // holds every child gets past the lookups and then fails here with a ClassCastException.
      return new GoodRoleType11DialogBinding((NestedScrollView) rootView, arrowDown,
          goodsRoleInfoCompleteTextView, idRoleType11Server, reserveRoleInfoType11Clear,
          reserveRoleInfoType11Edittext, reserveRoleInfoType11ProblemImage, reserveRoleType11Clear,
          reserveRoleType11DialogClose, reserveRoleType11DialogSave1, reserveRoleType11DialogSave2,
          reserveRoleType11Edittext, reserveRoleType11EdittextConstraint, reserveRoleType11GameName,
          reserveRoleType11Linear, reserveRoleType11ProblemImage, reserveRoleType11RoleId,
          reserveRoleType11RoleName, reserveRoleType11RoleNameLin, reserveRoleType11ServerName,
          reserveRoleType11Switch, reserveRoleType11Title, reserveRoleType11TitleContent,
          roleType11RoleId, roleType11Server, roleType11UserId, textView4);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing textView4
    // gives a name ending in :id/textView4, which points straight to the entry absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so no caller of bind or inflate has to declare or catch it.
    // An incomplete layout fails at bind time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
