/*
 * Exposes good_role_type28_dialog as 32 final widget fields plus its NestedScrollView root.
 * inflate builds the tree and calls bind. bind resolves each child id in name order, keeping the
 * current id in one variable so a failed lookup can be reported, and only after all succeed does
 * it cast the root and call the private constructor. The server field is typed as
 * RoleType28ServerAutoCompleteTextView, so the layout must place that class or a subclass under
 * that id. Each binding reflects one tree; inflating again makes a new one.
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
import com.valvivik.igamebuy.module.goods.activity.role_type28.RoleType28ServerAutoCompleteTextView;

// good_role_type28_dialog.xml 的 ViewBinding。
public final class GoodRoleType28DialogBinding implements ViewBinding {
  /**
   * Private with getRoot as its only accessor; its static type forces the layout root to be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a platform AutoCompleteTextView; only the server field below needs a class from the
   * goods module.
   */
  @NonNull
  public final AutoCompleteTextView goodsRoleType28RoleTextView;

  /**
   * Ties the binding to RoleType28ServerAutoCompleteTextView. If the layout declares a different
   * class under goods_role_type28_server_text_view, bind fails with ClassCastException at that
   * lookup.
   */
  @NonNull
  public final RoleType28ServerAutoCompleteTextView goodsRoleType28ServerTextView;

  /**
   * This field and those below come to nine ImageView, nine LinearLayout, five TextView, four
   * Button and three EditText fields.
   */
  @NonNull
  public final ImageView idIgb2PasswordEyes28;

  @NonNull
  public final LinearLayout reserveRoleInfoType28Lin;

  @NonNull
  public final TextView reserveRoleType28Account;

  @NonNull
  public final ImageView reserveRoleType28AccountClear;

  @NonNull
  public final EditText reserveRoleType28AccountEdittext;

  @NonNull
  public final ImageView reserveRoleType28CodeClear;

  /**
   * This field is required like every other one. A layout without
   * reserve_role_type28_code_container fails bind at the ninth lookup.
   */
  @NonNull
  public final LinearLayout reserveRoleType28CodeContainer;

  @NonNull
  public final EditText reserveRoleType28CodeEdittext;

  @NonNull
  public final ImageView reserveRoleType28DialogClose;

  /**
   * The two save buttons are separate fields, and both are required; bind has no way to succeed
   * with only one of them present.
   */
  @NonNull
  public final Button reserveRoleType28DialogSave1;

  @NonNull
  public final Button reserveRoleType28DialogSave2;

  @NonNull
  public final LinearLayout reserveRoleType28EdittextConstraint;

  @NonNull
  public final ImageView reserveRoleType28ImageCode;

  @NonNull
  public final LinearLayout reserveRoleType28Linear;

  @NonNull
  public final ImageView reserveRoleType28PasswordClear;

  @NonNull
  public final EditText reserveRoleType28PasswordEdittext;

  @NonNull
  public final ImageView reserveRoleType28ProblemImage;

  @NonNull
  public final Button reserveRoleType28QueryButton;

  @NonNull
  public final TextView reserveRoleType28RoleId;

  @NonNull
  public final TextView reserveRoleType28RoleName;

  @NonNull
  public final LinearLayout reserveRoleType28RoleNameLin;

  @NonNull
  public final TextView reserveRoleType28ServerName;

  @NonNull
  public final Button reserveRoleType28Switch;

  @NonNull
  public final LinearLayout reserveRoleType28Title;

  @NonNull
  public final TextView reserveRoleType28TitleContent;

  @NonNull
  public final LinearLayout roleType28Account;

  /**
   * roleType28RoleId is a LinearLayout, not the TextView reserveRoleType28RoleId; the two differ
   * in both id and type.
   */
  @NonNull
  public final LinearLayout roleType28RoleId;

  @NonNull
  public final ImageView roleType28RoleImage;

  @NonNull
  public final LinearLayout roleType28Server;

  @NonNull
  public final ImageView roleType28ServerImage;

  /**
   * Only bind reaches this constructor, and only once every lookup has returned a view, so none of
   * the arguments can be null here.
   */
  private GoodRoleType28DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleType28RoleTextView,
      @NonNull RoleType28ServerAutoCompleteTextView goodsRoleType28ServerTextView,
      @NonNull ImageView idIgb2PasswordEyes28,
      @NonNull LinearLayout reserveRoleInfoType28Lin,
      @NonNull TextView reserveRoleType28Account,
      @NonNull ImageView reserveRoleType28AccountClear,
      @NonNull EditText reserveRoleType28AccountEdittext,
      @NonNull ImageView reserveRoleType28CodeClear,
      @NonNull LinearLayout reserveRoleType28CodeContainer,
      @NonNull EditText reserveRoleType28CodeEdittext,
      @NonNull ImageView reserveRoleType28DialogClose,
      @NonNull Button reserveRoleType28DialogSave1,
      @NonNull Button reserveRoleType28DialogSave2,
      @NonNull LinearLayout reserveRoleType28EdittextConstraint,
      @NonNull ImageView reserveRoleType28ImageCode,
      @NonNull LinearLayout reserveRoleType28Linear,
      @NonNull ImageView reserveRoleType28PasswordClear,
      @NonNull EditText reserveRoleType28PasswordEdittext,
      @NonNull ImageView reserveRoleType28ProblemImage,
      @NonNull Button reserveRoleType28QueryButton,
      @NonNull TextView reserveRoleType28RoleId,
      @NonNull TextView reserveRoleType28RoleName,
      @NonNull LinearLayout reserveRoleType28RoleNameLin,
      @NonNull TextView reserveRoleType28ServerName,
      @NonNull Button reserveRoleType28Switch,
      @NonNull LinearLayout reserveRoleType28Title,
      @NonNull TextView reserveRoleType28TitleContent,
      @NonNull LinearLayout roleType28Account,
      @NonNull LinearLayout roleType28RoleId,
      @NonNull ImageView roleType28RoleImage,
      @NonNull LinearLayout roleType28Server,
      @NonNull ImageView roleType28ServerImage) {
    // These are assignments only, and the fields are final, so a binding never switches to another
    // tree.
    this.rootView = rootView;
    this.goodsRoleType28RoleTextView = goodsRoleType28RoleTextView;
    this.goodsRoleType28ServerTextView = goodsRoleType28ServerTextView;
    this.idIgb2PasswordEyes28 = idIgb2PasswordEyes28;
    this.reserveRoleInfoType28Lin = reserveRoleInfoType28Lin;
    this.reserveRoleType28Account = reserveRoleType28Account;
    this.reserveRoleType28AccountClear = reserveRoleType28AccountClear;
    this.reserveRoleType28AccountEdittext = reserveRoleType28AccountEdittext;
    this.reserveRoleType28CodeClear = reserveRoleType28CodeClear;
    this.reserveRoleType28CodeContainer = reserveRoleType28CodeContainer;
    this.reserveRoleType28CodeEdittext = reserveRoleType28CodeEdittext;
    this.reserveRoleType28DialogClose = reserveRoleType28DialogClose;
    this.reserveRoleType28DialogSave1 = reserveRoleType28DialogSave1;
    this.reserveRoleType28DialogSave2 = reserveRoleType28DialogSave2;
    this.reserveRoleType28EdittextConstraint = reserveRoleType28EdittextConstraint;
    this.reserveRoleType28ImageCode = reserveRoleType28ImageCode;
    this.reserveRoleType28Linear = reserveRoleType28Linear;
    this.reserveRoleType28PasswordClear = reserveRoleType28PasswordClear;
    this.reserveRoleType28PasswordEdittext = reserveRoleType28PasswordEdittext;
    this.reserveRoleType28ProblemImage = reserveRoleType28ProblemImage;
    this.reserveRoleType28QueryButton = reserveRoleType28QueryButton;
    this.reserveRoleType28RoleId = reserveRoleType28RoleId;
    this.reserveRoleType28RoleName = reserveRoleType28RoleName;
    this.reserveRoleType28RoleNameLin = reserveRoleType28RoleNameLin;
    this.reserveRoleType28ServerName = reserveRoleType28ServerName;
    this.reserveRoleType28Switch = reserveRoleType28Switch;
    this.reserveRoleType28Title = reserveRoleType28Title;
    this.reserveRoleType28TitleContent = reserveRoleType28TitleContent;
    this.roleType28Account = roleType28Account;
    this.roleType28RoleId = roleType28RoleId;
    this.roleType28RoleImage = roleType28RoleImage;
    this.roleType28Server = roleType28Server;
    this.roleType28ServerImage = roleType28ServerImage;
  }

  /**
   * Hands back the root bind was given. It joins a window or parent only through the caller or
   * through inflate's attach flag.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout_ attributes produce no LayoutParams; whoever adds
   * getRoot later supplies them.
   */
  @NonNull
  public static GoodRoleType28DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType28DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so LayoutParams match its type, but attachToRoot false keeps
    // the returned view the layout root rather than parent, which bind must cast to
    // NestedScrollView.
    View root = inflater.inflate(R.layout.good_role_type28_dialog, parent, false);
    // parent may be null only when attachToParent is false; a true flag with no parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed bind leaves the new root inside parent.
    return bind(root);
  }

  /**
   * Repeats every lookup on each call with no caching. Lookups search the root's descendants in
   * id-name order and stop at the first absent view.
   */
  @NonNull
  public static GoodRoleType28DialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    missingId: {
      // This is the first of 32 checks. Each check assigns id before its lookup, so the value is
      // right at whichever break is taken.
      id = R.id.goods_role_type28_role_text_view;
      AutoCompleteTextView goodsRoleType28RoleTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleType28RoleTextView == null) {
        break missingId;
      }

      id = R.id.goods_role_type28_server_text_view;
      // The generic lookup inserts the cast to RoleType28ServerAutoCompleteTextView at this
      // assignment. A mismatched widget throws ClassCastException instead of the missing-view
      // NullPointerException.
      RoleType28ServerAutoCompleteTextView goodsRoleType28ServerTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleType28ServerTextView == null) {
        break missingId;
      }

      // Ids beginning goods_, id_igb2_, reserve_ and role_ come in that sorted order. The failure
      // reported is therefore the first missing id by name, not by position in the layout.
      id = R.id.id_igb2_password_eyes28;
      ImageView idIgb2PasswordEyes28 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes28 == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type28_lin;
      LinearLayout reserveRoleInfoType28Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType28Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_account;
      TextView reserveRoleType28Account = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28Account == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_account_clear;
      ImageView reserveRoleType28AccountClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28AccountClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_account_edittext;
      EditText reserveRoleType28AccountEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28AccountEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_code_clear;
      ImageView reserveRoleType28CodeClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28CodeClear == null) {
        break missingId;
      }

      // Example: if only reserve_role_type28_code_container is missing, the eight lookups above
      // succeed, this one returns null, and the block is left. The message ends in
      // id/reserve_role_type28_code_container, and the other twenty-three lookups are skipped.
      id = R.id.reserve_role_type28_code_container;
      LinearLayout reserveRoleType28CodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28CodeContainer == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_code_edittext;
      EditText reserveRoleType28CodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28CodeEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_dialog_close;
      ImageView reserveRoleType28DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_dialog_save1;
      Button reserveRoleType28DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_dialog_save2;
      Button reserveRoleType28DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_edittext_constraint;
      LinearLayout reserveRoleType28EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28EdittextConstraint == null) {
        break missingId;
      }

      // Looked up as ImageView, so any ImageView subclass under this id also passes.
      id = R.id.reserve_role_type28_image_code;
      ImageView reserveRoleType28ImageCode = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28ImageCode == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_linear;
      LinearLayout reserveRoleType28Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_password_clear;
      ImageView reserveRoleType28PasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28PasswordClear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_password_edittext;
      EditText reserveRoleType28PasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28PasswordEdittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_problem_image;
      ImageView reserveRoleType28ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28ProblemImage == null) {
        break missingId;
      }

      // Example with two gaps: if both reserve_role_type28_query_button and role_type28_server are
      // absent, only the query button is reported, since it sorts first. The server container
      // surfaces on the next bind once the button exists.
      id = R.id.reserve_role_type28_query_button;
      Button reserveRoleType28QueryButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28QueryButton == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_role_id;
      TextView reserveRoleType28RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_role_name;
      TextView reserveRoleType28RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_role_name_lin;
      LinearLayout reserveRoleType28RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_server_name;
      TextView reserveRoleType28ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_switch;
      Button reserveRoleType28Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_title;
      LinearLayout reserveRoleType28Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type28_title_content;
      TextView reserveRoleType28TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType28TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type28_account;
      LinearLayout roleType28Account = ViewBindings.findChildViewById(rootView, id);
      if (roleType28Account == null) {
        break missingId;
      }

      id = R.id.role_type28_role_id;
      LinearLayout roleType28RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType28RoleId == null) {
        break missingId;
      }

      id = R.id.role_type28_role_image;
      ImageView roleType28RoleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleType28RoleImage == null) {
        break missingId;
      }

      id = R.id.role_type28_server;
      LinearLayout roleType28Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType28Server == null) {
        break missingId;
      }

      // This is the last check; falling through it means all 32 ids resolved.
      id = R.id.role_type28_server_image;
      ImageView roleType28ServerImage = ViewBindings.findChildViewById(rootView, id);
      if (roleType28ServerImage == null) {
        break missingId;
      }

      // The root is cast only here. A view of another type that still holds every id throws
      // ClassCastException, while one missing an id never gets this far.
      return new GoodRoleType28DialogBinding((NestedScrollView) rootView, goodsRoleType28RoleTextView, goodsRoleType28ServerTextView, idIgb2PasswordEyes28, reserveRoleInfoType28Lin, reserveRoleType28Account, reserveRoleType28AccountClear, reserveRoleType28AccountEdittext, reserveRoleType28CodeClear, reserveRoleType28CodeContainer, reserveRoleType28CodeEdittext, reserveRoleType28DialogClose, reserveRoleType28DialogSave1, reserveRoleType28DialogSave2, reserveRoleType28EdittextConstraint, reserveRoleType28ImageCode, reserveRoleType28Linear, reserveRoleType28PasswordClear, reserveRoleType28PasswordEdittext, reserveRoleType28ProblemImage, reserveRoleType28QueryButton, reserveRoleType28RoleId, reserveRoleType28RoleName, reserveRoleType28RoleNameLin, reserveRoleType28ServerName, reserveRoleType28Switch, reserveRoleType28Title, reserveRoleType28TitleContent, roleType28Account, roleType28RoleId, roleType28RoleImage, roleType28Server, roleType28ServerImage);
    }
    // getResourceName gives package:type/entry text for the message, naming the view as the layout
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as NullPointerException though nothing was dereferenced, so handlers for
    // that type also see layout mismatches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
