/*
 * Binds the views of the good_role_type13_dialog layout so callers can use typed fields instead of
 * looking views up by id. A caller gets an instance from inflate, which builds the layout and then
 * hands its root to bind, or by calling bind on a view tree it already has. bind looks up every
 * required view under the root in a fixed order and stops at the first one it cannot find. It then
 * throws an exception that names that view. Once an instance exists, every field is set for its
 * lifetime, and getRoot returns the NestedScrollView that holds them all.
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
 * Holds final references to one inflated dialog tree, so one instance belongs to one view
 * hierarchy and cannot be pointed at another. The constructor is private, so the static inflate
 * and bind methods are the only ways to create an instance.
 */
public final class GoodRoleType13DialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is NestedScrollView because bind casts
   * the root view it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final ImageView idIgb2PasswordEyes2;

  /**
   * This RelativeLayout is looked up by id_role_type13_server and is a different view from the
   * roleType13Server LinearLayout further down; the names differ only by the id prefix.
   */
  @NonNull
  public final RelativeLayout idRoleType13Server;

  @NonNull
  public final EditText reserveRoleInfoType13Edittext;

  @NonNull
  public final LinearLayout reserveRoleInfoType13Lin;

  @NonNull
  public final ImageView reserveRoleType13Clear;

  @NonNull
  public final ImageView reserveRoleType13DialogClose;

  @NonNull
  public final Button reserveRoleType13DialogSave1;

  @NonNull
  public final Button reserveRoleType13DialogSave2;

  @NonNull
  public final EditText reserveRoleType13Edittext;

  @NonNull
  public final LinearLayout reserveRoleType13EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType13GameName;

  @NonNull
  public final LinearLayout reserveRoleType13Linear;

  @NonNull
  public final ImageView reserveRoleType13ProblemImage;

  @NonNull
  public final TextView reserveRoleType13RoleId;

  @NonNull
  public final TextView reserveRoleType13RoleName;

  @NonNull
  public final LinearLayout reserveRoleType13RoleNameLin;

  @NonNull
  public final TextView reserveRoleType13ServerName;

  @NonNull
  public final Button reserveRoleType13Switch;

  @NonNull
  public final LinearLayout reserveRoleType13Title;

  @NonNull
  public final TextView reserveRoleType13TitleContent;

  @NonNull
  public final ImageView roleArrowDown;

  @NonNull
  public final LinearLayout roleType13RoleId;

  /**
   * This LinearLayout is looked up by role_type13_server, not by id_role_type13_server, which is
   * the id behind the idRoleType13Server field.
   */
  @NonNull
  public final LinearLayout roleType13Server;

  @NonNull
  public final LinearLayout roleType13UserId;

  @NonNull
  public final TextView textView4;

  /**
   * Stores each argument as given, without checks; the non-null guarantee for every field comes
   * from bind, which only calls this after all its lookups succeed.
   */
  private GoodRoleType13DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull ImageView idIgb2PasswordEyes2, @NonNull RelativeLayout idRoleType13Server,
      @NonNull EditText reserveRoleInfoType13Edittext,
      @NonNull LinearLayout reserveRoleInfoType13Lin, @NonNull ImageView reserveRoleType13Clear,
      @NonNull ImageView reserveRoleType13DialogClose, @NonNull Button reserveRoleType13DialogSave1,
      @NonNull Button reserveRoleType13DialogSave2, @NonNull EditText reserveRoleType13Edittext,
      @NonNull LinearLayout reserveRoleType13EdittextConstraint,
      @NonNull TextView reserveRoleType13GameName, @NonNull LinearLayout reserveRoleType13Linear,
      @NonNull ImageView reserveRoleType13ProblemImage, @NonNull TextView reserveRoleType13RoleId,
      @NonNull TextView reserveRoleType13RoleName,
      @NonNull LinearLayout reserveRoleType13RoleNameLin,
      @NonNull TextView reserveRoleType13ServerName, @NonNull Button reserveRoleType13Switch,
      @NonNull LinearLayout reserveRoleType13Title,
      @NonNull TextView reserveRoleType13TitleContent, @NonNull ImageView roleArrowDown,
      @NonNull LinearLayout roleType13RoleId, @NonNull LinearLayout roleType13Server,
      @NonNull LinearLayout roleType13UserId, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.idIgb2PasswordEyes2 = idIgb2PasswordEyes2;
    this.idRoleType13Server = idRoleType13Server;
    this.reserveRoleInfoType13Edittext = reserveRoleInfoType13Edittext;
    this.reserveRoleInfoType13Lin = reserveRoleInfoType13Lin;
    this.reserveRoleType13Clear = reserveRoleType13Clear;
    this.reserveRoleType13DialogClose = reserveRoleType13DialogClose;
    this.reserveRoleType13DialogSave1 = reserveRoleType13DialogSave1;
    this.reserveRoleType13DialogSave2 = reserveRoleType13DialogSave2;
    this.reserveRoleType13Edittext = reserveRoleType13Edittext;
    this.reserveRoleType13EdittextConstraint = reserveRoleType13EdittextConstraint;
    this.reserveRoleType13GameName = reserveRoleType13GameName;
    this.reserveRoleType13Linear = reserveRoleType13Linear;
    this.reserveRoleType13ProblemImage = reserveRoleType13ProblemImage;
    this.reserveRoleType13RoleId = reserveRoleType13RoleId;
    this.reserveRoleType13RoleName = reserveRoleType13RoleName;
    this.reserveRoleType13RoleNameLin = reserveRoleType13RoleNameLin;
    this.reserveRoleType13ServerName = reserveRoleType13ServerName;
    this.reserveRoleType13Switch = reserveRoleType13Switch;
    this.reserveRoleType13Title = reserveRoleType13Title;
    this.reserveRoleType13TitleContent = reserveRoleType13TitleContent;
    this.roleArrowDown = roleArrowDown;
    this.roleType13RoleId = roleType13RoleId;
    this.roleType13Server = roleType13Server;
    this.roleType13UserId = roleType13UserId;
    this.textView4 = textView4;
  }

  /**
   * Returns the same NestedScrollView that was passed to bind, so adding it to a window or dialog
   * shows every view bound in the fields.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without parent layout params and is left
   * unattached, and the caller must add it somewhere itself.
   */
  @NonNull
  public static GoodRoleType13DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static GoodRoleType13DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root view rather than
    // the parent. The parent is still passed so that its layout params apply to the root.
    View root = inflater.inflate(R.layout.good_role_type13_dialog, parent, false);
    // The attaching is done here by hand so that bind still receives the layout root; if inflate
    // had attached the view, it would have returned the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether inflated here or elsewhere. Each lookup
   * must find its view, or the method throws; there is no partial result.
   */
  @NonNull
  public static GoodRoleType13DialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Any failed lookup breaks out of this block to the throw below, which keeps a single error
    // path instead of repeating the throw after every check.
    missingId: {
      // The id is assigned before each lookup and is never cleared, so at any break it names
      // exactly the view that was missing.
      id = R.id.goods_role_info_complete_text_view;
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view, so the lookups after it never run, and only the first
      // problem in lookup order is reported.
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_eyes2;
      ImageView idIgb2PasswordEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes2 == null) {
        break missingId;
      }

      id = R.id.id_role_type13_server;
      RelativeLayout idRoleType13Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType13Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type13_edittext;
      EditText reserveRoleInfoType13Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType13Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type13_lin;
      LinearLayout reserveRoleInfoType13Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType13Lin == null) {
        break missingId;
      }

      // Example: if the layout has no reserve_role_type13_clear, the five lookups above succeed,
      // this one returns null, and the break leaves id set to R.id.reserve_role_type13_clear, so
      // the exception names that view.
      id = R.id.reserve_role_type13_clear;
      ImageView reserveRoleType13Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_dialog_close;
      ImageView reserveRoleType13DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_dialog_save1;
      Button reserveRoleType13DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_dialog_save2;
      Button reserveRoleType13DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_edittext;
      EditText reserveRoleType13Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_edittext_constraint;
      LinearLayout reserveRoleType13EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_game_name;
      TextView reserveRoleType13GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_linear;
      LinearLayout reserveRoleType13Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_problem_image;
      ImageView reserveRoleType13ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_role_id;
      TextView reserveRoleType13RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_role_name;
      TextView reserveRoleType13RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_role_name_lin;
      LinearLayout reserveRoleType13RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_server_name;
      TextView reserveRoleType13ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_switch;
      Button reserveRoleType13Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_title;
      LinearLayout reserveRoleType13Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_title_content;
      TextView reserveRoleType13TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13TitleContent == null) {
        break missingId;
      }

      id = R.id.role_arrow_down;
      ImageView roleArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (roleArrowDown == null) {
        break missingId;
      }

      id = R.id.role_type13_role_id;
      LinearLayout roleType13RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType13RoleId == null) {
        break missingId;
      }

      id = R.id.role_type13_server;
      LinearLayout roleType13Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType13Server == null) {
        break missingId;
      }

      id = R.id.role_type13_user_id;
      LinearLayout roleType13UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType13UserId == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means that all lookups before it found a view.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a NestedScrollView,
      // even when all the child lookups succeeded.
      return new GoodRoleType13DialogBinding((NestedScrollView) rootView,
          goodsRoleInfoCompleteTextView, idIgb2PasswordEyes2, idRoleType13Server,
          reserveRoleInfoType13Edittext, reserveRoleInfoType13Lin, reserveRoleType13Clear,
          reserveRoleType13DialogClose, reserveRoleType13DialogSave1, reserveRoleType13DialogSave2,
          reserveRoleType13Edittext, reserveRoleType13EdittextConstraint, reserveRoleType13GameName,
          reserveRoleType13Linear, reserveRoleType13ProblemImage, reserveRoleType13RoleId,
          reserveRoleType13RoleName, reserveRoleType13RoleNameLin, reserveRoleType13ServerName,
          reserveRoleType13Switch, reserveRoleType13Title, reserveRoleType13TitleContent,
          roleArrowDown, roleType13RoleId, roleType13Server, roleType13UserId, textView4);
    }
    // Turns the numeric id into its full resource name, e.g.
    // com.valvivik.igamebuy:id/textView4, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised for a missing view, with the resource name appended to a
    // fixed prefix, so the message shows which layout id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
