/*
 * Gives typed, direct access to the 23 required child views of a tree inflated from the
 * good_role_type7_dialog layout, including two separate EditText fields that each have their own
 * clear image and problem image. Both inflate overloads end in bind, which looks up each id under
 * the root in a fixed order, stops at the first one absent and throws a NullPointerException
 * naming it. Only a fully resolved set of views reaches the private constructor, which stores them
 * in final fields. The root must be a NestedScrollView, since bind casts it to that type.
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

public final class GoodRoleType7DialogBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a NestedScrollView rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field from here on is set once by the constructor and is non-null, because bind
   * builds the object only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout idRoleType7ServerId;

  @NonNull
  public final ImageView reserveRoleInfoType7Clear;

  @NonNull
  public final EditText reserveRoleInfoType7Edittext;

  @NonNull
  public final ImageView reserveRoleInfoType7ProblemImage;

  @NonNull
  public final ImageView reserveRoleType7Clear;

  @NonNull
  public final ImageView reserveRoleType7DialogClose;

  @NonNull
  public final Button reserveRoleType7DialogSave1;

  @NonNull
  public final Button reserveRoleType7DialogSave2;

  @NonNull
  public final EditText reserveRoleType7Edittext;

  @NonNull
  public final LinearLayout reserveRoleType7EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType7GameName;

  @NonNull
  public final LinearLayout reserveRoleType7Linear;

  @NonNull
  public final ImageView reserveRoleType7ProblemImage;

  @NonNull
  public final TextView reserveRoleType7RoleId;

  @NonNull
  public final TextView reserveRoleType7RoleName;

  @NonNull
  public final LinearLayout reserveRoleType7RoleNameLin;

  @NonNull
  public final TextView reserveRoleType7ServerName;

  @NonNull
  public final Button reserveRoleType7Switch;

  @NonNull
  public final LinearLayout reserveRoleType7Title;

  @NonNull
  public final TextView reserveRoleType7TitleContent;

  @NonNull
  public final LinearLayout roleType7RoleId;

  @NonNull
  public final LinearLayout roleType7UserId;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances come only from bind, which resolves and checks all 23 views before
   * calling it; no validation happens here.
   */
  private GoodRoleType7DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout idRoleType7ServerId, @NonNull ImageView reserveRoleInfoType7Clear,
      @NonNull EditText reserveRoleInfoType7Edittext,
      @NonNull ImageView reserveRoleInfoType7ProblemImage, @NonNull ImageView reserveRoleType7Clear,
      @NonNull ImageView reserveRoleType7DialogClose, @NonNull Button reserveRoleType7DialogSave1,
      @NonNull Button reserveRoleType7DialogSave2, @NonNull EditText reserveRoleType7Edittext,
      @NonNull LinearLayout reserveRoleType7EdittextConstraint,
      @NonNull TextView reserveRoleType7GameName, @NonNull LinearLayout reserveRoleType7Linear,
      @NonNull ImageView reserveRoleType7ProblemImage, @NonNull TextView reserveRoleType7RoleId,
      @NonNull TextView reserveRoleType7RoleName,
      @NonNull LinearLayout reserveRoleType7RoleNameLin,
      @NonNull TextView reserveRoleType7ServerName, @NonNull Button reserveRoleType7Switch,
      @NonNull LinearLayout reserveRoleType7Title, @NonNull TextView reserveRoleType7TitleContent,
      @NonNull LinearLayout roleType7RoleId, @NonNull LinearLayout roleType7UserId,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.idRoleType7ServerId = idRoleType7ServerId;
    this.reserveRoleInfoType7Clear = reserveRoleInfoType7Clear;
    this.reserveRoleInfoType7Edittext = reserveRoleInfoType7Edittext;
    this.reserveRoleInfoType7ProblemImage = reserveRoleInfoType7ProblemImage;
    this.reserveRoleType7Clear = reserveRoleType7Clear;
    this.reserveRoleType7DialogClose = reserveRoleType7DialogClose;
    this.reserveRoleType7DialogSave1 = reserveRoleType7DialogSave1;
    this.reserveRoleType7DialogSave2 = reserveRoleType7DialogSave2;
    this.reserveRoleType7Edittext = reserveRoleType7Edittext;
    this.reserveRoleType7EdittextConstraint = reserveRoleType7EdittextConstraint;
    this.reserveRoleType7GameName = reserveRoleType7GameName;
    this.reserveRoleType7Linear = reserveRoleType7Linear;
    this.reserveRoleType7ProblemImage = reserveRoleType7ProblemImage;
    this.reserveRoleType7RoleId = reserveRoleType7RoleId;
    this.reserveRoleType7RoleName = reserveRoleType7RoleName;
    this.reserveRoleType7RoleNameLin = reserveRoleType7RoleNameLin;
    this.reserveRoleType7ServerName = reserveRoleType7ServerName;
    this.reserveRoleType7Switch = reserveRoleType7Switch;
    this.reserveRoleType7Title = reserveRoleType7Title;
    this.reserveRoleType7TitleContent = reserveRoleType7TitleContent;
    this.roleType7RoleId = roleType7RoleId;
    this.roleType7UserId = roleType7UserId;
    this.textView4 = textView4;
  }

  /**
   * Returns the view bind received, the ancestor of every view held in the fields.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, leaving the root's
   * layout parameters unresolved against any container.
   */
  @NonNull
  public static GoodRoleType7DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails when addView is called, so callers attaching
   * must pass a parent.
   */
  @NonNull
  public static GoodRoleType7DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be applied for that container type, while
    // attachToRoot false makes inflate return the layout's own top view, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.good_role_type7_dialog, parent, false);
    // Attaching after inflation instead of through inflate keeps root as the layout's top view;
    // the view is appended after the parent's current children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root is already inside
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but it must carry every id below and have a
   * NestedScrollView at the top, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static GoodRoleType7DialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup leaves this block through break, skipping the return, with id set to the id
    // that failed; the String local later named missingId does not clash with this label.
    missingId: {
      // Ids are checked alphabetically by field name, so only the first missing one is reported;
      // if id_role_type7_server_id itself is absent, the error names it even when others are
      // missing too.
      id = R.id.id_role_type7_server_id;
      LinearLayout idRoleType7ServerId = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType7ServerId == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type7_clear;
      ImageView reserveRoleInfoType7Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType7Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type7_edittext;
      // This and reserve_role_type7_edittext are distinct ids, and each must be present; the
      // generic lookup casts to EditText at this assignment, so a view of another class under this
      // id throws ClassCastException.
      EditText reserveRoleInfoType7Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType7Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type7_problem_image;
      ImageView reserveRoleInfoType7ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType7ProblemImage == null) {
        break missingId;
      }

      // Separate from reserve_role_info_type7_clear above, so a layout with only one clear image
      // fails at whichever is absent.
      id = R.id.reserve_role_type7_clear;
      ImageView reserveRoleType7Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_dialog_close;
      ImageView reserveRoleType7DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_dialog_save1;
      Button reserveRoleType7DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_dialog_save2;
      Button reserveRoleType7DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_edittext;
      EditText reserveRoleType7Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_edittext_constraint;
      LinearLayout reserveRoleType7EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_game_name;
      TextView reserveRoleType7GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_linear;
      LinearLayout reserveRoleType7Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7Linear == null) {
        break missingId;
      }

      // Second problem image, distinct from reserve_role_info_type7_problem_image; both are
      // required.
      id = R.id.reserve_role_type7_problem_image;
      ImageView reserveRoleType7ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_role_id;
      TextView reserveRoleType7RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_role_name;
      TextView reserveRoleType7RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_role_name_lin;
      LinearLayout reserveRoleType7RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_server_name;
      TextView reserveRoleType7ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_switch;
      Button reserveRoleType7Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_title;
      LinearLayout reserveRoleType7Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type7_title_content;
      TextView reserveRoleType7TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType7TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type7_role_id;
      LinearLayout roleType7RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType7RoleId == null) {
        break missingId;
      }

      id = R.id.role_type7_user_id;
      LinearLayout roleType7UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType7UserId == null) {
        break missingId;
      }

      // Final lookup; passing it means all 23 required views resolved.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Every argument is known non-null here, so the cast of rootView is the only remaining way
      // bind can fail.
      return new GoodRoleType7DialogBinding((NestedScrollView) rootView, idRoleType7ServerId,
          reserveRoleInfoType7Clear, reserveRoleInfoType7Edittext, reserveRoleInfoType7ProblemImage,
          reserveRoleType7Clear, reserveRoleType7DialogClose, reserveRoleType7DialogSave1,
          reserveRoleType7DialogSave2, reserveRoleType7Edittext, reserveRoleType7EdittextConstraint,
          reserveRoleType7GameName, reserveRoleType7Linear, reserveRoleType7ProblemImage,
          reserveRoleType7RoleId, reserveRoleType7RoleName, reserveRoleType7RoleNameLin,
          reserveRoleType7ServerName, reserveRoleType7Switch, reserveRoleType7Title,
          reserveRoleType7TitleContent, roleType7RoleId, roleType7UserId, textView4);
    }
    // Only reached after a break; getResourceName maps the failed id to a name of the form
    // package:id/entry, such as one ending in id/reserve_role_type7_switch when that lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly with the resource name means a layout out of step with this class is caught
    // at bind time, never as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
