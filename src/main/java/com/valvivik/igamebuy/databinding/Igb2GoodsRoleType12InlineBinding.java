/*
 * Wraps a view tree inflated from the igb2_goods_role_type12_inline layout and exposes twenty-six
 * of its descendant views as final public fields. Callers get an instance from either inflate
 * overload, which inflates the layout and hands the root to bind, or by calling bind on a root
 * they already have. bind looks up each required child by resource ID in a fixed order and stops
 * at the first one that is absent, so an instance exists only when all twenty-six lookups succeed.
 * The root is kept privately and returned through getRoot, as the ViewBinding interface requires.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.view.IGBCustomAutoCompleteTextView;

/**
 * Holds direct references to views inside one inflated layout, so callers can reach them without
 * calling findViewById again. Nothing here changes the views; the references stay valid only as
 * long as the caller keeps the same root alive.
 */
public final class Igb2GoodsRoleType12InlineBinding implements ViewBinding {
  /**
   * The layout's outermost view, which must be a LinearLayout because bind casts the supplied root
   * to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout roleType12UserId;

  /**
   * Declared as the project's own IGBCustomAutoCompleteTextView subclass, unlike
   * goodsRoleInfoCompleteTextView, which is a plain AutoCompleteTextView. The layout must
   * therefore use that custom class for this ID, or bind fails with a ClassCastException.
   */
  @NonNull
  public final IGBCustomAutoCompleteTextView goodsServerInfoCompleteTextView;

  @NonNull
  public final Button reserveRoleType12DialogSave1;

  @NonNull
  public final LinearLayout reserveRoleType12Title;

  @NonNull
  public final ImageView roleArrowDown;

  @NonNull
  public final LinearLayout reserveRoleType12EdittextConstraint;

  @NonNull
  public final Button reserveRoleType12Switch;

  @NonNull
  public final LinearLayout reserveRoleType12Linear;

  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final EditText reserveRoleInfoType12Edittext;

  @NonNull
  public final TextView reserveRoleType12RoleId;

  @NonNull
  public final RelativeLayout idRoleType12Role;

  @NonNull
  public final TextView reserveRoleType12RoleName;

  @NonNull
  public final LinearLayout reserveRoleInfoType12Lin;

  @NonNull
  public final EditText reserveRoleType12Edittext;

  @NonNull
  public final LinearLayout roleType12RoleId;

  @NonNull
  public final ImageView serverArrowDown;

  @NonNull
  public final TextView reserveRoleType12ServerName;

  @NonNull
  public final LinearLayout reserveRoleType12RoleNameLin;

  @NonNull
  public final ImageView reserveRoleType12ProblemImage;

  @NonNull
  public final TextView reserveRoleType12TitleContent;

  @NonNull
  public final LinearLayout roleType12Server;

  @NonNull
  public final RelativeLayout idRoleType12Server;

  @NonNull
  public final TextView reserveRoleType12GameName;

  @NonNull
  public final ImageView reserveRoleType12Clear;

