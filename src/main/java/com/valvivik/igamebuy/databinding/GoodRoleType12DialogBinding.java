/*
 * Connects the views of the good_role_type12_dialog layout to typed final fields, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind fetches each of the 29 child views by resource id in a fixed order, then
 * passes them with the root to the private constructor. The resulting object only stores
 * references and never reassigns them. If any id is absent, bind stops at the first one and throws
 * a NullPointerException naming it, so a layout edit that drops or renames a view fails as soon as
 * bind runs.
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
import com.valvivik.igamebuy.view.IGBCustomAutoCompleteTextView;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot. The only constructor
 * is private, so instances come only from bind or the inflate overloads.
 */
public final class GoodRoleType12DialogBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the top element of the layout must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The role input is a framework AutoCompleteTextView, while the server input below uses the
   * app's IGBCustomAutoCompleteTextView subclass, and each field type must match the class the
   * layout declares for its id.
   */
  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final IGBCustomAutoCompleteTextView goodsServerInfoCompleteTextView;

  @NonNull
  public final ImageView idIgb2PasswordEyes2;

  /**
   * The role and server rows here are RelativeLayouts, unlike the LinearLayout rows
   * roleType12RoleId and roleType12Server further down; changing a view's class in the XML
   * requires changing its field type here as well.
   */
  @NonNull
  public final RelativeLayout idRoleType12Role;

  @NonNull
  public final RelativeLayout idRoleType12Server;

  @NonNull
  public final EditText reserveRoleInfoType12Edittext;

  @NonNull
  public final LinearLayout reserveRoleInfoType12Lin;

  @NonNull
  public final ImageView reserveRoleType12Clear;

  @NonNull
  public final ImageView reserveRoleType12DialogClose;

  @NonNull
  public final Button reserveRoleType12DialogSave1;

  @NonNull
  public final Button reserveRoleType12DialogSave2;

  @NonNull
  public final EditText reserveRoleType12Edittext;

  @NonNull
  public final LinearLayout reserveRoleType12EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType12GameName;

  @NonNull
  public final LinearLayout reserveRoleType12Linear;

  @NonNull
  public final ImageView reserveRoleType12ProblemImage;

  @NonNull
  public final TextView reserveRoleType12RoleId;

  @NonNull
  public final TextView reserveRoleType12RoleName;

  @NonNull
  public final LinearLayout reserveRoleType12RoleNameLin;

  @NonNull
  public final TextView reserveRoleType12ServerName;

  @NonNull
  public final Button reserveRoleType12Switch;

  @NonNull
  public final LinearLayout reserveRoleType12Title;

  @NonNull
  public final TextView reserveRoleType12TitleContent;

  @NonNull
  public final ImageView roleArrowDown;

  @NonNull
  public final LinearLayout roleType12RoleId;

  @NonNull
  public final LinearLayout roleType12Server;

  @NonNull
  public final LinearLayout roleType12UserId;

  @NonNull
  public final ImageView serverArrowDown;

  /**
   * The field keeps the generic name of its layout id, since field names follow the ids one for
   * one, as the lookups in bind show.
   */
  @NonNull
  public final TextView textView4;

  /**
   * Performs no checks of its own and simply stores what bind found; each argument must be the
   * view for the matching id, or a field will point at the wrong widget.
   */
  private GoodRoleType12DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull IGBCustomAutoCompleteTextView goodsServerInfoCompleteTextView,
      @NonNull ImageView idIgb2PasswordEyes2, @NonNull RelativeLayout idRoleType12Role,
      @NonNull RelativeLayout idRoleType12Server, @NonNull EditText reserveRoleInfoType12Edittext,
      @NonNull LinearLayout reserveRoleInfoType12Lin, @NonNull ImageView reserveRoleType12Clear,
      @NonNull ImageView reserveRoleType12DialogClose, @NonNull Button reserveRoleType12DialogSave1,
      @NonNull Button reserveRoleType12DialogSave2, @NonNull EditText reserveRoleType12Edittext,
      @NonNull LinearLayout reserveRoleType12EdittextConstraint,
      @NonNull TextView reserveRoleType12GameName, @NonNull LinearLayout reserveRoleType12Linear,
      @NonNull ImageView reserveRoleType12ProblemImage, @NonNull TextView reserveRoleType12RoleId,
      @NonNull TextView reserveRoleType12RoleName,
      @NonNull LinearLayout reserveRoleType12RoleNameLin,
      @NonNull TextView reserveRoleType12ServerName, @NonNull Button reserveRoleType12Switch,
      @NonNull LinearLayout reserveRoleType12Title,
      @NonNull TextView reserveRoleType12TitleContent, @NonNull ImageView roleArrowDown,
      @NonNull LinearLayout roleType12RoleId, @NonNull LinearLayout roleType12Server,
      @NonNull LinearLayout roleType12UserId, @NonNull ImageView serverArrowDown,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.goodsServerInfoCompleteTextView = goodsServerInfoCompleteTextView;
    this.idIgb2PasswordEyes2 = idIgb2PasswordEyes2;
    this.idRoleType12Role = idRoleType12Role;
    this.idRoleType12Server = idRoleType12Server;
    this.reserveRoleInfoType12Edittext = reserveRoleInfoType12Edittext;
    this.reserveRoleInfoType12Lin = reserveRoleInfoType12Lin;
    this.reserveRoleType12Clear = reserveRoleType12Clear;
    this.reserveRoleType12DialogClose = reserveRoleType12DialogClose;
    this.reserveRoleType12DialogSave1 = reserveRoleType12DialogSave1;
    this.reserveRoleType12DialogSave2 = reserveRoleType12DialogSave2;
    this.reserveRoleType12Edittext = reserveRoleType12Edittext;
    this.reserveRoleType12EdittextConstraint = reserveRoleType12EdittextConstraint;
    this.reserveRoleType12GameName = reserveRoleType12GameName;
    this.reserveRoleType12Linear = reserveRoleType12Linear;
    this.reserveRoleType12ProblemImage = reserveRoleType12ProblemImage;
    this.reserveRoleType12RoleId = reserveRoleType12RoleId;
    this.reserveRoleType12RoleName = reserveRoleType12RoleName;
    this.reserveRoleType12RoleNameLin = reserveRoleType12RoleNameLin;
    this.reserveRoleType12ServerName = reserveRoleType12ServerName;
    this.reserveRoleType12Switch = reserveRoleType12Switch;
    this.reserveRoleType12Title = reserveRoleType12Title;
    this.reserveRoleType12TitleContent = reserveRoleType12TitleContent;
    this.roleArrowDown = roleArrowDown;
    this.roleType12RoleId = roleType12RoleId;
    this.roleType12Server = roleType12Server;
    this.roleType12UserId = roleType12UserId;
    this.serverArrowDown = serverArrowDown;
    this.textView4 = textView4;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a container shows every bound
   * child with it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout parameters from the XML are not resolved
   * against any container; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static GoodRoleType12DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType12DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below makes the inflater return the layout root itself
    // rather than the parent, which bind needs in order to cast it to NestedScrollView.
    View root = inflater.inflate(R.layout.good_role_type12_dialog, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException,
    // because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is still thrown but the
    // root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, not only one produced by inflate. Each lookup
   * searches below rootView, and the first id that yields null aborts all the lookups after it.
   */
  @NonNull
  public static GoodRoleType12DialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the id of the lookup
    // that failed.
    int id;
    // The labeled block acts as a single exit: a failed lookup breaks out with id still set,
    // skipping the constructor call and falling through to the throw.
    missingId: {
      // Lookups run in order of resource name, so only the first absent view is reported. For
      // example, if role_arrow_down and textView4 were both missing, the message would name
      // role_arrow_down.
      id = R.id.goods_role_info_complete_text_view;
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.goods_server_info_complete_text_view;
      // Assigning the generic result to a typed local inserts a cast, so a view of another class
      // under this id throws ClassCastException here instead of breaking out.
      IGBCustomAutoCompleteTextView goodsServerInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsServerInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_eyes2;
      ImageView idIgb2PasswordEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes2 == null) {
        break missingId;
      }

      id = R.id.id_role_type12_role;
      RelativeLayout idRoleType12Role = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType12Role == null) {
        break missingId;
      }

      id = R.id.id_role_type12_server;
      RelativeLayout idRoleType12Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType12Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type12_edittext;
      EditText reserveRoleInfoType12Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType12Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type12_lin;
      LinearLayout reserveRoleInfoType12Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType12Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_clear;
      ImageView reserveRoleType12Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_dialog_close;
      ImageView reserveRoleType12DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_dialog_save1;
      Button reserveRoleType12DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_dialog_save2;
      Button reserveRoleType12DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12DialogSave2 == null) {
        break missingId;
      }

      // reserve_role_type12_edittext and reserve_role_info_type12_edittext are separate ids;
      // swapping them would bind each EditText field to the other box without any error.
      id = R.id.reserve_role_type12_edittext;
      EditText reserveRoleType12Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_edittext_constraint;
      LinearLayout reserveRoleType12EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_game_name;
      TextView reserveRoleType12GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_linear;
      LinearLayout reserveRoleType12Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_problem_image;
      ImageView reserveRoleType12ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_role_id;
      TextView reserveRoleType12RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_role_name;
      TextView reserveRoleType12RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_role_name_lin;
      LinearLayout reserveRoleType12RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_server_name;
      TextView reserveRoleType12ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_switch;
      Button reserveRoleType12Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_title;
      LinearLayout reserveRoleType12Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_title_content;
      TextView reserveRoleType12TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12TitleContent == null) {
        break missingId;
      }

      id = R.id.role_arrow_down;
      ImageView roleArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (roleArrowDown == null) {
        break missingId;
      }

      id = R.id.role_type12_role_id;
      LinearLayout roleType12RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType12RoleId == null) {
        break missingId;
      }

      id = R.id.role_type12_server;
      LinearLayout roleType12Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType12Server == null) {
        break missingId;
      }

      id = R.id.role_type12_user_id;
      LinearLayout roleType12UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType12UserId == null) {
        break missingId;
      }

      id = R.id.server_arrow_down;
      ImageView serverArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (serverArrowDown == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 29 views were found, so no
      // field of the result is ever null, as the @NonNull annotations state.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new GoodRoleType12DialogBinding((NestedScrollView) rootView,
          goodsRoleInfoCompleteTextView, goodsServerInfoCompleteTextView, idIgb2PasswordEyes2,
          idRoleType12Role, idRoleType12Server, reserveRoleInfoType12Edittext,
          reserveRoleInfoType12Lin, reserveRoleType12Clear, reserveRoleType12DialogClose,
          reserveRoleType12DialogSave1, reserveRoleType12DialogSave2, reserveRoleType12Edittext,
          reserveRoleType12EdittextConstraint, reserveRoleType12GameName, reserveRoleType12Linear,
          reserveRoleType12ProblemImage, reserveRoleType12RoleId, reserveRoleType12RoleName,
          reserveRoleType12RoleNameLin, reserveRoleType12ServerName, reserveRoleType12Switch,
          reserveRoleType12Title, reserveRoleType12TitleContent, roleArrowDown, roleType12RoleId,
          roleType12Server, roleType12UserId, serverArrowDown, textView4);
    }
    // Gives the full resource name, e.g. "com.valvivik.igamebuy:id/textView4", instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message is the fixed prefix plus the resource name, e.g.
    // "Missing required view with ID: com.valvivik.igamebuy:id/role_arrow_down".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
