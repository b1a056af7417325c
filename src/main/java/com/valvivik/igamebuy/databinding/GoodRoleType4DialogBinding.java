/*
 * Wraps a view tree inflated from the good_role_type4_dialog layout in an object whose fields
 * point straight at 23 required child views, so callers reach them without repeated id lookups.
 * Control runs from either inflate overload into bind, which finds each child under the root in a
 * fixed order and only then calls the private constructor. A missing child ends bind with a
 * NullPointerException naming the first absent id. The root must be a NestedScrollView, since bind
 * casts it to one, and every field is final, so a binding keeps the same view objects for its
 * whole life.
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

public final class GoodRoleType4DialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot with its concrete
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field below is non-null because bind constructs a binding only after that
   * field's lookup has succeeded.
   */
  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final LinearLayout idGoodRoleType4GameId;

  @NonNull
  public final RelativeLayout idRoleType4Server;

  @NonNull
  public final ImageView reserveRoleInfoType4Clear;

  @NonNull
  public final EditText reserveRoleInfoType4Edittext;

  @NonNull
  public final ImageView reserveRoleInfoType4ProblemImage;

  @NonNull
  public final ImageView reserveRoleType4DialogClose;

  @NonNull
  public final Button reserveRoleType4DialogSave1;

  @NonNull
  public final Button reserveRoleType4DialogSave2;

  @NonNull
  public final LinearLayout reserveRoleType4EdittextConstraint;

  @NonNull
  public final TextView reserveRoleType4GameName;

  @NonNull
  public final LinearLayout reserveRoleType4Linear;

  @NonNull
  public final TextView reserveRoleType4RoleId;

  @NonNull
  public final TextView reserveRoleType4RoleName;

  @NonNull
  public final LinearLayout reserveRoleType4RoleNameLin;

  @NonNull
  public final TextView reserveRoleType4ServerName;

  @NonNull
  public final Button reserveRoleType4Switch;

  @NonNull
  public final LinearLayout reserveRoleType4Title;

  @NonNull
  public final TextView reserveRoleType4TitleContent;

  @NonNull
  public final LinearLayout roleType4RoleId;

  @NonNull
  public final LinearLayout roleType4Server;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so the only way to get an instance is bind (directly or through inflate), which has
   * already checked every argument; the constructor itself only stores references.
   */
  private GoodRoleType4DialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView arrowDown, @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull LinearLayout idGoodRoleType4GameId, @NonNull RelativeLayout idRoleType4Server,
      @NonNull ImageView reserveRoleInfoType4Clear, @NonNull EditText reserveRoleInfoType4Edittext,
      @NonNull ImageView reserveRoleInfoType4ProblemImage,
      @NonNull ImageView reserveRoleType4DialogClose, @NonNull Button reserveRoleType4DialogSave1,
      @NonNull Button reserveRoleType4DialogSave2,
      @NonNull LinearLayout reserveRoleType4EdittextConstraint,
      @NonNull TextView reserveRoleType4GameName, @NonNull LinearLayout reserveRoleType4Linear,
      @NonNull TextView reserveRoleType4RoleId, @NonNull TextView reserveRoleType4RoleName,
      @NonNull LinearLayout reserveRoleType4RoleNameLin,
      @NonNull TextView reserveRoleType4ServerName, @NonNull Button reserveRoleType4Switch,
      @NonNull LinearLayout reserveRoleType4Title, @NonNull TextView reserveRoleType4TitleContent,
      @NonNull LinearLayout roleType4RoleId, @NonNull LinearLayout roleType4Server,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.idGoodRoleType4GameId = idGoodRoleType4GameId;
    this.idRoleType4Server = idRoleType4Server;
    this.reserveRoleInfoType4Clear = reserveRoleInfoType4Clear;
    this.reserveRoleInfoType4Edittext = reserveRoleInfoType4Edittext;
    this.reserveRoleInfoType4ProblemImage = reserveRoleInfoType4ProblemImage;
    this.reserveRoleType4DialogClose = reserveRoleType4DialogClose;
    this.reserveRoleType4DialogSave1 = reserveRoleType4DialogSave1;
    this.reserveRoleType4DialogSave2 = reserveRoleType4DialogSave2;
    this.reserveRoleType4EdittextConstraint = reserveRoleType4EdittextConstraint;
    this.reserveRoleType4GameName = reserveRoleType4GameName;
    this.reserveRoleType4Linear = reserveRoleType4Linear;
    this.reserveRoleType4RoleId = reserveRoleType4RoleId;
    this.reserveRoleType4RoleName = reserveRoleType4RoleName;
    this.reserveRoleType4RoleNameLin = reserveRoleType4RoleNameLin;
    this.reserveRoleType4ServerName = reserveRoleType4ServerName;
    this.reserveRoleType4Switch = reserveRoleType4Switch;
    this.reserveRoleType4Title = reserveRoleType4Title;
    this.reserveRoleType4TitleContent = reserveRoleType4TitleContent;
    this.roleType4RoleId = roleType4RoleId;
    this.roleType4Server = roleType4Server;
    this.textView4 = textView4;
  }

  /**
   * Returns the same view that was passed to bind, the top of the tree holding every field's view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static GoodRoleType4DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static GoodRoleType4DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is false so inflate returns the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.good_role_type4_dialog, parent, false);
    // Attaching by hand keeps root pointing at the layout's top view, which bind needs; addView
    // appends it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after inflation, and with attachToParent true
    // the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree; rootView must contain every required id and must be a
   * NestedScrollView, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static GoodRoleType4DialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the failed resource id; the label and the later String local share a
    // name without clashing because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are absent only the
      // first in this order is reported; for example, if arrow_down exists but
      // goods_role_info_complete_text_view does not, id stays at that second id and the message
      // names it.
      id = R.id.arrow_down;
      // findChildViewById is generic, so its result is cast to this local's type here; a view with
      // this id that is not an ImageView raises ClassCastException instead of the missing-view
      // error.
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.goods_role_info_complete_text_view;
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_good_role_type4_game_id;
      LinearLayout idGoodRoleType4GameId = ViewBindings.findChildViewById(rootView, id);
      if (idGoodRoleType4GameId == null) {
        break missingId;
      }

      id = R.id.id_role_type4_server;
      RelativeLayout idRoleType4Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType4Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type4_clear;
      ImageView reserveRoleInfoType4Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType4Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type4_edittext;
      EditText reserveRoleInfoType4Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType4Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type4_problem_image;
      ImageView reserveRoleInfoType4ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType4ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_dialog_close;
      ImageView reserveRoleType4DialogClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4DialogClose == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_dialog_save1;
      Button reserveRoleType4DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4DialogSave1 == null) {
        break missingId;
      }

      // Each save button is required on its own; dropping either from the layout makes every bind
      // of it fail, not only the code that uses that button.
      id = R.id.reserve_role_type4_dialog_save2;
      Button reserveRoleType4DialogSave2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4DialogSave2 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_edittext_constraint;
      LinearLayout reserveRoleType4EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_game_name;
      TextView reserveRoleType4GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_linear;
      LinearLayout reserveRoleType4Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_role_id;
      TextView reserveRoleType4RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_role_name;
      TextView reserveRoleType4RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_role_name_lin;
      LinearLayout reserveRoleType4RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_server_name;
      TextView reserveRoleType4ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_switch;
      Button reserveRoleType4Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_title;
      LinearLayout reserveRoleType4Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type4_title_content;
      TextView reserveRoleType4TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType4TitleContent == null) {
        break missingId;
      }

      id = R.id.role_type4_role_id;
      LinearLayout roleType4RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType4RoleId == null) {
        break missingId;
      }

      id = R.id.role_type4_server;
      LinearLayout roleType4Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType4Server == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 23 required views were found under rootView.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null.
      return new GoodRoleType4DialogBinding((NestedScrollView) rootView, arrowDown,
          goodsRoleInfoCompleteTextView, idGoodRoleType4GameId, idRoleType4Server,
          reserveRoleInfoType4Clear, reserveRoleInfoType4Edittext, reserveRoleInfoType4ProblemImage,
          reserveRoleType4DialogClose, reserveRoleType4DialogSave1, reserveRoleType4DialogSave2,
          reserveRoleType4EdittextConstraint, reserveRoleType4GameName, reserveRoleType4Linear,
          reserveRoleType4RoleId, reserveRoleType4RoleName, reserveRoleType4RoleNameLin,
          reserveRoleType4ServerName, reserveRoleType4Switch, reserveRoleType4Title,
          reserveRoleType4TitleContent, roleType4RoleId, roleType4Server, textView4);
    }
    // Reached only through a break; getResourceName turns the failed id into a name of the form
    // package:id/entry, ending in id/arrow_down when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
