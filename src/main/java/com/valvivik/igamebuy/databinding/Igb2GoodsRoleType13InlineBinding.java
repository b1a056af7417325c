/*
 * Wraps the views of the igb2_goods_role_type13_inline layout in one object that holds a typed,
 * final reference to each of 23 child views and to the LinearLayout root. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated view straight to bind. bind looks up every child by id in a fixed order and
 * builds the binding only when all of them are found. The first id that cannot be found stops the
 * lookup and is reported by resource name in a NullPointerException.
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

/**
 * Instances come only from the private constructor, which only bind calls, so every public field
 * is non-null once an instance exists, and each one points at a view inside rootView's tree.
 */
public final class Igb2GoodsRoleType13InlineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the root typed as LinearLayout, the
   * type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the same goods_role_info_complete_text_view id that Igb2GoodsSpinnerViewBinding
   * uses, and held as the same AutoCompleteTextView type there.
   */
  @NonNull
  public final AutoCompleteTextView goodsRoleInfoCompleteTextView;

  @NonNull
  public final ImageView idIgb2PasswordEyes2;

  /**
   * A RelativeLayout with its own id, separate from roleType13Server, which is a LinearLayout
   * found under a different id.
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
  public final Button reserveRoleType13DialogSave1;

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

  @NonNull
  public final LinearLayout roleType13Server;

  @NonNull
  public final LinearLayout roleType13UserId;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. Many
   * parameters share a type, so a swapped argument would still compile; the order must match
   * bind's final call exactly.
   */
  private Igb2GoodsRoleType13InlineBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView goodsRoleInfoCompleteTextView,
      @NonNull ImageView idIgb2PasswordEyes2, @NonNull RelativeLayout idRoleType13Server,
      @NonNull EditText reserveRoleInfoType13Edittext,
      @NonNull LinearLayout reserveRoleInfoType13Lin, @NonNull ImageView reserveRoleType13Clear,
      @NonNull Button reserveRoleType13DialogSave1, @NonNull EditText reserveRoleType13Edittext,
      @NonNull LinearLayout reserveRoleType13EdittextConstraint,
      @NonNull TextView reserveRoleType13GameName, @NonNull LinearLayout reserveRoleType13Linear,
      @NonNull ImageView reserveRoleType13ProblemImage, @NonNull TextView reserveRoleType13RoleId,
      @NonNull TextView reserveRoleType13RoleName,
      @NonNull LinearLayout reserveRoleType13RoleNameLin,
      @NonNull TextView reserveRoleType13ServerName, @NonNull Button reserveRoleType13Switch,
      @NonNull LinearLayout reserveRoleType13Title,
      @NonNull TextView reserveRoleType13TitleContent, @NonNull ImageView roleArrowDown,
      @NonNull LinearLayout roleType13RoleId, @NonNull LinearLayout roleType13Server,
      @NonNull LinearLayout roleType13UserId) {
    this.rootView = rootView;
    this.goodsRoleInfoCompleteTextView = goodsRoleInfoCompleteTextView;
    this.idIgb2PasswordEyes2 = idIgb2PasswordEyes2;
    this.idRoleType13Server = idRoleType13Server;
    this.reserveRoleInfoType13Edittext = reserveRoleInfoType13Edittext;
    this.reserveRoleInfoType13Lin = reserveRoleInfoType13Lin;
    this.reserveRoleType13Clear = reserveRoleType13Clear;
    this.reserveRoleType13DialogSave1 = reserveRoleType13DialogSave1;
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
  }

  /**
   * Returns the same view that was passed to bind. A caller that inflated without attaching adds
   * this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static Igb2GoodsRoleType13InlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so LayoutInflater returns the layout root itself rather than the
   * parent, and that root is what bind needs. When parent is non-null, it still supplies the
   * root's layout params.
   */
  @NonNull
  public static Igb2GoodsRoleType13InlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_goods_role_type13_inline, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw even though the root has already been added to parent by
    // this point.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static Igb2GoodsRoleType13InlineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Each null lookup breaks out of this labeled block, so the code after the block runs only
    // when a view is missing. Passing every check ends in the return inside the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if the first two
      // views exist but the third does not, id still holds R.id.id_role_type13_server when the
      // break fires, and that is the name reported.
      id = R.id.goods_role_info_complete_text_view;
      // The generic result is cast to AutoCompleteTextView on assignment, so a view with this id
      // but another type fails with ClassCastException instead of taking the missing-view path.
      AutoCompleteTextView goodsRoleInfoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.reserve_role_type13_clear;
      ImageView reserveRoleType13Clear = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13Clear == null) {
        break missingId;
      }

      id = R.id.reserve_role_type13_dialog_save1;
      Button reserveRoleType13DialogSave1 = ViewBindings.findChildViewById(rootView, id);
      if (reserveRoleType13DialogSave1 == null) {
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

      // This is the last lookup; reaching the return below means all 23 views were found.
      id = R.id.role_type13_user_id;
      LinearLayout roleType13UserId = ViewBindings.findChildViewById(rootView, id);
      if (roleType13UserId == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order.
      return new Igb2GoodsRoleType13InlineBinding((LinearLayout) rootView,
          goodsRoleInfoCompleteTextView, idIgb2PasswordEyes2, idRoleType13Server,
          reserveRoleInfoType13Edittext, reserveRoleInfoType13Lin, reserveRoleType13Clear,
          reserveRoleType13DialogSave1, reserveRoleType13Edittext, reserveRoleType13EdittextConstraint,
          reserveRoleType13GameName, reserveRoleType13Linear, reserveRoleType13ProblemImage,
          reserveRoleType13RoleId, reserveRoleType13RoleName, reserveRoleType13RoleNameLin,
          reserveRoleType13ServerName, reserveRoleType13Switch, reserveRoleType13Title,
          reserveRoleType13TitleContent, roleArrowDown, roleType13RoleId, roleType13Server,
          roleType13UserId);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; for example,
    // if only the last lookup failed, the name ends in id/role_type13_user_id. It throws
    // Resources.NotFoundException for an id unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so callers that want to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
