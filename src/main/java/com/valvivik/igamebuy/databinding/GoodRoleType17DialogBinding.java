/*
 * Wraps the view tree of the good_role_type17_dialog layout in one object holding typed, non-null
 * references to its twenty-three id'd descendants plus the NestedScrollView root. Both inflate
 * overloads end in bind, and callers that already hold an inflated root can call bind directly.
 * bind looks each view up by id in a fixed order and gives up at the first one missing, so a
 * returned binding has every field set. All fields are final, so a binding stays tied to the one
 * view tree it came from.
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

public final class GoodRoleType17DialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  /**
   * A RelativeLayout with its own id, separate from the LinearLayout in roleType17Server; the two
   * fields refer to different views.
   */
  @NonNull
  public final RelativeLayout idRoleType17Server;

  @NonNull
  public final ImageView reserveRoleType17Clear;

  @NonNull
  public final ImageView reserveRoleType17DialogClose;

  @NonNull
  public final Button reserveRoleType17DialogSave1;

  @NonNull
  public final Button reserveRoleType17DialogSave2;

  @NonNull
  public final EditText reserveRoleType17Edittext;

  @NonNull
  public final LinearLayout reserveRoleType17EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType17GameName;

  @NonNull
  public final LinearLayout reserveRoleType17Linear;

  @NonNull
  public final ImageView reserveRoleType17ProblemImage;

  /**
   * A TextView, separate from the LinearLayout held in roleType17RoleId; the names differ only by
   * the reserve prefix, so check which one a change is meant to touch.
   */
  @NonNull
  public final TextView reserveRoleType17RoleId;

  @NonNull
  public final TextView reserveRoleType17RoleName;

  @NonNull
  public final LinearLayout reserveRoleType17RoleNameLin;

  @NonNull
  public final TextView reserveRoleType17ServerName;

  @NonNull
  public final Button reserveRoleType17Switch;

  @NonNull
  public final LinearLayout reserveRoleType17Title;

  @NonNull
  public final TextView reserveRoleType17TitleContent;

  @NonNull
  public final ImageView roleArrowDown;

  /**
   * LinearLayout under role_type17_role_id; unrelated to the TextView field
   * reserveRoleType17RoleId.
   */
  @NonNull
  public final LinearLayout roleType17RoleId;

  @NonNull
  public final LinearLayout roleType17Server;

  @NonNull
  public final LinearLayout roleType17UserId;

  @NonNull
  public final TextView textView7;

  private GoodRoleType17DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull RelativeLayout idRoleType17Server, @NonNull ImageView reserveRoleType17Clear,
      @NonNull ImageView reserveRoleType17DialogClose, @NonNull Button reserveRoleType17DialogSave1,
      @NonNull Button reserveRoleType17DialogSave2, @NonNull EditText reserveRoleType17Edittext,
      @NonNull LinearLayout reserveRoleType17EdittextConstraint,
      @NonNull TextView reserveRoleType17GameName, @NonNull LinearLayout reserveRoleType17Linear,
      @NonNull ImageView reserveRoleType17ProblemImage, @NonNull TextView reserveRoleType17RoleId,
      @NonNull TextView reserveRoleType17RoleName,
      @NonNull LinearLayout reserveRoleType17RoleNameLin,
      @NonNull TextView reserveRoleType17ServerName, @NonNull Button reserveRoleType17Switch,
      @NonNull LinearLayout reserveRoleType17Title,
      @NonNull TextView reserveRoleType17TitleContent, @NonNull ImageView roleArrowDown,
      @NonNull LinearLayout roleType17RoleId, @NonNull LinearLayout roleType17Server,
      @NonNull LinearLayout roleType17UserId, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.idRoleType17Server = idRoleType17Server;
    this.reserveRoleType17Clear = reserveRoleType17Clear;
    this.reserveRoleType17DialogClose = reserveRoleType17DialogClose;
    this.reserveRoleType17DialogSave1 = reserveRoleType17DialogSave1;
    this.reserveRoleType17DialogSave2 = reserveRoleType17DialogSave2;
    this.reserveRoleType17Edittext = reserveRoleType17Edittext;
    this.reserveRoleType17EdittextConstraint = reserveRoleType17EdittextConstraint;
    this.reserveRoleType17GameName = reserveRoleType17GameName;
    this.reserveRoleType17Linear = reserveRoleType17Linear;
    this.reserveRoleType17ProblemImage = reserveRoleType17ProblemImage;
    this.reserveRoleType17RoleId = reserveRoleType17RoleId;
    this.reserveRoleType17RoleName = reserveRoleType17RoleName;
    this.reserveRoleType17RoleNameLin = reserveRoleType17RoleNameLin;
    this.reserveRoleType17ServerName = reserveRoleType17ServerName;
    this.reserveRoleType17Switch = reserveRoleType17Switch;
    this.reserveRoleType17Title = reserveRoleType17Title;
    this.reserveRoleType17TitleContent = reserveRoleType17TitleContent;
    this.roleArrowDown = roleArrowDown;
    this.roleType17RoleId = roleType17RoleId;
    this.roleType17Server = roleType17Server;
    this.roleType17UserId = roleType17UserId;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodRoleType17DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodRoleType17DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false: the parent, when given, is used only for layout params,
    // and the root is added manually below because inflating with attach true would return the
    // parent instead of the root that bind has to receive.
    View root = inflater.inflate(R.layout.good_role_type17_dialog, parent, false);
    // A true attachToParent needs a non-null parent; with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was attached, so if a view is missing the exception is thrown while
    // the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static GoodRoleType17DialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break leaves the block and lands on the error path below, skipping the return; only a
    // pass in which every lookup succeeds reaches the constructor. Example: if role_arrow_down and
    // textView7 are both absent, the break happens at role_arrow_down, so id holds that id and it
    // is the one named.
    missingId: {
      id = R.id.goods_role_info_complete_text_view;
      // The found view is cast to the declared type on assignment, so a view that exists under
      // this id with a different class throws ClassCastException here, not the missing-view error.
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_role_type17_server;
      RelativeLayout idRoleType17Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType17Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_clear;
      ImageView reserveRoleType17Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_dialog_close;
      ImageView reserveRoleType17DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_dialog_save1;
      Button reserveRoleType17DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_dialog_save2;
      Button reserveRoleType17DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_edittext;
      EditText reserveRoleType17Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_edittext_constraint;
      LinearLayout reserveRoleType17EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_game_name;
      TextView reserveRoleType17GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_linear;
      LinearLayout reserveRoleType17Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_problem_image;
      ImageView reserveRoleType17ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_role_id;
      TextView reserveRoleType17RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_role_name;
      TextView reserveRoleType17RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_role_name_lin;
      LinearLayout reserveRoleType17RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_server_name;
      TextView reserveRoleType17ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_switch;
      Button reserveRoleType17Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_title;
      LinearLayout reserveRoleType17Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type17_title_content;
      TextView reserveRoleType17TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType17TitleContent == null) {
        break missingId;
      }

      // This lookup and the four after it run only if the eighteen before them succeeded;
      // reordering the lookups changes which id is reported when several views are missing, but
      // not whether bind succeeds.
      id = R.id.role_arrow_down;
      ImageView roleArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (roleArrowDown == null) {
        break missingId;
      }

      id = R.id.role_type17_role_id;
      LinearLayout roleType17RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType17RoleId == null) {
        break missingId;
      }

      id = R.id.role_type17_server;
      LinearLayout roleType17Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType17Server == null) {
        break missingId;
      }

      id = R.id.role_type17_user_id;
      LinearLayout roleType17UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType17UserId == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView; a root of any other type
      // throws ClassCastException instead of returning a binding.
      return new GoodRoleType17DialogBinding((NestedScrollView) rootView,
          goodsRoleInfoCompleteTextView, idRoleType17Server, reserveRoleType17Clear,
          reserveRoleType17DialogClose, reserveRoleType17DialogSave1, reserveRoleType17DialogSave2,
          reserveRoleType17Edittext, reserveRoleType17EdittextConstraint, reserveRoleType17GameName,
          reserveRoleType17Linear, reserveRoleType17ProblemImage, reserveRoleType17RoleId,
          reserveRoleType17RoleName, reserveRoleType17RoleNameLin, reserveRoleType17ServerName,
          reserveRoleType17Switch, reserveRoleType17Title, reserveRoleType17TitleContent,
          roleArrowDown, roleType17RoleId, roleType17Server, roleType17UserId, textView7);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // gives its package:id/entry name for the message, and the error is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
