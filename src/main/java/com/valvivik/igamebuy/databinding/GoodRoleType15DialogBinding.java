/*
 * Binds the 17 child views of the good_role_type15_dialog layout, whose root is a
 * NestedScrollView, to public final fields. Either inflate overload inflates that layout, adds it
 * to a parent only when asked, and passes the root to bind. bind can also be given an existing
 * view. It resolves each id under that root in a fixed order and either constructs the binding or
 * throws with the name of the first missing id. No state is kept beyond the view references.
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

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to a
 * single view tree. A new tree needs a new call to bind or inflate.
 */
public final class GoodRoleType15DialogBinding implements ViewBinding {
  /**
   * This is the root view, reachable only through getRoot. bind casts its argument to this type,
   * so the layout's top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This id name is also used by the type-14 dialog layout. bind searches only under the root it
   * is given, so each binding picks up the view from its own tree.
   */
  @NonNull
  public final ImageView idIgb2PasswordEyes2;

  @NonNull
  public final EditText reserveRoleInfoType15Edittext;

  @NonNull
  public final LinearLayout reserveRoleInfoType15Lin;

  @NonNull
  public final TextView reserveRoleType15Account;

  @NonNull
  public final ImageView reserveRoleType15Clear;

  @NonNull
  public final ImageView reserveRoleType15DialogClose;

  @NonNull
  public final Button reserveRoleType15DialogSave1;

  @NonNull
  public final Button reserveRoleType15DialogSave2;

  @NonNull
  public final EditText reserveRoleType15Edittext;

  @NonNull
  public final LinearLayout reserveRoleType15EdittextConstraint;

  @NonNull
  public final LinearLayout reserveRoleType15Linear;

  @NonNull
  public final ImageView reserveRoleType15ProblemImage;

  @NonNull
  public final Button reserveRoleType15Switch;

  @NonNull
  public final LinearLayout reserveRoleType15Title;

  @NonNull
  public final TextView reserveRoleType15TitleContent;

  @NonNull
  public final LinearLayout roleType15RoleId;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores the references, in parameter order.
   */
  private GoodRoleType15DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView idIgb2PasswordEyes2, @NonNull EditText reserveRoleInfoType15Edittext,
      @NonNull LinearLayout reserveRoleInfoType15Lin, @NonNull TextView reserveRoleType15Account,
      @NonNull ImageView reserveRoleType15Clear, @NonNull ImageView reserveRoleType15DialogClose,
      @NonNull Button reserveRoleType15DialogSave1, @NonNull Button reserveRoleType15DialogSave2,
      @NonNull EditText reserveRoleType15Edittext,
      @NonNull LinearLayout reserveRoleType15EdittextConstraint,
      @NonNull LinearLayout reserveRoleType15Linear,
      @NonNull ImageView reserveRoleType15ProblemImage, @NonNull Button reserveRoleType15Switch,
      @NonNull LinearLayout reserveRoleType15Title, @NonNull TextView reserveRoleType15TitleContent,
      @NonNull LinearLayout roleType15RoleId, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.idIgb2PasswordEyes2 = idIgb2PasswordEyes2;
    this.reserveRoleInfoType15Edittext = reserveRoleInfoType15Edittext;
    this.reserveRoleInfoType15Lin = reserveRoleInfoType15Lin;
    this.reserveRoleType15Account = reserveRoleType15Account;
    this.reserveRoleType15Clear = reserveRoleType15Clear;
    this.reserveRoleType15DialogClose = reserveRoleType15DialogClose;
    this.reserveRoleType15DialogSave1 = reserveRoleType15DialogSave1;
    this.reserveRoleType15DialogSave2 = reserveRoleType15DialogSave2;
    this.reserveRoleType15Edittext = reserveRoleType15Edittext;
    this.reserveRoleType15EdittextConstraint = reserveRoleType15EdittextConstraint;
    this.reserveRoleType15Linear = reserveRoleType15Linear;
    this.reserveRoleType15ProblemImage = reserveRoleType15ProblemImage;
    this.reserveRoleType15Switch = reserveRoleType15Switch;
    this.reserveRoleType15Title = reserveRoleType15Title;
    this.reserveRoleType15TitleContent = reserveRoleType15TitleContent;
    this.roleType15RoleId = roleType15RoleId;
    this.textView5 = textView5;
  }

  /**
   * Returns the view that was passed to bind, narrowed to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params. The
   * caller must add getRoot() somewhere.
   */
  @NonNull
  public static GoodRoleType15DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout attributes during inflation. The false
   * argument keeps the inflater from attaching the view.
   */
  @NonNull
  public static GoodRoleType15DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_role_type15_dialog, parent, false);
    // Attaches only on request. In that case parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only rootView's descendants. Any view that holds these ids can be bound, including
   * one not created by inflate.
   */
  @NonNull
  public static GoodRoleType15DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the error code below, with id still
    // set to the failing id. Because lookups run in this order, the first absent view listed is
    // the one reported.
    missingId: {
      // Each block sets id, searches, and breaks on null. A new view needs a block here, a field,
      // a constructor parameter, and an argument in the same position.
      id = R.id.id_igb2_password_eyes2;
      ImageView idIgb2PasswordEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type15_edittext;
      EditText reserveRoleInfoType15Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType15Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type15_lin;
      LinearLayout reserveRoleInfoType15Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType15Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_account;
      TextView reserveRoleType15Account = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15Account == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_clear;
      ImageView reserveRoleType15Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_dialog_close;
      ImageView reserveRoleType15DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_dialog_save1;
      Button reserveRoleType15DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_dialog_save2;
      Button reserveRoleType15DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_edittext;
      EditText reserveRoleType15Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_edittext_constraint;
      LinearLayout reserveRoleType15EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_linear;
      LinearLayout reserveRoleType15Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_problem_image;
      ImageView reserveRoleType15ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_switch;
      Button reserveRoleType15Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_title;
      LinearLayout reserveRoleType15Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type15_title_content;
      TextView reserveRoleType15TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType15TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type15_role_id;
      LinearLayout roleType15RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType15RoleId == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups have succeeded. The cast happens last, so a root of the
      // wrong type that still holds every id fails with a ClassCastException rather than the
      // missing-view message.
      return new GoodRoleType15DialogBinding((NestedScrollView) rootView, idIgb2PasswordEyes2,
          reserveRoleInfoType15Edittext, reserveRoleInfoType15Lin, reserveRoleType15Account,
          reserveRoleType15Clear, reserveRoleType15DialogClose, reserveRoleType15DialogSave1,
          reserveRoleType15DialogSave2, reserveRoleType15Edittext,
          reserveRoleType15EdittextConstraint, reserveRoleType15Linear,
          reserveRoleType15ProblemImage, reserveRoleType15Switch, reserveRoleType15Title,
          reserveRoleType15TitleContent, roleType15RoleId, textView5);
    }
    // Turns the numeric id into its full resource name. For example, a missing textView5 is
    // reported in the form package:id/textView5.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, consistent with every field being non-null, so
    // callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
