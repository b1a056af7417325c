/*
 * Binds the igb2_good_reserve_role_info_dialog layout, a NestedScrollView root, into public final
 * fields: a confirm Button, a close ImageView, six LinearLayouts named as rows, one container
 * LinearLayout and thirteen TextViews. inflate creates the tree and passes it to bind, or bind can
 * be called on any view that already carries these IDs. bind looks up all twenty-two child views
 * in the order they are written, and the first missing one stops it with a NullPointerException
 * naming that ID, so no partly filled binding is returned.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodReserveRoleInfoDialogBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, which returns it with its
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The row LinearLayouts and the value TextViews are separate fields, so a caller holds a
   * reference to each row container as well as to the text view named for it.
   */
  @NonNull
  public final LinearLayout idReserveAccountIdRow;

  @NonNull
  public final TextView idReserveAccountIdValue;

  @NonNull
  public final LinearLayout idReserveAccountRow;

  @NonNull
  public final TextView idReserveAccountValue;

  @NonNull
  public final Button idReserveBtnConfirm;

  @NonNull
  public final ImageView idReserveClose;

  @NonNull
  public final TextView idReserveRoleId;

  @NonNull
  public final LinearLayout idReserveRoleIdRow;

  @NonNull
  public final TextView idReserveRoleIdValue;

  @NonNull
  public final LinearLayout idReserveRoleInfoContainer;

  @NonNull
  public final TextView idReserveRoleName;

  @NonNull
  public final LinearLayout idReserveRoleNameRow;

  @NonNull
  public final TextView idReserveRoleNameValue;

  @NonNull
  public final TextView idReserveServerName;

  @NonNull
  public final LinearLayout idReserveServerNameRow;

  @NonNull
  public final TextView idReserveServerNameValue;

  @NonNull
  public final TextView idReserveTvTitle2;

  @NonNull
  public final LinearLayout idReserveUserIdRow;

  @NonNull
  public final TextView idReserveUserIdValue;

  /**
   * These three TextViews keep their layout ID names as field names, and bind requires them like
   * any other view.
   */
  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  /**
   * Private; only bind calls it, after all twenty-two lookups succeed, and it stores each argument
   * in the field of the same name.
   */
  private Igb2GoodReserveRoleInfoDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout idReserveAccountIdRow,
      @NonNull TextView idReserveAccountIdValue, @NonNull LinearLayout idReserveAccountRow,
      @NonNull TextView idReserveAccountValue, @NonNull Button idReserveBtnConfirm,
      @NonNull ImageView idReserveClose, @NonNull TextView idReserveRoleId,
      @NonNull LinearLayout idReserveRoleIdRow, @NonNull TextView idReserveRoleIdValue,
      @NonNull LinearLayout idReserveRoleInfoContainer, @NonNull TextView idReserveRoleName,
      @NonNull LinearLayout idReserveRoleNameRow, @NonNull TextView idReserveRoleNameValue,
      @NonNull TextView idReserveServerName, @NonNull LinearLayout idReserveServerNameRow,
      @NonNull TextView idReserveServerNameValue, @NonNull TextView idReserveTvTitle2,
      @NonNull LinearLayout idReserveUserIdRow, @NonNull TextView idReserveUserIdValue,
      @NonNull TextView textView102, @NonNull TextView textView103,
      @NonNull TextView textView104) {
    this.rootView = rootView;
    this.idReserveAccountIdRow = idReserveAccountIdRow;
    this.idReserveAccountIdValue = idReserveAccountIdValue;
    this.idReserveAccountRow = idReserveAccountRow;
    this.idReserveAccountValue = idReserveAccountValue;
    this.idReserveBtnConfirm = idReserveBtnConfirm;
    this.idReserveClose = idReserveClose;
    this.idReserveRoleId = idReserveRoleId;
    this.idReserveRoleIdRow = idReserveRoleIdRow;
    this.idReserveRoleIdValue = idReserveRoleIdValue;
    this.idReserveRoleInfoContainer = idReserveRoleInfoContainer;
    this.idReserveRoleName = idReserveRoleName;
    this.idReserveRoleNameRow = idReserveRoleNameRow;
    this.idReserveRoleNameValue = idReserveRoleNameValue;
    this.idReserveServerName = idReserveServerName;
    this.idReserveServerNameRow = idReserveServerNameRow;
    this.idReserveServerNameValue = idReserveServerNameValue;
    this.idReserveTvTitle2 = idReserveTvTitle2;
    this.idReserveUserIdRow = idReserveUserIdRow;
    this.idReserveUserIdValue = idReserveUserIdValue;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so callers get the NestedScrollView
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodReserveRoleInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodReserveRoleInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches; parent only supplies layout params, and
    // the attach, if asked for, is the addView below.
    View root = inflater.inflate(R.layout.igb2_good_reserve_role_info_dialog, parent, false);
    // With attachToParent true a null parent throws at addView, so that combination needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodReserveRoleInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its resource ID to id before searching, so breaking out of this labeled
    // block leaves id pointing at the first view that was not found.
    missingId: {
      id = R.id.id_reserve_account_id_row;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // the type of the local decides what the result is cast to, so a found view of another class
      // throws ClassCastException at this assignment.
      LinearLayout idReserveAccountIdRow = ViewBindings.findChildViewById(rootView, id);
      if (idReserveAccountIdRow == null) {
        break missingId;
      }

      id = R.id.id_reserve_account_id_value;
      TextView idReserveAccountIdValue = ViewBindings.findChildViewById(rootView, id);
      if (idReserveAccountIdValue == null) {
        break missingId;
      }

      id = R.id.id_reserve_account_row;
      LinearLayout idReserveAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (idReserveAccountRow == null) {
        break missingId;
      }

      id = R.id.id_reserve_account_value;
      TextView idReserveAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (idReserveAccountValue == null) {
        break missingId;
      }

      // The confirm button is checked fifth; if it and a later view were both absent, only the
      // button's ID would be reported.
      id = R.id.id_reserve_btn_confirm;
      Button idReserveBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idReserveBtnConfirm == null) {
        break missingId;
      }

      id = R.id.id_reserve_close;
      ImageView idReserveClose = ViewBindings.findChildViewById(rootView, id);
      if (idReserveClose == null) {
        break missingId;
      }

      id = R.id.id_reserve_role_id;
      TextView idReserveRoleId = ViewBindings.findChildViewById(rootView, id);
      if (idReserveRoleId == null) {
        break missingId;
      }

      id = R.id.id_reserve_role_id_row;
      LinearLayout idReserveRoleIdRow = ViewBindings.findChildViewById(rootView, id);
      if (idReserveRoleIdRow == null) {
        break missingId;
      }

      id = R.id.id_reserve_role_id_value;
      TextView idReserveRoleIdValue = ViewBindings.findChildViewById(rootView, id);
      if (idReserveRoleIdValue == null) {
        break missingId;
      }

      // The container is looked up the same way as the rows, whether or not the rows lie inside
      // it, since every search starts from rootView.
      id = R.id.id_reserve_role_info_container;
      LinearLayout idReserveRoleInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (idReserveRoleInfoContainer == null) {
        break missingId;
      }

      id = R.id.id_reserve_role_name;
      TextView idReserveRoleName = ViewBindings.findChildViewById(rootView, id);
      if (idReserveRoleName == null) {
        break missingId;
      }

      id = R.id.id_reserve_role_name_row;
      LinearLayout idReserveRoleNameRow = ViewBindings.findChildViewById(rootView, id);
      if (idReserveRoleNameRow == null) {
        break missingId;
      }

      id = R.id.id_reserve_role_name_value;
      TextView idReserveRoleNameValue = ViewBindings.findChildViewById(rootView, id);
      if (idReserveRoleNameValue == null) {
        break missingId;
      }

      id = R.id.id_reserve_server_name;
      TextView idReserveServerName = ViewBindings.findChildViewById(rootView, id);
      if (idReserveServerName == null) {
        break missingId;
      }

      id = R.id.id_reserve_server_name_row;
      LinearLayout idReserveServerNameRow = ViewBindings.findChildViewById(rootView, id);
      if (idReserveServerNameRow == null) {
        break missingId;
      }

      id = R.id.id_reserve_server_name_value;
      TextView idReserveServerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (idReserveServerNameValue == null) {
        break missingId;
      }

      id = R.id.id_reserve_tv_title2;
      TextView idReserveTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (idReserveTvTitle2 == null) {
        break missingId;
      }

      id = R.id.id_reserve_user_id_row;
      LinearLayout idReserveUserIdRow = ViewBindings.findChildViewById(rootView, id);
      if (idReserveUserIdRow == null) {
        break missingId;
      }

      id = R.id.id_reserve_user_id_value;
      TextView idReserveUserIdValue = ViewBindings.findChildViewById(rootView, id);
      if (idReserveUserIdValue == null) {
        break missingId;
      }

      // textView102 to textView104 are the last three checks, so their absence is reported only
      // when all nineteen earlier views were found.
      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root; another root type throws ClassCastException here
      // even after all lookups succeed.
      return new Igb2GoodReserveRoleInfoDialogBinding((NestedScrollView) rootView,
          idReserveAccountIdRow, idReserveAccountIdValue, idReserveAccountRow,
          idReserveAccountValue, idReserveBtnConfirm, idReserveClose, idReserveRoleId,
          idReserveRoleIdRow, idReserveRoleIdValue, idReserveRoleInfoContainer, idReserveRoleName,
          idReserveRoleNameRow, idReserveRoleNameValue, idReserveServerName, idReserveServerNameRow,
          idReserveServerNameValue, idReserveTvTitle2, idReserveUserIdRow, idReserveUserIdValue,
          textView102, textView103, textView104);
    }
    // For example, a layout missing only id_reserve_role_name_row passes eleven lookups and breaks
    // at the twelfth with id set to that ID, and getResourceName turns it into a name of the form
    // package:id/id_reserve_role_name_row.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the fixed prefix plus that name and is raised from bind itself, not
    // later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
