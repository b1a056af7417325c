/*
 * Gives typed access to the views of the good_role_type21_dialog layout, whose root is a
 * NestedScrollView. Both inflate overloads create the tree and route its root to bind. bind
 * resolves nineteen child views by id, one after another, and only then calls the private
 * constructor, so a returned binding holds every view. Unlike the role type 20 binding, it holds
 * two EditText fields, each paired with its own clear ImageView, and it has no account id
 * TextView. A missing id aborts bind with a NullPointerException naming that id.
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

public final class GoodRoleType21DialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The code field and the email field each pair an EditText with a clear ImageView under separate
   * ids, so each pair can be wired independently.
   */
  @NonNull
  public final ImageView reserveRoleType21CodeClear;

  @NonNull
  public final EditText reserveRoleType21CodeEdittext;

  @NonNull
  public final ImageView reserveRoleType21DialogClose;

  @NonNull
  public final Button reserveRoleType21DialogSave1;

  @NonNull
  public final Button reserveRoleType21DialogSave2;

  @NonNull
  public final LinearLayout reserveRoleType21EdittextConstraint;

  @NonNull
  public final ImageView reserveRoleType21EmailClear;

  @NonNull
  public final EditText reserveRoleType21EmailEdittext;

  @NonNull
  public final TextView reserveRoleType21GameName;

  /**
   * Typed as TextView. If the layout declares it as a Button, the lookup still succeeds because
   * Button extends TextView, but this field exposes only TextView methods.
   */
  @NonNull
  public final TextView reserveRoleType21GetCode;

  @NonNull
  public final LinearLayout reserveRoleType21Linear;

  @NonNull
  public final ImageView reserveRoleType21ProblemImage;

  @NonNull
  public final TextView reserveRoleType21RoleName;

  /**
   * A LinearLayout looked up by its own id, distinct from the TextView reserveRoleType21RoleName;
   * bind needs both to be present.
   */
  @NonNull
  public final LinearLayout reserveRoleType21RoleNameLin;

  @NonNull
  public final Button reserveRoleType21Switch;

  @NonNull
  public final LinearLayout reserveRoleType21Title;

  @NonNull
  public final TextView reserveRoleType21TitleContent;

  @NonNull
  public final LinearLayout roleType21UserId;

  /**
   * R.id.textView7 is one app-wide integer, the same one GoodRoleType20DialogBinding looks up.
   * Each layout must give that id to a TextView of its own; the search is confined to this root,
   * so the two views never mix.
   */
  @NonNull
  public final TextView textView7;

  private GoodRoleType21DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView reserveRoleType21CodeClear,
      @NonNull EditText reserveRoleType21CodeEdittext,
      @NonNull ImageView reserveRoleType21DialogClose, @NonNull Button reserveRoleType21DialogSave1,
      @NonNull Button reserveRoleType21DialogSave2,
      @NonNull LinearLayout reserveRoleType21EdittextConstraint,
      @NonNull ImageView reserveRoleType21EmailClear,
      @NonNull EditText reserveRoleType21EmailEdittext, @NonNull TextView reserveRoleType21GameName,
      @NonNull TextView reserveRoleType21GetCode, @NonNull LinearLayout reserveRoleType21Linear,
      @NonNull ImageView reserveRoleType21ProblemImage,
      @NonNull TextView reserveRoleType21RoleName,
      @NonNull LinearLayout reserveRoleType21RoleNameLin, @NonNull Button reserveRoleType21Switch,
      @NonNull LinearLayout reserveRoleType21Title,
      @NonNull TextView reserveRoleType21TitleContent, @NonNull LinearLayout roleType21UserId,
      @NonNull TextView textView7) {
    // Only bind reaches this constructor, after all nineteen lookups have returned non-null, which
    // is what makes the @NonNull field annotations hold.
    this.rootView = rootView;
    this.reserveRoleType21CodeClear = reserveRoleType21CodeClear;
    this.reserveRoleType21CodeEdittext = reserveRoleType21CodeEdittext;
    this.reserveRoleType21DialogClose = reserveRoleType21DialogClose;
    this.reserveRoleType21DialogSave1 = reserveRoleType21DialogSave1;
    this.reserveRoleType21DialogSave2 = reserveRoleType21DialogSave2;
    this.reserveRoleType21EdittextConstraint = reserveRoleType21EdittextConstraint;
    this.reserveRoleType21EmailClear = reserveRoleType21EmailClear;
    this.reserveRoleType21EmailEdittext = reserveRoleType21EmailEdittext;
    this.reserveRoleType21GameName = reserveRoleType21GameName;
    this.reserveRoleType21GetCode = reserveRoleType21GetCode;
    this.reserveRoleType21Linear = reserveRoleType21Linear;
    this.reserveRoleType21ProblemImage = reserveRoleType21ProblemImage;
    this.reserveRoleType21RoleName = reserveRoleType21RoleName;
    this.reserveRoleType21RoleNameLin = reserveRoleType21RoleNameLin;
    this.reserveRoleType21Switch = reserveRoleType21Switch;
    this.reserveRoleType21Title = reserveRoleType21Title;
    this.reserveRoleType21TitleContent = reserveRoleType21TitleContent;
    this.roleType21UserId = roleType21UserId;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root stored by bind; every bound field is a descendant of it, since the lookups
    // search below this view.
    return rootView;
  }

  @NonNull
  public static GoodRoleType21DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType21DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing the parent only supplies layout params,
    // and the false flag makes inflate return the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.good_role_type21_dialog, parent, false);
    // The parent is used here without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodRoleType21DialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before searching, so a break leaves id pointing at the first view that
    // could not be found, and later lookups are skipped. For example, if
    // reserve_role_type21_email_edittext is absent, the seven views before it are found, the
    // search stops there, and the message names that email id.
    missingId: {
      id = R.id.reserve_role_type21_code_clear;
      ImageView reserveRoleType21CodeClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21CodeClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_code_edittext;
      EditText reserveRoleType21CodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21CodeEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_dialog_close;
      ImageView reserveRoleType21DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_dialog_save1;
      Button reserveRoleType21DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_dialog_save2;
      Button reserveRoleType21DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_edittext_constraint;
      LinearLayout reserveRoleType21EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_email_clear;
      ImageView reserveRoleType21EmailClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21EmailClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_email_edittext;
      EditText reserveRoleType21EmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21EmailEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_game_name;
      TextView reserveRoleType21GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_get_code;
      TextView reserveRoleType21GetCode = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21GetCode == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_linear;
      LinearLayout reserveRoleType21Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_problem_image;
      ImageView reserveRoleType21ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_role_name;
      TextView reserveRoleType21RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_role_name_lin;
      LinearLayout reserveRoleType21RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_switch;
      Button reserveRoleType21Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_title;
      LinearLayout reserveRoleType21Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type21_title_content;
      TextView reserveRoleType21TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType21TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type21_user_id;
      LinearLayout roleType21UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType21UserId == null) {
        break missingId;
      }

      // This is the last lookup; control reaches the return below only when it succeeds.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast to NestedScrollView is unchecked here. A layout whose root is another view type
      // fails with ClassCastException even though every child was found.
      return new GoodRoleType21DialogBinding((NestedScrollView) rootView, reserveRoleType21CodeClear,
          reserveRoleType21CodeEdittext, reserveRoleType21DialogClose, reserveRoleType21DialogSave1,
          reserveRoleType21DialogSave2, reserveRoleType21EdittextConstraint,
          reserveRoleType21EmailClear, reserveRoleType21EmailEdittext, reserveRoleType21GameName,
          reserveRoleType21GetCode, reserveRoleType21Linear, reserveRoleType21ProblemImage,
          reserveRoleType21RoleName, reserveRoleType21RoleNameLin, reserveRoleType21Switch,
          reserveRoleType21Title, reserveRoleType21TitleContent, roleType21UserId, textView7);
    }
    // Reached only by a break. getResourceName turns the int id into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
