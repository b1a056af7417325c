/*
 * Binds the views of the good_role_type14_dialog layout to typed fields, so callers can reach all
 * 26 child views without repeating id lookups. Either inflate overload inflates the layout, adds
 * it to a parent only when asked, and passes the root to bind. bind can also be called directly on
 * a view that was inflated elsewhere. It resolves each id under the root in a fixed order. It then
 * either builds the instance through the private constructor or throws with the name of the first
 * id it could not find. An instance keeps no state beyond these view references.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding always reflects
 * the view tree it was built from. To bind a different tree, call bind or inflate again instead of
 * reusing an instance.
 */
public final class GoodRoleType14DialogBinding implements ViewBinding {
  /**
   * This is the layout root, kept private and exposed only through getRoot. bind casts the view it
   * is given to NestedScrollView, so the top element of the layout must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field below is non-null by construction, because bind refuses to create an
   * instance while any of these views is missing.
   */
  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final ImageView idIgb2PasswordEyes2;

  @NonNull
  public final RelativeLayout idIgbRoleType14Area;

  @NonNull
  public final EditText idIgbRoleType14Mobile;

  @NonNull
  public final Spinner idIgbRoleType14Spinner;

  @NonNull
  public final RelativeLayout idRoleType14Server;

  @NonNull
  public final EditText reserveRoleInfoType14Edittext;

  @NonNull
  public final LinearLayout reserveRoleInfoType14Lin;

  @NonNull
  public final ImageView reserveRoleType14DialogClose;

  @NonNull
  public final Button reserveRoleType14DialogSave1;

  @NonNull
  public final Button reserveRoleType14DialogSave2;

  @NonNull
  public final LinearLayout reserveRoleType14EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType14GameName;

  @NonNull
  public final LinearLayout reserveRoleType14Linear;

  @NonNull
  public final TextView reserveRoleType14RoleId;

  @NonNull
  public final TextView reserveRoleType14RoleName;

  @NonNull
  public final LinearLayout reserveRoleType14RoleNameLin;

  @NonNull
  public final TextView reserveRoleType14ServerName;

  @NonNull
  public final Button reserveRoleType14Switch;

  @NonNull
  public final LinearLayout reserveRoleType14Title;

  @NonNull
  public final TextView reserveRoleType14TitleContent;

  @NonNull
  public final ImageView roleArrowDown;

  @NonNull
  public final LinearLayout roleType14RoleId;

  @NonNull
  public final LinearLayout roleType14Server;

