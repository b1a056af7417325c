/*
 * Exposes the twenty-three required child views of the igb_role_manage_dialog layout as typed
 * final fields on one object, with the LinearLayout root returned by getRoot. Creation always goes
 * through bind: the inflate overloads build the tree and forward it, and bind finds each child,
 * stopping at the first absent one, before the private constructor copies them in. Because the
 * fields are set once, a holder keeps pointing at the same view objects. Code that later replaces
 * views in the tree would need a fresh bind call to reach them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Binding for the igb_role_manage_dialog layout: the game name search row, one row per role field
 * (account, password, server, role, uid, level, comment), close and save, under a LinearLayout root.
 */
public final class IgbRoleManageDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idIgbAccountRoleManageTitle;

  /**
   * The close control is typed as ImageView, unlike save, which is the only Button here.
   */
  @NonNull
  public final ImageView idIgbRoleManageDialogClose;

  @NonNull
  public final EditText idIgbRoleManageDialogComment;

  @NonNull
  public final EditText idIgbRoleManageDialogGameAccount;

  /**
   * Typed as LinearLayout rather than an input. The game name itself is exposed through the
   * EditText and the TextView declared just below.
   */
  @NonNull
  public final LinearLayout idIgbRoleManageDialogGameName;

  @NonNull
  public final EditText idIgbRoleManageDialogGameNameEdit;

  @NonNull
  public final TextView idIgbRoleManageDialogGameNameText;

  @NonNull
  public final EditText idIgbRoleManageDialogGamePass;

  @NonNull
  public final EditText idIgbRoleManageDialogGameRole;

  @NonNull
  public final EditText idIgbRoleManageDialogRoleLevel;

  @NonNull
  public final EditText idIgbRoleManageDialogRoleUid;

  @NonNull
  public final Button idIgbRoleManageDialogSave;

  @NonNull
  public final EditText idIgbRoleManageDialogServer;

  @NonNull
  public final ImageView idRoleManageDialogImage;

  /**
   * idRoleManageEyes is a LinearLayout and idRoleManagePasswordEyes an ImageView. Both are
   * required, so the layout must keep two distinct ids for them.
   */
  @NonNull
  public final LinearLayout idRoleManageEyes;

  /**
   * The seven idRoleManageLinear fields expose LinearLayout handles separate from the matching
   * EditText fields above, so a whole row can be handled apart from its input.
   */
  @NonNull
  public final LinearLayout idRoleManageLinearComment;

  @NonNull
  public final LinearLayout idRoleManageLinearGameAccount;

  @NonNull
  public final LinearLayout idRoleManageLinearGamePass;

  @NonNull
  public final LinearLayout idRoleManageLinearGameRoleLevel;

  @NonNull
  public final LinearLayout idRoleManageLinearGameRoleName;

  @NonNull
  public final LinearLayout idRoleManageLinearGameRoleUid;

  @NonNull
  public final LinearLayout idRoleManageLinearGameServer;

  @NonNull
  public final ImageView idRoleManagePasswordEyes;

  /**
   * Parameters follow the same order as the lookups in bind. Eight share the EditText type and
   * nine the LinearLayout type, so swapping two of the same type would still compile and silently
   * bind the wrong view.
   */
  private IgbRoleManageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idIgbAccountRoleManageTitle,
      @NonNull ImageView idIgbRoleManageDialogClose,
      @NonNull EditText idIgbRoleManageDialogComment,
      @NonNull EditText idIgbRoleManageDialogGameAccount,
      @NonNull LinearLayout idIgbRoleManageDialogGameName,
      @NonNull EditText idIgbRoleManageDialogGameNameEdit,
      @NonNull TextView idIgbRoleManageDialogGameNameText,
      @NonNull EditText idIgbRoleManageDialogGamePass,
      @NonNull EditText idIgbRoleManageDialogGameRole,
      @NonNull EditText idIgbRoleManageDialogRoleLevel,
      @NonNull EditText idIgbRoleManageDialogRoleUid,
      @NonNull Button idIgbRoleManageDialogSave,
      @NonNull EditText idIgbRoleManageDialogServer,
      @NonNull ImageView idRoleManageDialogImage,
      @NonNull LinearLayout idRoleManageEyes,
      @NonNull LinearLayout idRoleManageLinearComment,
      @NonNull LinearLayout idRoleManageLinearGameAccount,
      @NonNull LinearLayout idRoleManageLinearGamePass,
      @NonNull LinearLayout idRoleManageLinearGameRoleLevel,
      @NonNull LinearLayout idRoleManageLinearGameRoleName,
      @NonNull LinearLayout idRoleManageLinearGameRoleUid,
      @NonNull LinearLayout idRoleManageLinearGameServer,
      @NonNull ImageView idRoleManagePasswordEyes) {
    // Plain reference copies: the constructor does no checks of its own and relies on bind having
    // rejected nulls.
    this.rootView = rootView;
    this.idIgbAccountRoleManageTitle = idIgbAccountRoleManageTitle;
    this.idIgbRoleManageDialogClose = idIgbRoleManageDialogClose;
    this.idIgbRoleManageDialogComment = idIgbRoleManageDialogComment;
    this.idIgbRoleManageDialogGameAccount = idIgbRoleManageDialogGameAccount;
    this.idIgbRoleManageDialogGameName = idIgbRoleManageDialogGameName;
    this.idIgbRoleManageDialogGameNameEdit = idIgbRoleManageDialogGameNameEdit;
    this.idIgbRoleManageDialogGameNameText = idIgbRoleManageDialogGameNameText;
    this.idIgbRoleManageDialogGamePass = idIgbRoleManageDialogGamePass;
    this.idIgbRoleManageDialogGameRole = idIgbRoleManageDialogGameRole;
    this.idIgbRoleManageDialogRoleLevel = idIgbRoleManageDialogRoleLevel;
    this.idIgbRoleManageDialogRoleUid = idIgbRoleManageDialogRoleUid;
    this.idIgbRoleManageDialogSave = idIgbRoleManageDialogSave;
    this.idIgbRoleManageDialogServer = idIgbRoleManageDialogServer;
    this.idRoleManageDialogImage = idRoleManageDialogImage;
    this.idRoleManageEyes = idRoleManageEyes;
    this.idRoleManageLinearComment = idRoleManageLinearComment;
    this.idRoleManageLinearGameAccount = idRoleManageLinearGameAccount;
    this.idRoleManageLinearGamePass = idRoleManageLinearGamePass;
    this.idRoleManageLinearGameRoleLevel = idRoleManageLinearGameRoleLevel;
    this.idRoleManageLinearGameRoleName = idRoleManageLinearGameRoleName;
    this.idRoleManageLinearGameRoleUid = idRoleManageLinearGameRoleUid;
    this.idRoleManageLinearGameServer = idRoleManageLinearGameServer;
    this.idRoleManagePasswordEyes = idRoleManagePasswordEyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbRoleManageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no parent layout parameters and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbRoleManageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so root is the dialog layout's own LinearLayout rather
    // than parent. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.igb_role_manage_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbRoleManageDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, named in the error when that view is missing.
    int id;
    // Lookups follow alphabetical order of the id names, which need not match where the views sit
    // in the layout. With several views absent, the exception names only the alphabetically first,
    // such as id_igb_account_role_manage_title.
    missingId: {
      id = R.id.id_igb_account_role_manage_title;
      TextView idIgbAccountRoleManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAccountRoleManageTitle == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_close;
      ImageView idIgbRoleManageDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogClose == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_comment;
      EditText idIgbRoleManageDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogComment == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_game_account;
      EditText idIgbRoleManageDialogGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogGameAccount == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id that is not a LinearLayout fails here with ClassCastException instead of
      // yielding null.
      id = R.id.id_igb_role_manage_dialog_game_name;
      LinearLayout idIgbRoleManageDialogGameName = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogGameName == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_game_name_edit;
      EditText idIgbRoleManageDialogGameNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogGameNameEdit == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_game_name_text;
      TextView idIgbRoleManageDialogGameNameText = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogGameNameText == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_game_pass;
      EditText idIgbRoleManageDialogGamePass = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogGamePass == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_game_role;
      EditText idIgbRoleManageDialogGameRole = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogGameRole == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_role_level;
      EditText idIgbRoleManageDialogRoleLevel = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogRoleLevel == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_role_uid;
      EditText idIgbRoleManageDialogRoleUid = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogRoleUid == null) {
        break missingId;
      }

      // The same typed assignment applies: a view with this id must be a Button, or the assignment
      // throws ClassCastException.
      id = R.id.id_igb_role_manage_dialog_save;
      Button idIgbRoleManageDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogSave == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_dialog_server;
      EditText idIgbRoleManageDialogServer = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageDialogServer == null) {
        break missingId;
      }

      id = R.id.id_role_manage_dialog_image;
      ImageView idRoleManageDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageDialogImage == null) {
        break missingId;
      }

      id = R.id.id_role_manage_eyes;
      LinearLayout idRoleManageEyes = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageEyes == null) {
        break missingId;
      }

      id = R.id.id_role_manage_linear_comment;
      LinearLayout idRoleManageLinearComment = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageLinearComment == null) {
        break missingId;
      }

      id = R.id.id_role_manage_linear_game_account;
      LinearLayout idRoleManageLinearGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageLinearGameAccount == null) {
        break missingId;
      }

      id = R.id.id_role_manage_linear_game_pass;
      LinearLayout idRoleManageLinearGamePass = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageLinearGamePass == null) {
        break missingId;
      }

      id = R.id.id_role_manage_linear_game_role_level;
      LinearLayout idRoleManageLinearGameRoleLevel = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageLinearGameRoleLevel == null) {
        break missingId;
      }

      id = R.id.id_role_manage_linear_game_role_name;
      LinearLayout idRoleManageLinearGameRoleName = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageLinearGameRoleName == null) {
        break missingId;
      }

      id = R.id.id_role_manage_linear_game_role_uid;
      LinearLayout idRoleManageLinearGameRoleUid = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageLinearGameRoleUid == null) {
        break missingId;
      }

      id = R.id.id_role_manage_linear_game_server;
      LinearLayout idRoleManageLinearGameServer = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManageLinearGameServer == null) {
        break missingId;
      }

      // This is the last check; passing it means all twenty-three views were found.
      id = R.id.id_role_manage_password_eyes;
      ImageView idRoleManagePasswordEyes = ViewBindings.findChildViewById(rootView, id);
      if (idRoleManagePasswordEyes == null) {
        break missingId;
      }

      // The argument list must stay in step with the constructor's parameter order. The cast of
      // rootView throws ClassCastException if the root is not a LinearLayout.
      return new IgbRoleManageDialogBinding((LinearLayout) rootView,
          idIgbAccountRoleManageTitle,
          idIgbRoleManageDialogClose,
          idIgbRoleManageDialogComment,
          idIgbRoleManageDialogGameAccount,
          idIgbRoleManageDialogGameName,
          idIgbRoleManageDialogGameNameEdit,
          idIgbRoleManageDialogGameNameText,
          idIgbRoleManageDialogGamePass,
          idIgbRoleManageDialogGameRole,
          idIgbRoleManageDialogRoleLevel,
          idIgbRoleManageDialogRoleUid,
          idIgbRoleManageDialogSave,
          idIgbRoleManageDialogServer,
          idRoleManageDialogImage,
          idRoleManageEyes,
          idRoleManageLinearComment,
          idRoleManageLinearGameAccount,
          idRoleManageLinearGamePass,
          idRoleManageLinearGameRoleLevel,
          idRoleManageLinearGameRoleName,
          idRoleManageLinearGameRoleUid,
          idRoleManageLinearGameServer,
          idRoleManagePasswordEyes);
    }
    // id holds whichever id was assigned just before the break, so getResourceName reports the
    // view that was not found. The call throws Resources.NotFoundException if the id itself is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers need no try block, but a missing view
    // crashes at bind time with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
