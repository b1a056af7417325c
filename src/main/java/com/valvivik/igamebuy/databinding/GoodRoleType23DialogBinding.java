/*
 * Binds the views of the good_role_type23_dialog layout to typed, final fields so they can be used
 * without separate lookups. An instance comes only from bind, either called directly on a root
 * that is already inflated or reached through one of the two inflate methods. bind searches for
 * every child id in a fixed order. It stops at the first id that is absent and throws. Otherwise
 * it passes all the views to the private constructor in a single call. The object holds only view
 * references and keeps no other state.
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

public final class GoodRoleType23DialogBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, the ViewBinding contract method. Its
   * declared type is NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and non-null. bind reaches the constructor only after every
   * lookup has returned a view, so code using the binding needs no null checks on these fields.
   */
  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final ImageView idIgb2PasswordEyes23;

  /**
   * Field types differ: RelativeLayout here, and elsewhere LinearLayout, ImageView, EditText,
   * Button and others. Each must match the class of the view declared with that id in the layout.
   */
  @NonNull
  public final RelativeLayout idRoleType23Role;

  @NonNull
  public final LinearLayout reserveRoleInfoType23Lin;

  @NonNull
  public final ImageView reserveRoleType23AccountClear;

  @NonNull
  public final EditText reserveRoleType23AccountEdittext;

  @NonNull
  public final TextView reserveRoleType23AccountId;

  @NonNull
  public final ImageView reserveRoleType23CodeClear;

  @NonNull
  public final EditText reserveRoleType23CodeEdittext;

  @NonNull
  public final ImageView reserveRoleType23DialogClose;

  @NonNull
  public final Button reserveRoleType23DialogSave1;

  @NonNull
  public final Button reserveRoleType23DialogSave2;

  @NonNull
  public final LinearLayout reserveRoleType23EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType23GameName;

  @NonNull
  public final ImageView reserveRoleType23ImageCode;

  @NonNull
  public final LinearLayout reserveRoleType23Linear;

  @NonNull
  public final ImageView reserveRoleType23PasswordClear;

  @NonNull
  public final EditText reserveRoleType23PasswordEdittext;

  @NonNull
  public final ImageView reserveRoleType23ProblemImage;

  @NonNull
  public final Button reserveRoleType23QueryButton;

  @NonNull
  public final TextView reserveRoleType23RoleId;

  @NonNull
  public final TextView reserveRoleType23RoleName;

  @NonNull
  public final LinearLayout reserveRoleType23RoleNameLin;

  @NonNull
  public final TextView reserveRoleType23ServerName;

  /**
   * Declared as a Button, so the view with this id in the layout must be a Button or a subclass of
   * it, whatever its name suggests.
   */
  @NonNull
  public final Button reserveRoleType23Switch;

  @NonNull
  public final LinearLayout reserveRoleType23Title;

  @NonNull
  public final TextView reserveRoleType23TitleContent;

  @NonNull
  public final ImageView roleArrowDown;

  @NonNull
  public final LinearLayout roleType23AccountId;

  @NonNull
  public final LinearLayout roleType23RoleId;

  @NonNull
  public final LinearLayout roleType23Server;

  @NonNull
  public final LinearLayout roleType23UserId;

  /**
   * This is the last lookup in bind. A layout that lacks only this id still runs every earlier
   * search before it fails.
   */
  @NonNull
  public final TextView textView8;

  /**
   * The constructor is private, so instances are built only by bind, which has already confirmed
   * each argument is non-null. That is why it only assigns. Its parameter order must match the
   * argument order of bind's final call. Swapping two arguments of the same type, such as the two
   * save buttons, would still compile but would wire the wrong views.
   */
  private GoodRoleType23DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull ImageView idIgb2PasswordEyes23, @NonNull RelativeLayout idRoleType23Role,
      @NonNull LinearLayout reserveRoleInfoType23Lin,
      @NonNull ImageView reserveRoleType23AccountClear,
      @NonNull EditText reserveRoleType23AccountEdittext,
      @NonNull TextView reserveRoleType23AccountId,
      @NonNull ImageView reserveRoleType23CodeClear,
      @NonNull EditText reserveRoleType23CodeEdittext,
      @NonNull ImageView reserveRoleType23DialogClose,
      @NonNull Button reserveRoleType23DialogSave1, @NonNull Button reserveRoleType23DialogSave2,
      @NonNull LinearLayout reserveRoleType23EdittextConstraint,
      @NonNull TextView reserveRoleType23GameName, @NonNull ImageView reserveRoleType23ImageCode,
      @NonNull LinearLayout reserveRoleType23Linear,
      @NonNull ImageView reserveRoleType23PasswordClear,
      @NonNull EditText reserveRoleType23PasswordEdittext,
      @NonNull ImageView reserveRoleType23ProblemImage,
      @NonNull Button reserveRoleType23QueryButton, @NonNull TextView reserveRoleType23RoleId,
      @NonNull TextView reserveRoleType23RoleName,
      @NonNull LinearLayout reserveRoleType23RoleNameLin,
      @NonNull TextView reserveRoleType23ServerName, @NonNull Button reserveRoleType23Switch,
      @NonNull LinearLayout reserveRoleType23Title, @NonNull TextView reserveRoleType23TitleContent,
      @NonNull ImageView roleArrowDown, @NonNull LinearLayout roleType23AccountId,
      @NonNull LinearLayout roleType23RoleId, @NonNull LinearLayout roleType23Server,
      @NonNull LinearLayout roleType23UserId, @NonNull TextView textView8) {
    // Each assignment stores a reference to a view that lives in the inflated hierarchy. No views
    // are created here, so changes made through the fields appear on screen.
    this.rootView = rootView;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.idIgb2PasswordEyes23 = idIgb2PasswordEyes23;
    this.idRoleType23Role = idRoleType23Role;
    this.reserveRoleInfoType23Lin = reserveRoleInfoType23Lin;
    this.reserveRoleType23AccountClear = reserveRoleType23AccountClear;
    this.reserveRoleType23AccountEdittext = reserveRoleType23AccountEdittext;
    this.reserveRoleType23AccountId = reserveRoleType23AccountId;
    this.reserveRoleType23CodeClear = reserveRoleType23CodeClear;
    this.reserveRoleType23CodeEdittext = reserveRoleType23CodeEdittext;
    this.reserveRoleType23DialogClose = reserveRoleType23DialogClose;
    this.reserveRoleType23DialogSave1 = reserveRoleType23DialogSave1;
    this.reserveRoleType23DialogSave2 = reserveRoleType23DialogSave2;
    this.reserveRoleType23EdittextConstraint = reserveRoleType23EdittextConstraint;
    this.reserveRoleType23GameName = reserveRoleType23GameName;
    this.reserveRoleType23ImageCode = reserveRoleType23ImageCode;
    this.reserveRoleType23Linear = reserveRoleType23Linear;
    this.reserveRoleType23PasswordClear = reserveRoleType23PasswordClear;
    this.reserveRoleType23PasswordEdittext = reserveRoleType23PasswordEdittext;
    this.reserveRoleType23ProblemImage = reserveRoleType23ProblemImage;
    this.reserveRoleType23QueryButton = reserveRoleType23QueryButton;
    this.reserveRoleType23RoleId = reserveRoleType23RoleId;
    this.reserveRoleType23RoleName = reserveRoleType23RoleName;
    this.reserveRoleType23RoleNameLin = reserveRoleType23RoleNameLin;
    this.reserveRoleType23ServerName = reserveRoleType23ServerName;
    this.reserveRoleType23Switch = reserveRoleType23Switch;
    this.reserveRoleType23Title = reserveRoleType23Title;
    this.reserveRoleType23TitleContent = reserveRoleType23TitleContent;
    this.roleArrowDown = roleArrowDown;
    this.roleType23AccountId = roleType23AccountId;
    this.roleType23RoleId = roleType23RoleId;
    this.roleType23Server = roleType23Server;
    this.roleType23UserId = roleType23UserId;
    this.textView8 = textView8;
  }

  /**
   * Returns the NestedScrollView that bind received, which is the top of the inflated hierarchy.
   * This is the view that gets added to a window or parent, and every field above sits beneath it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater gives the root
   * no layout params, so any layout_ attributes on the root element are ignored.
   */
  @NonNull
  public static GoodRoleType23DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false for attaching and adds the root by hand. When LayoutInflater attaches, it
   * returns the parent instead of the new view, and bind needs the new root. Passing the parent
   * still lets the inflater build layout params for the root that suit the parent's type.
   */
  @NonNull
  public static GoodRoleType23DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.good_role_type23_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check applies whether the layout was
    // inflated by this class or elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a NestedScrollView that holds views with
   * all the required ids. The searches look at the views beneath rootView. The labeled block gives
   * a single exit: any null result breaks out to the error path, and the method returns from
   * inside the block only when every lookup succeeds.
   */
  @NonNull
  public static GoodRoleType23DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // The label has the same name as the String declared after the block. Java keeps labels and
    // local variables in separate namespaces, so the two do not clash.
    missingId: {
      // The lookup order decides the error message. For example, if both role_arrow_down and
      // textView8 are absent, the block exits at role_arrow_down and only that id is reported.
      // After that one is fixed, the next run reports textView8.
      id = R.id.goods_role_info_complete_text_view;
      // The typed lookup casts the found view to the local's declared type. If the layout declares
      // this id on a different widget class, the result is a ClassCastException here, not the
      // missing-view error.
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_eyes23;
      ImageView idIgb2PasswordEyes23 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes23 == null) {
        break missingId;
      }

      id = R.id.id_role_type23_role;
      RelativeLayout idRoleType23Role = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType23Role == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type23_lin;
      LinearLayout reserveRoleInfoType23Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType23Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_account_clear;
      ImageView reserveRoleType23AccountClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23AccountClear == null) {
        break missingId;
      }

      // Each of the three EditText lookups (account, code, password) is required on its own. A
      // layout without any one of them fails here or at the later two.
      id = R.id.reserve_role_type23_account_edittext;
      EditText reserveRoleType23AccountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23AccountEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_account_id;
      TextView reserveRoleType23AccountId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23AccountId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_code_clear;
      ImageView reserveRoleType23CodeClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23CodeClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_code_edittext;
      EditText reserveRoleType23CodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23CodeEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_dialog_close;
      ImageView reserveRoleType23DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23DialogClose == null) {
        break missingId;
      }

      // Both save buttons are separate required ids. A layout that drops either one fails at its
      // lookup, even if the other is present.
      id = R.id.reserve_role_type23_dialog_save1;
      Button reserveRoleType23DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_dialog_save2;
      Button reserveRoleType23DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_edittext_constraint;
      LinearLayout reserveRoleType23EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_game_name;
      TextView reserveRoleType23GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_image_code;
      ImageView reserveRoleType23ImageCode = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23ImageCode == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_linear;
      LinearLayout reserveRoleType23Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_password_clear;
      ImageView reserveRoleType23PasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23PasswordClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_password_edittext;
      EditText reserveRoleType23PasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23PasswordEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_problem_image;
      ImageView reserveRoleType23ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23ProblemImage == null) {
        break missingId;
      }

      // From here on the lookups follow the same pattern. Each assigns id, searches, and breaks on
      // null, so adding a view means adding a field, a constructor parameter, one more block in
      // the order wanted for error reporting, and an argument in the final call.
      id = R.id.reserve_role_type23_query_button;
      Button reserveRoleType23QueryButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23QueryButton == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_role_id;
      TextView reserveRoleType23RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_role_name;
      TextView reserveRoleType23RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_role_name_lin;
      LinearLayout reserveRoleType23RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_server_name;
      TextView reserveRoleType23ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_switch;
      Button reserveRoleType23Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_title;
      LinearLayout reserveRoleType23Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type23_title_content;
      TextView reserveRoleType23TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType23TitleContent == null) {
        break missingId;
      }

      id = R.id.role_arrow_down;
      ImageView roleArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (roleArrowDown == null) {
        break missingId;
      }

      id = R.id.role_type23_account_id;
      LinearLayout roleType23AccountId = ViewBindings.findChildViewById(rootView, id);
      if (roleType23AccountId == null) {
        break missingId;
      }

      id = R.id.role_type23_role_id;
      LinearLayout roleType23RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType23RoleId == null) {
        break missingId;
      }

      id = R.id.role_type23_server;
      LinearLayout roleType23Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType23Server == null) {
        break missingId;
      }

      id = R.id.role_type23_user_id;
      LinearLayout roleType23UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType23UserId == null) {
        break missingId;
      }

      // The resource name textView8 is used unchanged as the field name.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has succeeded, so a missing child is
      // reported before a wrong root type. If rootView is not a NestedScrollView, a
      // ClassCastException is thrown here instead of the NullPointerException below.
      return new GoodRoleType23DialogBinding((NestedScrollView) rootView, goodsRoleInfoCompleteTextView,
          idIgb2PasswordEyes23, idRoleType23Role, reserveRoleInfoType23Lin,
          reserveRoleType23AccountClear, reserveRoleType23AccountEdittext,
          reserveRoleType23AccountId, reserveRoleType23CodeClear, reserveRoleType23CodeEdittext,
          reserveRoleType23DialogClose, reserveRoleType23DialogSave1, reserveRoleType23DialogSave2,
          reserveRoleType23EdittextConstraint, reserveRoleType23GameName,
          reserveRoleType23ImageCode, reserveRoleType23Linear, reserveRoleType23PasswordClear,
          reserveRoleType23PasswordEdittext, reserveRoleType23ProblemImage,
          reserveRoleType23QueryButton, reserveRoleType23RoleId, reserveRoleType23RoleName,
          reserveRoleType23RoleNameLin, reserveRoleType23ServerName, reserveRoleType23Switch,
          reserveRoleType23Title, reserveRoleType23TitleContent, roleArrowDown, roleType23AccountId,
          roleType23RoleId, roleType23Server, roleType23UserId, textView8);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that int back into its package:type/name text, because a bare integer
    // in the message would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    // This error surfaces as a NullPointerException, not a resource exception. Its message carries
    // the full resource name, for example "Missing required view with ID:
    // com.valvivik.igamebuy:id/textView8".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
