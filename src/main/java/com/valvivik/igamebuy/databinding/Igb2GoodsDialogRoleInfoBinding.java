/*
 * Binds the views of layout igb2_goods_dialog_role_info: a save button, a close image, an image
 * list, five edit fields, eight label texts and three nested bindings for included sub-layouts.
 * Both inflate overloads end in bind, which resolves every id once and hands the views to the
 * private constructor. As a result, every public field is filled before an instance is returned.
 * The references are final and cannot be swapped later, and the root is reached only through
 * getRoot.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. An instance exists
 * only after bind found every required view.
 */
public final class Igb2GoodsDialogRoleInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRoleInfoDialogSave;

  @NonNull
  public final ImageView imgRoleInfoDialogClose;

  /**
   * Built by passing the view found under include_goods_dialog_pw to
   * Igb2GoodsDialogPwBinding.bind, so it covers only that included sub-tree.
   */
  @NonNull
  public final Igb2GoodsDialogPwBinding includeGoodsDialogPw;

  /**
   * Holds textView31 and tvRoleInfoDialogLevel of the included level sub-layout. This class has no
   * direct field for them, so callers reach them through here.
   */
  @NonNull
  public final Igb2GoodsDialogRoleLevelBinding includeGoodsDialogRoleLevel;

  /**
   * Holds textView29 and tvRoleInfoDialogRoleId of the included sub-layout, reachable only through
   * this nested binding.
   */
  @NonNull
  public final Igb2GoodsDialogRoleUidBinding includeGoodsDialogRoleUid;

  @NonNull
  public final RecyclerView rlRoleUploadImage;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText tvRoleInfoDialogComments;

  @NonNull
  public final EditText tvRoleInfoDialogGameAccount;

  @NonNull
  public final EditText tvRoleInfoDialogGameName;

  @NonNull
  public final EditText tvRoleInfoDialogRoleName;

  @NonNull
  public final EditText tvRoleInfoDialogServer;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null. It stores references and does no lookup of its own.
   */
  private Igb2GoodsDialogRoleInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRoleInfoDialogSave, @NonNull ImageView imgRoleInfoDialogClose,
      @NonNull Igb2GoodsDialogPwBinding includeGoodsDialogPw,
      @NonNull Igb2GoodsDialogRoleLevelBinding includeGoodsDialogRoleLevel,
      @NonNull Igb2GoodsDialogRoleUidBinding includeGoodsDialogRoleUid,
      @NonNull RecyclerView rlRoleUploadImage, @NonNull TextView textView2,
      @NonNull TextView textView21, @NonNull TextView textView3, @NonNull TextView textView30,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView35,
      @NonNull TextView textView4, @NonNull EditText tvRoleInfoDialogComments,
      @NonNull EditText tvRoleInfoDialogGameAccount, @NonNull EditText tvRoleInfoDialogGameName,
      @NonNull EditText tvRoleInfoDialogRoleName, @NonNull EditText tvRoleInfoDialogServer) {
    this.rootView = rootView;
    this.btnRoleInfoDialogSave = btnRoleInfoDialogSave;
    this.imgRoleInfoDialogClose = imgRoleInfoDialogClose;
    this.includeGoodsDialogPw = includeGoodsDialogPw;
    this.includeGoodsDialogRoleLevel = includeGoodsDialogRoleLevel;
    this.includeGoodsDialogRoleUid = includeGoodsDialogRoleUid;
    this.rlRoleUploadImage = rlRoleUploadImage;
    this.textView2 = textView2;
    this.textView21 = textView21;
    this.textView3 = textView3;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView4 = textView4;
    this.tvRoleInfoDialogComments = tvRoleInfoDialogComments;
    this.tvRoleInfoDialogGameAccount = tvRoleInfoDialogGameAccount;
    this.tvRoleInfoDialogGameName = tvRoleInfoDialogGameName;
    this.tvRoleInfoDialogRoleName = tvRoleInfoDialogRoleName;
    this.tvRoleInfoDialogServer = tvRoleInfoDialogServer;
  }

  /**
   * Returns the same NestedScrollView that bind received, narrowed from View by the covariant
   * return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * the root's LayoutParams from, so whatever later adds the root must supply them.
   */
  @NonNull
  public static Igb2GoodsDialogRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsDialogRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams suited to that container.
    // Passing false stops the inflater from attaching the root; attaching happens just below, so
    // bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.igb2_goods_dialog_role_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and throws on the first one missing,
   * so the result never carries a null field.
   */
  @NonNull
  public static Igb2GoodsDialogRoleInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Example: if this button exists but the close image is missing, id still holds
      // R.id.img_role_info_dialog_close when the break runs, and the thrown message names that id.
      id = R.id.btn_role_info_dialog_save;
      Button btnRoleInfoDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRoleInfoDialogSave == null) {
        break missingId;
      }

      id = R.id.img_role_info_dialog_close;
      ImageView imgRoleInfoDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleInfoDialogClose == null) {
        break missingId;
      }

      id = R.id.include_goods_dialog_pw;
      // Taken as a plain View because only the include's root is needed here; its inner views are
      // checked by the nested bind.
      View includeGoodsDialogPw = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDialogPw == null) {
        break missingId;
      }
      // If a view is missing inside the included sub-layout, this nested bind throws with that
      // inner id before any later id in this method is checked.
      Igb2GoodsDialogPwBinding binding_includeGoodsDialogPw = Igb2GoodsDialogPwBinding.bind(includeGoodsDialogPw);

      id = R.id.include_goods_dialog_role_level;
      View includeGoodsDialogRoleLevel = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDialogRoleLevel == null) {
        break missingId;
      }
      Igb2GoodsDialogRoleLevelBinding binding_includeGoodsDialogRoleLevel = Igb2GoodsDialogRoleLevelBinding.bind(includeGoodsDialogRoleLevel);

      id = R.id.include_goods_dialog_role_uid;
      View includeGoodsDialogRoleUid = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsDialogRoleUid == null) {
        break missingId;
      }
      Igb2GoodsDialogRoleUidBinding binding_includeGoodsDialogRoleUid = Igb2GoodsDialogRoleUidBinding.bind(includeGoodsDialogRoleUid);

      id = R.id.rl_role_upload_image;
      // Typed as RecyclerView, so a view with this id but a different class fails at this
      // assignment rather than later.
      RecyclerView rlRoleUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (rlRoleUploadImage == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The five edit fields are checked last, so the label texts above must all be present before
      // a missing edit field can be reported.
      id = R.id.tv_role_info_dialog_comments;
      EditText tvRoleInfoDialogComments = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogComments == null) {
        break missingId;
      }

      id = R.id.tv_role_info_dialog_game_account;
      EditText tvRoleInfoDialogGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogGameAccount == null) {
        break missingId;
      }

      id = R.id.tv_role_info_dialog_game_name;
      EditText tvRoleInfoDialogGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogGameName == null) {
        break missingId;
      }

      id = R.id.tv_role_info_dialog_role_name;
      EditText tvRoleInfoDialogRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogRoleName == null) {
        break missingId;
      }

      id = R.id.tv_role_info_dialog_server;
      EditText tvRoleInfoDialogServer = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogServer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // NestedScrollView, or it throws ClassCastException.
      return new Igb2GoodsDialogRoleInfoBinding((NestedScrollView) rootView, btnRoleInfoDialogSave,
          imgRoleInfoDialogClose, binding_includeGoodsDialogPw,
          binding_includeGoodsDialogRoleLevel, binding_includeGoodsDialogRoleUid, rlRoleUploadImage,
          textView2, textView21, textView3, textView30, textView32, textView33, textView35,
          textView4, tvRoleInfoDialogComments, tvRoleInfoDialogGameAccount,
          tvRoleInfoDialogGameName, tvRoleInfoDialogRoleName, tvRoleInfoDialogServer);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message shows the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