  @NonNull
  public final ImageView idIgb2PasswordEyes2;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null. The parameter order differs from the order of the lookups in bind, so any
   * new view must be added at the same position in this list and in the call at the end of bind.
   */
  private Igb2GoodsRoleType12InlineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout roleType12UserId,
      @NonNull IGBCustomAutoCompleteTextView goodsServerInfoCompleteTextView,
      @NonNull Button reserveRoleType12DialogSave1, @NonNull LinearLayout reserveRoleType12Title,
      @NonNull ImageView roleArrowDown,
      @NonNull LinearLayout reserveRoleType12EdittextConstraint,
      @NonNull Button reserveRoleType12Switch, @NonNull LinearLayout reserveRoleType12Linear,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull EditText reserveRoleInfoType12Edittext, @NonNull TextView reserveRoleType12RoleId,
      @NonNull RelativeLayout idRoleType12Role, @NonNull TextView reserveRoleType12RoleName,
      @NonNull LinearLayout reserveRoleInfoType12Lin, @NonNull EditText reserveRoleType12Edittext,
      @NonNull LinearLayout roleType12RoleId, @NonNull ImageView serverArrowDown,
      @NonNull TextView reserveRoleType12ServerName,
      @NonNull LinearLayout reserveRoleType12RoleNameLin,
      @NonNull ImageView reserveRoleType12ProblemImage,
      @NonNull TextView reserveRoleType12TitleContent, @NonNull LinearLayout roleType12Server,
      @NonNull RelativeLayout idRoleType12Server, @NonNull TextView reserveRoleType12GameName,
      @NonNull ImageView reserveRoleType12Clear, @NonNull ImageView idIgb2PasswordEyes2) {
    this.rootView = rootView;
    this.roleType12UserId = roleType12UserId;
    this.goodsServerInfoCompleteTextView = goodsServerInfoCompleteTextView;
    this.reserveRoleType12DialogSave1 = reserveRoleType12DialogSave1;
    this.reserveRoleType12Title = reserveRoleType12Title;
    this.roleArrowDown = roleArrowDown;
    this.reserveRoleType12EdittextConstraint = reserveRoleType12EdittextConstraint;
    this.reserveRoleType12Switch = reserveRoleType12Switch;
    this.reserveRoleType12Linear = reserveRoleType12Linear;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.reserveRoleInfoType12Edittext = reserveRoleInfoType12Edittext;
    this.reserveRoleType12RoleId = reserveRoleType12RoleId;
    this.idRoleType12Role = idRoleType12Role;
    this.reserveRoleType12RoleName = reserveRoleType12RoleName;
    this.reserveRoleInfoType12Lin = reserveRoleInfoType12Lin;
    this.reserveRoleType12Edittext = reserveRoleType12Edittext;
    this.roleType12RoleId = roleType12RoleId;
    this.serverArrowDown = serverArrowDown;
    this.reserveRoleType12ServerName = reserveRoleType12ServerName;
    this.reserveRoleType12RoleNameLin = reserveRoleType12RoleNameLin;
    this.reserveRoleType12ProblemImage = reserveRoleType12ProblemImage;
    this.reserveRoleType12TitleContent = reserveRoleType12TitleContent;
    this.roleType12Server = roleType12Server;
    this.idRoleType12Server = idRoleType12Server;
    this.reserveRoleType12GameName = reserveRoleType12GameName;
    this.reserveRoleType12Clear = reserveRoleType12Clear;
    this.idIgb2PasswordEyes2 = idIgb2PasswordEyes2;
  }

  /**
   * Returns the same LinearLayout that bind received, without re-inflating it, so repeated calls
   * give one shared instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Layout parameters declared on the layout's root
   * are therefore not resolved against any container.
   */
  @NonNull
  public static Igb2GoodsRoleType12InlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called directly. With a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static Igb2GoodsRoleType12InlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks for attachment. The
    // inflater then returns the layout's own root rather than the parent, which is the view bind
    // expects. Attachment is done separately below.
    View root = inflater.inflate(R.layout.igb2_goods_role_type12_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup path as an externally supplied view,
    // so both entry points fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsRoleType12InlineBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was not found, for the error message at the end.
    int id;
    // Every failed lookup breaks out of this labelled block instead of returning. Control then
    // falls through to the shared error path, and the return statement inside the block is reached
    // only if all twenty-six lookups found a view.
    missingId: {
      id = R.id.goods_role_info_complete_text_view;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches. The result is assigned to a typed local through a generic return, so a view
      // of an incompatible class under this ID raises a ClassCastException here rather than
      // returning null.
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoCompleteTextView == null) {
        break missingId;
      }

      // Example: if the layout lacks this second ID, the first lookup succeeds, this one returns
      // null, and id still equals R.id.goods_server_info_complete_text_view, so the exception
      // below names that resource.
      id = R.id.goods_server_info_complete_text_view;
      IGBCustomAutoCompleteTextView goodsServerInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (goodsServerInfoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.id_igb2_password_eyes2;
      ImageView idIgb2PasswordEyes2 = ViewBindings.findChildViewById(rootView, id);
      if (idIgb2PasswordEyes2 == null) {
        break missingId;
      }

      id = R.id.id_role_type12_role;
      RelativeLayout idRoleType12Role = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType12Role == null) {
        break missingId;
      }

      id = R.id.id_role_type12_server;
      RelativeLayout idRoleType12Server = ViewBindings.findChildViewById(rootView, id);
      if (idRoleType12Server == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type12_edittext;
      EditText reserveRoleInfoType12Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType12Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_info_type12_lin;
      LinearLayout reserveRoleInfoType12Lin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleInfoType12Lin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_clear;
      ImageView reserveRoleType12Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_dialog_save1;
      Button reserveRoleType12DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12DialogSave1 == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_edittext;
      EditText reserveRoleType12Edittext = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Edittext == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_edittext_constraint;
      LinearLayout reserveRoleType12EdittextConstraint = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12EdittextConstraint == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_game_name;
      TextView reserveRoleType12GameName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12GameName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_linear;
      LinearLayout reserveRoleType12Linear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Linear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_problem_image;
      ImageView reserveRoleType12ProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12ProblemImage == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_role_id;
      TextView reserveRoleType12RoleId = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12RoleId == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_role_name;
      TextView reserveRoleType12RoleName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12RoleName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_role_name_lin;
      LinearLayout reserveRoleType12RoleNameLin = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12RoleNameLin == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_server_name;
      TextView reserveRoleType12ServerName = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12ServerName == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_switch;
      Button reserveRoleType12Switch = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Switch == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_title;
      LinearLayout reserveRoleType12Title = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12Title == null) {
        break missingId;
      }

      id = R.id.reserve_role_type12_title_content;
      TextView reserveRoleType12TitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType12TitleContent == null) {
        break missingId;
      }

      id = R.id.role_arrow_down;
      ImageView roleArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (roleArrowDown == null) {
        break missingId;
      }

      id = R.id.role_type12_role_id;
      LinearLayout roleType12RoleId = ViewBindings.findChildViewById(rootView, id);
      if (roleType12RoleId == null) {
        break missingId;
      }

      id = R.id.role_type12_server;
      LinearLayout roleType12Server = ViewBindings.findChildViewById(rootView, id);
      if (roleType12Server == null) {
        break missingId;
      }

      id = R.id.role_type12_user_id;
      LinearLayout roleType12UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType12UserId == null) {
        break missingId;
      }

      id = R.id.server_arrow_down;
      ImageView serverArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (serverArrowDown == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws a
      // ClassCastException here, after all child lookups have already succeeded.
      return new Igb2GoodsRoleType12InlineBinding((LinearLayout) rootView, roleType12UserId,
          goodsServerInfoCompleteTextView, reserveRoleType12DialogSave1, reserveRoleType12Title,
          roleArrowDown, reserveRoleType12EdittextConstraint, reserveRoleType12Switch,
          reserveRoleType12Linear, goodsRoleInfoCompleteTextView, reserveRoleInfoType12Edittext,
          reserveRoleType12RoleId, idRoleType12Role, reserveRoleType12RoleName,
          reserveRoleInfoType12Lin, reserveRoleType12Edittext, roleType12RoleId, serverArrowDown,
          reserveRoleType12ServerName, reserveRoleType12RoleNameLin, reserveRoleType12ProblemImage,
          reserveRoleType12TitleContent, roleType12Server, idRoleType12Server, reserveRoleType12GameName,
          reserveRoleType12Clear, idIgb2PasswordEyes2);
    }
    // getResourceName turns the failing ID into its full resource name, which gives a readable
    // message. It can itself throw Resources.NotFoundException if the ID does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name. The
    // binding never returns partially filled, so callers cannot receive an instance with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
