/*
 * Turns good_role_type24_dialog into typed widget references. inflate builds the tree and passes
 * its root to bind, which finds each of 20 child views by id, then casts the root to
 * NestedScrollView and hands everything to the private constructor. Every field is final and set
 * once, so one binding describes one inflated tree, and a new tree needs a new bind call. Callers
 * read widgets through the public fields and add the tree to a parent through getRoot.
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

// good_role_type24_dialog.xml 的 ViewBinding。
public final class GoodRoleType24DialogBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, typed as the layout's outer NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field and those below come to six ImageView, five LinearLayout, three TextView, three
   * EditText and three Button references. Each type must match the widget the layout declares
   * under that id, because bind assigns the lookup result to a variable of that type.
   */
  @NonNull
  public final ImageView idIgb2PasswordEyes24;

  @NonNull
  public final LinearLayout reserveRoleInfoType24Lin;

  @NonNull
  public final TextView reserveRoleType24Account;

  @NonNull
  public final ImageView reserveRoleType24AccountClear;

  @NonNull
  public final EditText reserveRoleType24AccountEdittext;

  @NonNull
  public final ImageView reserveRoleType24CodeClear;

  @NonNull
  public final EditText reserveRoleType24CodeEdittext;

  @NonNull
  public final ImageView reserveRoleType24DialogClose;

  @NonNull
  public final Button reserveRoleType24DialogSave1;

  @NonNull
  public final Button reserveRoleType24DialogSave2;

  @NonNull
  public final LinearLayout reserveRoleType24EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType24GetCode;

  @NonNull
  public final LinearLayout reserveRoleType24Linear;

  @NonNull
  public final ImageView reserveRoleType24PasswordClear;

  @NonNull
  public final EditText reserveRoleType24PasswordEdittext;

  @NonNull
  public final ImageView reserveRoleType24ProblemImage;

  @NonNull
  public final Button reserveRoleType24Switch;

  @NonNull
  public final LinearLayout reserveRoleType24Title;

  @NonNull
  public final TextView reserveRoleType24TitleContent;

  @NonNull
  public final LinearLayout roleType24Account;

  /**
   * Private, so a binding comes only from bind after every lookup has succeeded; the arguments
   * arrive in the same id order bind fetched them.
   */
  private GoodRoleType24DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView idIgb2PasswordEyes24,
      @NonNull LinearLayout reserveRoleInfoType24Lin,
      @NonNull TextView reserveRoleType24Account,
      @NonNull ImageView reserveRoleType24AccountClear,
      @NonNull EditText reserveRoleType24AccountEdittext,
      @NonNull ImageView reserveRoleType24CodeClear,
      @NonNull EditText reserveRoleType24CodeEdittext,
      @NonNull ImageView reserveRoleType24DialogClose,
      @NonNull Button reserveRoleType24DialogSave1,
      @NonNull Button reserveRoleType24DialogSave2,
      @NonNull LinearLayout reserveRoleType24EdittextConstraint,
      @NonNull TextView reserveRoleType24GetCode,
      @NonNull LinearLayout reserveRoleType24Linear,
      @NonNull ImageView reserveRoleType24PasswordClear,
      @NonNull EditText reserveRoleType24PasswordEdittext,
      @NonNull ImageView reserveRoleType24ProblemImage,
      @NonNull Button reserveRoleType24Switch,
      @NonNull LinearLayout reserveRoleType24Title,
      @NonNull TextView reserveRoleType24TitleContent,
      @NonNull LinearLayout roleType24Account) {
    this.rootView = rootView;
    this.idIgb2PasswordEyes24 = idIgb2PasswordEyes24;
    this.reserveRoleInfoType24Lin = reserveRoleInfoType24Lin;
    this.reserveRoleType24Account = reserveRoleType24Account;
    this.reserveRoleType24AccountClear = reserveRoleType24AccountClear;
    this.reserveRoleType24AccountEdittext = reserveRoleType24AccountEdittext;
    this.reserveRoleType24CodeClear = reserveRoleType24CodeClear;
    this.reserveRoleType24CodeEdittext = reserveRoleType24CodeEdittext;
    this.reserveRoleType24DialogClose = reserveRoleType24DialogClose;
    this.reserveRoleType24DialogSave1 = reserveRoleType24DialogSave1;
    this.reserveRoleType24DialogSave2 = reserveRoleType24DialogSave2;
    this.reserveRoleType24EdittextConstraint = reserveRoleType24EdittextConstraint;
    this.reserveRoleType24GetCode = reserveRoleType24GetCode;
    this.reserveRoleType24Linear = reserveRoleType24Linear;
    this.reserveRoleType24PasswordClear = reserveRoleType24PasswordClear;
    this.reserveRoleType24PasswordEdittext = reserveRoleType24PasswordEdittext;
    this.reserveRoleType24ProblemImage = reserveRoleType24ProblemImage;
    this.reserveRoleType24Switch = reserveRoleType24Switch;
    this.reserveRoleType24Title = reserveRoleType24Title;
    this.reserveRoleType24TitleContent = reserveRoleType24TitleContent;
    this.roleType24Account = roleType24Account;
  }

  /**
   * Returns the view bind received. This is the view to add to a window or parent when inflate was
   * called without attaching.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes yield no LayoutParams and the
   * caller must attach getRoot itself.
   */
  @NonNull
  public static GoodRoleType24DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType24DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so LayoutParams match its type, but attachToRoot stays false.
    // Inflating with attach set to true would return parent instead of the layout root, and bind
    // could not cast that.
    View root = inflater.inflate(R.layout.good_role_type24_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws after the tree is
    // already inside parent.
    return bind(root);
  }

  /**
   * Lookups search the root's descendants in the order below, sorted by id name. The first null
   * stops the scan, so when several views are missing only one is reported per attempt. Nothing is
   * cached, and every call repeats all checks.
   */
  @NonNull
  public static GoodRoleType24DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      id = R.id.id_igb2_password_eyes24;
      // Because findChildViewById is generic, the cast to ImageView happens at this assignment. A
      // widget of another type under this id throws ClassCastException rather than the
      // missing-view error.
      ImageView idIgb2PasswordEyes24 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes24 == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type24_lin;
      LinearLayout reserveRoleInfoType24Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType24Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_account;
      TextView reserveRoleType24Account = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24Account == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_account_clear;
      ImageView reserveRoleType24AccountClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24AccountClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_account_edittext;
      EditText reserveRoleType24AccountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24AccountEdittext == null) {
        break missingId;
      }

      // Example: if the layout lacks reserve_role_type24_code_clear, the first five lookups
      // succeed, this one returns null, the block is left, and the message ends with
      // id/reserve_role_type24_code_clear; the remaining fourteen lookups never run.
      id = R.id.reserve_role_type24_code_clear;
      ImageView reserveRoleType24CodeClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24CodeClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_code_edittext;
      EditText reserveRoleType24CodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24CodeEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_dialog_close;
      ImageView reserveRoleType24DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_dialog_save1;
      Button reserveRoleType24DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_dialog_save2;
      Button reserveRoleType24DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_edittext_constraint;
      LinearLayout reserveRoleType24EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_get_code;
      TextView reserveRoleType24GetCode = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24GetCode == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_linear;
      LinearLayout reserveRoleType24Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_password_clear;
      ImageView reserveRoleType24PasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24PasswordClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_password_edittext;
      EditText reserveRoleType24PasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24PasswordEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_problem_image;
      ImageView reserveRoleType24ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_switch;
      Button reserveRoleType24Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_title;
      LinearLayout reserveRoleType24Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type24_title_content;
      TextView reserveRoleType24TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType24TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type24_account;
      // This is the last lookup; reaching the return below means all 20 ids resolved.
      LinearLayout roleType24Account = ViewBindings.findChildViewById(rootView, id);
      if (roleType24Account == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A wrong root whose descendants carry
      // all ids fails here with ClassCastException, while one lacking an id has already failed
      // with the missing-view error.
      return new GoodRoleType24DialogBinding((NestedScrollView) rootView, idIgb2PasswordEyes24, reserveRoleInfoType24Lin, reserveRoleType24Account, reserveRoleType24AccountClear, reserveRoleType24AccountEdittext, reserveRoleType24CodeClear, reserveRoleType24CodeEdittext, reserveRoleType24DialogClose, reserveRoleType24DialogSave1, reserveRoleType24DialogSave2, reserveRoleType24EdittextConstraint, reserveRoleType24GetCode, reserveRoleType24Linear, reserveRoleType24PasswordClear, reserveRoleType24PasswordEdittext, reserveRoleType24ProblemImage, reserveRoleType24Switch, reserveRoleType24Title, reserveRoleType24TitleContent, roleType24Account);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message names the
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
