/*
 * Maps good_role_type25_dialog onto 31 typed widget fields plus its NestedScrollView root. Control
 * runs from inflate to bind to the private constructor. inflate builds the tree, and bind resolves
 * each child id in turn, stops at the first missing one, and casts the root and builds the binding
 * only when all resolve. Two fields are auto-complete text views, one of them
 * IGBCustomAutoCompleteTextView, so this binding depends on that class. All fields are final, so
 * inflating again yields a new, separate binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.IGBCustomAutoCompleteTextView;

// good_role_type25_dialog.xml 的 ViewBinding。
public final class GoodRoleType25DialogBinding implements ViewBinding {
  /**
   * Held privately with getRoot as its only way out, typed as NestedScrollView because bind casts
   * the layout root to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as the platform AutoCompleteTextView, so any subclass in the layout is accepted, but
   * a plain TextView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView goodsRoleType25RoleTextView;

  /**
   * Unlike the role field above, this one requires the layout to hold
   * IGBCustomAutoCompleteTextView or a subclass under this id. The platform class alone would fail
   * the assignment in bind.
   */
  @NonNull
  public final IGBCustomAutoCompleteTextView goodsRoleType25ServerTextView;

  /**
   * This field and those below come to nine ImageView, eight LinearLayout, five TextView, four
   * Button and three EditText fields, each non-null once bind returns.
   */
  @NonNull
  public final ImageView idIgb2PasswordEyes25;

  @NonNull
  public final LinearLayout reserveRoleInfoType25Lin;

  @NonNull
  public final TextView reserveRoleType25Account;

  @NonNull
  public final ImageView reserveRoleType25AccountClear;

  @NonNull
  public final EditText reserveRoleType25AccountEdittext;

  @NonNull
  public final ImageView reserveRoleType25CodeClear;

  @NonNull
  public final EditText reserveRoleType25CodeEdittext;

  @NonNull
  public final ImageView reserveRoleType25DialogClose;

  @NonNull
  public final Button reserveRoleType25DialogSave1;

  @NonNull
  public final Button reserveRoleType25DialogSave2;

  @NonNull
  public final LinearLayout reserveRoleType25EdittextConstraint;

  @NonNull
  public final ImageView reserveRoleType25ImageCode;

  @NonNull
  public final LinearLayout reserveRoleType25Linear;

  @NonNull
  public final ImageView reserveRoleType25PasswordClear;

  @NonNull
  public final EditText reserveRoleType25PasswordEdittext;

  @NonNull
  public final ImageView reserveRoleType25ProblemImage;

  /**
   * This is one of four Button fields, alongside the two save buttons and reserveRoleType25Switch;
   * bind needs all four present to succeed.
   */
  @NonNull
  public final Button reserveRoleType25QueryButton;

  @NonNull
  public final TextView reserveRoleType25RoleId;

  @NonNull
  public final TextView reserveRoleType25RoleName;

  @NonNull
  public final LinearLayout reserveRoleType25RoleNameLin;

  @NonNull
  public final TextView reserveRoleType25ServerName;

  @NonNull
  public final Button reserveRoleType25Switch;

  @NonNull
  public final LinearLayout reserveRoleType25Title;

  @NonNull
  public final TextView reserveRoleType25TitleContent;

  @NonNull
  public final LinearLayout roleType25Account;

  /**
   * roleType25RoleId and roleType25Server are LinearLayouts, separate from the TextView fields
   * reserveRoleType25RoleId and reserveRoleType25ServerName. The names are alike, but the ids and
   * types differ.
   */
  @NonNull
  public final LinearLayout roleType25RoleId;

  @NonNull
  public final ImageView roleType25RoleImage;

  @NonNull
  public final LinearLayout roleType25Server;

  @NonNull
  public final ImageView roleType25ServerImage;

  /**
   * Private, so only bind calls it, after the last lookup, passing views in the same sorted-by-id
   * order it fetched them.
   */
  private GoodRoleType25DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleType25RoleTextView,
      @NonNull IGBCustomAutoCompleteTextView goodsRoleType25ServerTextView,
      @NonNull ImageView idIgb2PasswordEyes25,
      @NonNull LinearLayout reserveRoleInfoType25Lin,
      @NonNull TextView reserveRoleType25Account,
      @NonNull ImageView reserveRoleType25AccountClear,
      @NonNull EditText reserveRoleType25AccountEdittext,
      @NonNull ImageView reserveRoleType25CodeClear,
      @NonNull EditText reserveRoleType25CodeEdittext,
      @NonNull ImageView reserveRoleType25DialogClose,
      @NonNull Button reserveRoleType25DialogSave1,
      @NonNull Button reserveRoleType25DialogSave2,
      @NonNull LinearLayout reserveRoleType25EdittextConstraint,
      @NonNull ImageView reserveRoleType25ImageCode,
      @NonNull LinearLayout reserveRoleType25Linear,
      @NonNull ImageView reserveRoleType25PasswordClear,
      @NonNull EditText reserveRoleType25PasswordEdittext,
      @NonNull ImageView reserveRoleType25ProblemImage,
      @NonNull Button reserveRoleType25QueryButton,
      @NonNull TextView reserveRoleType25RoleId,
      @NonNull TextView reserveRoleType25RoleName,
      @NonNull LinearLayout reserveRoleType25RoleNameLin,
      @NonNull TextView reserveRoleType25ServerName,
      @NonNull Button reserveRoleType25Switch,
      @NonNull LinearLayout reserveRoleType25Title,
      @NonNull TextView reserveRoleType25TitleContent,
      @NonNull LinearLayout roleType25Account,
      @NonNull LinearLayout roleType25RoleId,
      @NonNull ImageView roleType25RoleImage,
      @NonNull LinearLayout roleType25Server,
      @NonNull ImageView roleType25ServerImage) {
    // These are plain assignments, and nothing is re-checked here. The non-null guarantee rests
    // entirely on bind.
    this.rootView = rootView;
    this.goodsRoleType25RoleTextView = goodsRoleType25RoleTextView;
    this.goodsRoleType25ServerTextView = goodsRoleType25ServerTextView;
    this.idIgb2PasswordEyes25 = idIgb2PasswordEyes25;
    this.reserveRoleInfoType25Lin = reserveRoleInfoType25Lin;
    this.reserveRoleType25Account = reserveRoleType25Account;
    this.reserveRoleType25AccountClear = reserveRoleType25AccountClear;
    this.reserveRoleType25AccountEdittext = reserveRoleType25AccountEdittext;
    this.reserveRoleType25CodeClear = reserveRoleType25CodeClear;
    this.reserveRoleType25CodeEdittext = reserveRoleType25CodeEdittext;
    this.reserveRoleType25DialogClose = reserveRoleType25DialogClose;
    this.reserveRoleType25DialogSave1 = reserveRoleType25DialogSave1;
    this.reserveRoleType25DialogSave2 = reserveRoleType25DialogSave2;
    this.reserveRoleType25EdittextConstraint = reserveRoleType25EdittextConstraint;
    this.reserveRoleType25ImageCode = reserveRoleType25ImageCode;
    this.reserveRoleType25Linear = reserveRoleType25Linear;
    this.reserveRoleType25PasswordClear = reserveRoleType25PasswordClear;
    this.reserveRoleType25PasswordEdittext = reserveRoleType25PasswordEdittext;
    this.reserveRoleType25ProblemImage = reserveRoleType25ProblemImage;
    this.reserveRoleType25QueryButton = reserveRoleType25QueryButton;
    this.reserveRoleType25RoleId = reserveRoleType25RoleId;
    this.reserveRoleType25RoleName = reserveRoleType25RoleName;
    this.reserveRoleType25RoleNameLin = reserveRoleType25RoleNameLin;
    this.reserveRoleType25ServerName = reserveRoleType25ServerName;
    this.reserveRoleType25Switch = reserveRoleType25Switch;
    this.reserveRoleType25Title = reserveRoleType25Title;
    this.reserveRoleType25TitleContent = reserveRoleType25TitleContent;
    this.roleType25Account = roleType25Account;
    this.roleType25RoleId = roleType25RoleId;
    this.roleType25RoleImage = roleType25RoleImage;
    this.roleType25Server = roleType25Server;
    this.roleType25ServerImage = roleType25ServerImage;
  }

  /**
   * Returns the exact view passed to bind. Adding it to a parent is the caller's job unless
   * inflate was asked to attach it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no type to build LayoutParams from, so the XML root's layout_
   * attributes are dropped until the caller attaches getRoot.
   */
  @NonNull
  public static GoodRoleType25DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType25DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root instead of
    // parent, while parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.good_role_type25_dialog, parent, false);
    // This requires a non-null parent when the flag is true; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached above stays inside parent, because nothing removes it on
    // failure.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from this layout as well as one from inflate. Ids are looked
   * up among the root's descendants, sorted by id name.
   */
  @NonNull
  public static GoodRoleType25DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // Each check assigns id before its lookup, never after, so the value is correct whenever the
      // block is left.
      id = R.id.goods_role_type25_role_text_view;
      AutoCompleteTextView goodsRoleType25RoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleType25RoleTextView == null) {
        break missingId;
      }

      id = R.id.goods_role_type25_server_text_view;
      // The generic lookup places the cast to IGBCustomAutoCompleteTextView on this assignment, so
      // a wrong widget class throws ClassCastException, not the missing-view error.
      IGBCustomAutoCompleteTextView goodsRoleType25ServerTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleType25ServerTextView == null) {
        break missingId;
      }

      // Ids beginning goods_, id_igb2_, reserve_ and role_ are checked in that sorted order. The
      // reported view is therefore the first missing one by name, not by position in the layout.
      id = R.id.id_igb2_password_eyes25;
      ImageView idIgb2PasswordEyes25 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes25 == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type25_lin;
      LinearLayout reserveRoleInfoType25Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType25Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_account;
      TextView reserveRoleType25Account = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25Account == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_account_clear;
      ImageView reserveRoleType25AccountClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25AccountClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_account_edittext;
      EditText reserveRoleType25AccountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25AccountEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_code_clear;
      ImageView reserveRoleType25CodeClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25CodeClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_code_edittext;
      EditText reserveRoleType25CodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25CodeEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_dialog_close;
      ImageView reserveRoleType25DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_dialog_save1;
      Button reserveRoleType25DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_dialog_save2;
      Button reserveRoleType25DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_edittext_constraint;
      LinearLayout reserveRoleType25EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_image_code;
      ImageView reserveRoleType25ImageCode = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25ImageCode == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_linear;
      LinearLayout reserveRoleType25Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_password_clear;
      ImageView reserveRoleType25PasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25PasswordClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_password_edittext;
      EditText reserveRoleType25PasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25PasswordEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_problem_image;
      ImageView reserveRoleType25ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25ProblemImage == null) {
        break missingId;
      }

      // Example: with only reserve_role_type25_query_button absent, the eighteen lookups above
      // succeed, this one returns null, control leaves the block, and the message names
      // id/reserve_role_type25_query_button; the twelve lookups after it never run.
      id = R.id.reserve_role_type25_query_button;
      Button reserveRoleType25QueryButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25QueryButton == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_role_id;
      TextView reserveRoleType25RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_role_name;
      TextView reserveRoleType25RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_role_name_lin;
      LinearLayout reserveRoleType25RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_server_name;
      TextView reserveRoleType25ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_switch;
      Button reserveRoleType25Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_title;
      LinearLayout reserveRoleType25Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type25_title_content;
      TextView reserveRoleType25TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType25TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type25_account;
      LinearLayout roleType25Account = ViewBindings.findChildViewById(rootView, id);
      if (roleType25Account == null) {
        break missingId;
      }

      id = R.id.role_type25_role_id;
      LinearLayout roleType25RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType25RoleId == null) {
        break missingId;
      }

      id = R.id.role_type25_role_image;
      ImageView roleType25RoleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleType25RoleImage == null) {
        break missingId;
      }

      id = R.id.role_type25_server;
      LinearLayout roleType25Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType25Server == null) {
        break missingId;
      }

      // This is the thirty-first and last lookup; passing it means every field of the binding will
      // be non-null.
      id = R.id.role_type25_server_image;
      ImageView roleType25ServerImage = ViewBindings.findChildViewById(rootView, id);
      if (roleType25ServerImage == null) {
        break missingId;
      }

      // The root cast comes only here, after all ids resolved. A root that is not a
      // NestedScrollView but still contains every id throws ClassCastException, while one missing
      // an id has already failed.
      return new GoodRoleType25DialogBinding((NestedScrollView) rootView, goodsRoleType25RoleTextView, goodsRoleType25ServerTextView, idIgb2PasswordEyes25, reserveRoleInfoType25Lin, reserveRoleType25Account, reserveRoleType25AccountClear, reserveRoleType25AccountEdittext, reserveRoleType25CodeClear, reserveRoleType25CodeEdittext, reserveRoleType25DialogClose, reserveRoleType25DialogSave1, reserveRoleType25DialogSave2, reserveRoleType25EdittextConstraint, reserveRoleType25ImageCode, reserveRoleType25Linear, reserveRoleType25PasswordClear, reserveRoleType25PasswordEdittext, reserveRoleType25ProblemImage, reserveRoleType25QueryButton, reserveRoleType25RoleId, reserveRoleType25RoleName, reserveRoleType25RoleNameLin, reserveRoleType25ServerName, reserveRoleType25Switch, reserveRoleType25Title, reserveRoleType25TitleContent, roleType25Account, roleType25RoleId, roleType25RoleImage, roleType25Server, roleType25ServerImage);
    }
    // getResourceName renders the numeric id as package:type/entry, for example ending in
    // id/role_type25_server_image when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException although nothing was dereferenced, so a caller
    // catching that type also catches a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
