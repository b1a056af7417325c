/*
 * Holds direct references to the views of one dialog layout whose root is a NestedScrollView, so
 * callers reach each child through a final field instead of repeated lookups. Control enters
 * through either inflate overload, which inflates the layout resource and hands the root to bind.
 * Callers can also call bind directly on a view tree inflated elsewhere. bind resolves nineteen
 * child ids in a fixed order and calls the private constructor only when all are found; otherwise
 * it throws a NullPointerException naming the first absent id. Every field is final and every
 * public field is non-null once an instance exists.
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

// good_role_type26_dialog.xml 的 ViewBinding。
public final class GoodRoleType26DialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which satisfies the ViewBinding contract with the concrete
   * NestedScrollView type; bind casts the given view to this type, so a layout whose root is
   * another class fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, which is what keeps the NonNull annotations true.
   */
  @NonNull
  public final ImageView idIgb2PasswordEyes26;

  @NonNull
  public final LinearLayout reserveRoleInfoType26Lin;

  @NonNull
  public final TextView reserveRoleType26Account;

  @NonNull
  public final ImageView reserveRoleType26AccountClear;

  @NonNull
  public final EditText reserveRoleType26AccountEdittext;

  @NonNull
  public final ImageView reserveRoleType26CodeClear;

  @NonNull
  public final EditText reserveRoleType26CodeEdittext;

  @NonNull
  public final ImageView reserveRoleType26DialogClose;

  @NonNull
  public final Button reserveRoleType26DialogSave1;

  @NonNull
  public final Button reserveRoleType26DialogSave2;

  @NonNull
  public final TextView reserveRoleType26DialogTitle;

  @NonNull
  public final LinearLayout reserveRoleType26EdittextConstraint;

  @NonNull
  public final LinearLayout reserveRoleType26Linear;

  @NonNull
  public final ImageView reserveRoleType26PasswordClear;

  @NonNull
  public final EditText reserveRoleType26PasswordEdittext;

  @NonNull
  public final Button reserveRoleType26Switch;

  @NonNull
  public final LinearLayout reserveRoleType26Title;

  @NonNull
  public final TextView reserveRoleType26TitleContent;

  @NonNull
  public final LinearLayout roleType26Account;

  /**
   * Private, so the only way to get an instance is bind, which never passes a null. The argument
   * order at its single call site must match this parameter list, because several neighbours share
   * a type and a swap would still compile.
   */
  private GoodRoleType26DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView idIgb2PasswordEyes26, @NonNull LinearLayout reserveRoleInfoType26Lin,
      @NonNull TextView reserveRoleType26Account,
      @NonNull ImageView reserveRoleType26AccountClear,
      @NonNull EditText reserveRoleType26AccountEdittext,
      @NonNull ImageView reserveRoleType26CodeClear,
      @NonNull EditText reserveRoleType26CodeEdittext,
      @NonNull ImageView reserveRoleType26DialogClose, @NonNull Button reserveRoleType26DialogSave1,
      @NonNull Button reserveRoleType26DialogSave2, @NonNull TextView reserveRoleType26DialogTitle,
      @NonNull LinearLayout reserveRoleType26EdittextConstraint,
      @NonNull LinearLayout reserveRoleType26Linear,
      @NonNull ImageView reserveRoleType26PasswordClear,
      @NonNull EditText reserveRoleType26PasswordEdittext, @NonNull Button reserveRoleType26Switch,
      @NonNull LinearLayout reserveRoleType26Title,
      @NonNull TextView reserveRoleType26TitleContent, @NonNull LinearLayout roleType26Account) {
    this.rootView = rootView;
    this.idIgb2PasswordEyes26 = idIgb2PasswordEyes26;
    this.reserveRoleInfoType26Lin = reserveRoleInfoType26Lin;
    this.reserveRoleType26Account = reserveRoleType26Account;
    this.reserveRoleType26AccountClear = reserveRoleType26AccountClear;
    this.reserveRoleType26AccountEdittext = reserveRoleType26AccountEdittext;
    this.reserveRoleType26CodeClear = reserveRoleType26CodeClear;
    this.reserveRoleType26CodeEdittext = reserveRoleType26CodeEdittext;
    this.reserveRoleType26DialogClose = reserveRoleType26DialogClose;
    this.reserveRoleType26DialogSave1 = reserveRoleType26DialogSave1;
    this.reserveRoleType26DialogSave2 = reserveRoleType26DialogSave2;
    this.reserveRoleType26DialogTitle = reserveRoleType26DialogTitle;
    this.reserveRoleType26EdittextConstraint = reserveRoleType26EdittextConstraint;
    this.reserveRoleType26Linear = reserveRoleType26Linear;
    this.reserveRoleType26PasswordClear = reserveRoleType26PasswordClear;
    this.reserveRoleType26PasswordEdittext = reserveRoleType26PasswordEdittext;
    this.reserveRoleType26Switch = reserveRoleType26Switch;
    this.reserveRoleType26Title = reserveRoleType26Title;
    this.reserveRoleType26TitleContent = reserveRoleType26TitleContent;
    this.roleType26Account = roleType26Account;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false, so the inflater has no parent to build LayoutParams from and
   * the root's XML layout attributes are not applied at this point.
   */
  @NonNull
  public static GoodRoleType26DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType26DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from its XML
    // attributes. attachToRoot stays false so the returned view is always the layout root, which
    // bind needs for its cast. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.good_role_type26_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent; with null this line
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a child id is missing the exception is thrown even
    // though the view has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static GoodRoleType26DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // ViewBindings.findChildViewById searches beneath the root, and assigning its generic result
    // to a typed local casts it. A view found under the right id but of another class therefore
    // throws ClassCastException here, not the missing-view error.
    missingId: {
      // id is written before every lookup, so a failed lookup leaves it holding that lookup's
      // resource id. For example, if the first two views resolve and the account TextView is
      // absent, id equals R.id.reserve_role_type26_account at the throw.
      id = R.id.id_igb2_password_eyes26;
      ImageView idIgb2PasswordEyes26 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes26 == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type26_lin;
      LinearLayout reserveRoleInfoType26Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType26Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_account;
      TextView reserveRoleType26Account = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26Account == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_account_clear;
      ImageView reserveRoleType26AccountClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26AccountClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_account_edittext;
      EditText reserveRoleType26AccountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26AccountEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_code_clear;
      ImageView reserveRoleType26CodeClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26CodeClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_code_edittext;
      EditText reserveRoleType26CodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26CodeEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_dialog_close;
      ImageView reserveRoleType26DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_dialog_save1;
      Button reserveRoleType26DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_dialog_save2;
      Button reserveRoleType26DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_dialog_title;
      TextView reserveRoleType26DialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26DialogTitle == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_edittext_constraint;
      LinearLayout reserveRoleType26EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_linear;
      LinearLayout reserveRoleType26Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_password_clear;
      ImageView reserveRoleType26PasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26PasswordClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_password_edittext;
      EditText reserveRoleType26PasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26PasswordEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_switch;
      Button reserveRoleType26Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_title;
      LinearLayout reserveRoleType26Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type26_title_content;
      TextView reserveRoleType26TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType26TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type26_account;
      LinearLayout roleType26Account = ViewBindings.findChildViewById(rootView, id);
      if (roleType26Account == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast after the children, so
      // a wrong root class is reported only when every child id is present.
      return new GoodRoleType26DialogBinding((NestedScrollView) rootView, idIgb2PasswordEyes26,
          reserveRoleInfoType26Lin, reserveRoleType26Account, reserveRoleType26AccountClear,
          reserveRoleType26AccountEdittext, reserveRoleType26CodeClear, reserveRoleType26CodeEdittext,
          reserveRoleType26DialogClose, reserveRoleType26DialogSave1, reserveRoleType26DialogSave2,
          reserveRoleType26DialogTitle, reserveRoleType26EdittextConstraint, reserveRoleType26Linear,
          reserveRoleType26PasswordClear, reserveRoleType26PasswordEdittext,
          reserveRoleType26Switch, reserveRoleType26Title, reserveRoleType26TitleContent,
          roleType26Account);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by its XML id rather than a bare integer. Only the first missing id is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