  @NonNull
  public final LinearLayout roleType14UserId;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only way to create a binding. It only stores references and checks
   * nothing, because bind has already verified every argument. Arguments must be passed in the
   * same order as the parameters, and several of them share a type, such as the two Button save
   * views.
   */
  private GoodRoleType14DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull ImageView idIgb2PasswordEyes2, @NonNull RelativeLayout idIgbRoleType14Area,
      @NonNull EditText idIgbRoleType14Mobile, @NonNull Spinner idIgbRoleType14Spinner,
      @NonNull RelativeLayout idRoleType14Server, @NonNull EditText reserveRoleInfoType14Edittext,
      @NonNull LinearLayout reserveRoleInfoType14Lin,
      @NonNull ImageView reserveRoleType14DialogClose, @NonNull Button reserveRoleType14DialogSave1,
      @NonNull Button reserveRoleType14DialogSave2,
      @NonNull LinearLayout reserveRoleType14EdittextConstraint,
      @NonNull TextView reserveRoleType14GameName, @NonNull LinearLayout reserveRoleType14Linear,
      @NonNull TextView reserveRoleType14RoleId, @NonNull TextView reserveRoleType14RoleName,
      @NonNull LinearLayout reserveRoleType14RoleNameLin,
      @NonNull TextView reserveRoleType14ServerName, @NonNull Button reserveRoleType14Switch,
      @NonNull LinearLayout reserveRoleType14Title, @NonNull TextView reserveRoleType14TitleContent,
      @NonNull ImageView roleArrowDown, @NonNull LinearLayout roleType14RoleId,
      @NonNull LinearLayout roleType14Server, @NonNull LinearLayout roleType14UserId,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.idIgb2PasswordEyes2 = idIgb2PasswordEyes2;
    this.idIgbRoleType14Area = idIgbRoleType14Area;
    this.idIgbRoleType14Mobile = idIgbRoleType14Mobile;
    this.idIgbRoleType14Spinner = idIgbRoleType14Spinner;
    this.idRoleType14Server = idRoleType14Server;
    this.reserveRoleInfoType14Edittext = reserveRoleInfoType14Edittext;
    this.reserveRoleInfoType14Lin = reserveRoleInfoType14Lin;
    this.reserveRoleType14DialogClose = reserveRoleType14DialogClose;
    this.reserveRoleType14DialogSave1 = reserveRoleType14DialogSave1;
    this.reserveRoleType14DialogSave2 = reserveRoleType14DialogSave2;
    this.reserveRoleType14EdittextConstraint = reserveRoleType14EdittextConstraint;
    this.reserveRoleType14GameName = reserveRoleType14GameName;
    this.reserveRoleType14Linear = reserveRoleType14Linear;
    this.reserveRoleType14RoleId = reserveRoleType14RoleId;
    this.reserveRoleType14RoleName = reserveRoleType14RoleName;
    this.reserveRoleType14RoleNameLin = reserveRoleType14RoleNameLin;
    this.reserveRoleType14ServerName = reserveRoleType14ServerName;
    this.reserveRoleType14Switch = reserveRoleType14Switch;
    this.reserveRoleType14Title = reserveRoleType14Title;
    this.reserveRoleType14TitleContent = reserveRoleType14TitleContent;
    this.roleArrowDown = roleArrowDown;
    this.roleType14RoleId = roleType14RoleId;
    this.roleType14Server = roleType14Server;
    this.roleType14UserId = roleType14UserId;
    this.textView4 = textView4;
  }

  /**
   * Returns the exact view that was passed to bind, typed as NestedScrollView instead of plain
   * View, as the ViewBinding contract allows.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static GoodRoleType14DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to LayoutInflater.inflate lets the root's layout attributes be resolved against
   * that container. The literal false stops the inflater from attaching the view itself.
   */
  @NonNull
  public static GoodRoleType14DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_role_type14_dialog, parent, false);
    // Attaching happens here through addView, and only when requested. If attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids. Lookups search only rootView's
   * descendants, so an id that also appears in other layouts, such as id_igb2_password_eyes2,
   * resolves only inside this tree.
   */
  @NonNull
  public static GoodRoleType14DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the constructor
    // call and lands on the error code after the block, with id still holding the id that failed.
    // Because lookups run in this order, only the first missing view listed is reported when
    // several are absent.
    missingId: {
      // Every lookup uses the same three steps: set id, search the subtree, and break on null.
      // Adding a view means adding a block here, a field, a constructor parameter, and an argument
      // in the matching position.
      id = R.id.goods_role_info_complete_text_view;
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_eyes2;
      ImageView idIgb2PasswordEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes2 == null) {
        break missingId;
      }

      id = R.id.id_igb_role_type14_area;
      RelativeLayout idIgbRoleType14Area = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleType14Area == null) {
        break missingId;
      }

      id = R.id.id_igb_role_type14_mobile;
      EditText idIgbRoleType14Mobile = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleType14Mobile == null) {
        break missingId;
      }

      id = R.id.id_igb_role_type14_spinner;
      Spinner idIgbRoleType14Spinner = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleType14Spinner == null) {
        break missingId;
      }

      id = R.id.id_role_type14_server;
      RelativeLayout idRoleType14Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType14Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type14_edittext;
      EditText reserveRoleInfoType14Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType14Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type14_lin;
      LinearLayout reserveRoleInfoType14Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType14Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_dialog_close;
      ImageView reserveRoleType14DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_dialog_save1;
      Button reserveRoleType14DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_dialog_save2;
      Button reserveRoleType14DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_edittext_constraint;
      LinearLayout reserveRoleType14EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_game_name;
      TextView reserveRoleType14GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_linear;
      LinearLayout reserveRoleType14Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_role_id;
      TextView reserveRoleType14RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_role_name;
      TextView reserveRoleType14RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_role_name_lin;
      LinearLayout reserveRoleType14RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_server_name;
      TextView reserveRoleType14ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_switch;
      Button reserveRoleType14Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_title;
      LinearLayout reserveRoleType14Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type14_title_content;
      TextView reserveRoleType14TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType14TitleContent == null) {
        break missingId;
      }

      id = R.id.role_arrow_down;
      ImageView roleArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (roleArrowDown == null) {
        break missingId;
      }

      id = R.id.role_type14_role_id;
      LinearLayout roleType14RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType14RoleId == null) {
        break missingId;
      }

      id = R.id.role_type14_server;
      LinearLayout roleType14Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType14Server == null) {
        break missingId;
      }

      id = R.id.role_type14_user_id;
      LinearLayout roleType14UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType14UserId == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The cast runs after the lookups, so a root that
      // has every id but is not a NestedScrollView fails here with a ClassCastException rather
      // than with the missing-view message.
      return new GoodRoleType14DialogBinding((NestedScrollView) rootView,
          goodsRoleInfoCompleteTextView, idIgb2PasswordEyes2, idIgbRoleType14Area,
          idIgbRoleType14Mobile, idIgbRoleType14Spinner, idRoleType14Server,
          reserveRoleInfoType14Edittext, reserveRoleInfoType14Lin, reserveRoleType14DialogClose,
          reserveRoleType14DialogSave1, reserveRoleType14DialogSave2,
          reserveRoleType14EdittextConstraint, reserveRoleType14GameName, reserveRoleType14Linear,
          reserveRoleType14RoleId, reserveRoleType14RoleName, reserveRoleType14RoleNameLin,
          reserveRoleType14ServerName, reserveRoleType14Switch, reserveRoleType14Title,
          reserveRoleType14TitleContent, roleArrowDown, roleType14RoleId, roleType14Server,
          roleType14UserId, textView4);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // TextView with id textView4 is absent, the message names it in the form package:id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses an unchecked NullPointerException, which matches the non-null contract of every field,
    // so callers need no throws clause or checked handling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
