/*
 * Gives typed access to the views of the igb_award_active_dialog layout under a LinearLayout root:
 * a close image, title and text views, a content block with its text, six LinearLayout rows
 * counting that block, five EditText fields and a confirm button. Both inflate methods end in
 * bind, which can also be called on a root inflated elsewhere. bind looks up each of the sixteen
 * child ids in a fixed order and passes them to the private constructor. The first id not found
 * stops the lookups and produces a NullPointerException naming it, so no binding with missing
 * fields is ever built.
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

public final class IgbAwardActiveDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idAwardActiveContent;

  @NonNull
  public final TextView idAwardActiveContentText;

  @NonNull
  public final Button idAwardConfirm;

  @NonNull
  public final LinearLayout idAwardGameAccount;

  @NonNull
  public final LinearLayout idAwardGamePassword;

  @NonNull
  public final LinearLayout idAwardGameRole;

  @NonNull
  public final LinearLayout idAwardRoleId;

  @NonNull
  public final LinearLayout idAwardServer;

  @NonNull
  public final ImageView idIgbAwardActiveClose;

  /**
   * The five EditText fields are named only by an index from 0 to 4; what each one holds is fixed
   * by the layout, not by this class.
   */
  @NonNull
  public final EditText igbAwardEd0;

  @NonNull
  public final EditText igbAwardEd1;

  @NonNull
  public final EditText igbAwardEd2;

  @NonNull
  public final EditText igbAwardEd3;

  @NonNull
  public final EditText igbAwardEd4;

  @NonNull
  public final TextView igbAwardText;

  @NonNull
  public final TextView igbAwardTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private IgbAwardActiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idAwardActiveContent, @NonNull TextView idAwardActiveContentText,
      @NonNull Button idAwardConfirm, @NonNull LinearLayout idAwardGameAccount,
      @NonNull LinearLayout idAwardGamePassword, @NonNull LinearLayout idAwardGameRole,
      @NonNull LinearLayout idAwardRoleId, @NonNull LinearLayout idAwardServer,
      @NonNull ImageView idIgbAwardActiveClose, @NonNull EditText igbAwardEd0,
      @NonNull EditText igbAwardEd1, @NonNull EditText igbAwardEd2, @NonNull EditText igbAwardEd3,
      @NonNull EditText igbAwardEd4, @NonNull TextView igbAwardText,
      @NonNull TextView igbAwardTitle) {
    this.rootView = rootView;
    this.idAwardActiveContent = idAwardActiveContent;
    this.idAwardActiveContentText = idAwardActiveContentText;
    this.idAwardConfirm = idAwardConfirm;
    this.idAwardGameAccount = idAwardGameAccount;
    this.idAwardGamePassword = idAwardGamePassword;
    this.idAwardGameRole = idAwardGameRole;
    this.idAwardRoleId = idAwardRoleId;
    this.idAwardServer = idAwardServer;
    this.idIgbAwardActiveClose = idIgbAwardActiveClose;
    this.igbAwardEd0 = igbAwardEd0;
    this.igbAwardEd1 = igbAwardEd1;
    this.igbAwardEd2 = igbAwardEd2;
    this.igbAwardEd3 = igbAwardEd3;
    this.igbAwardEd4 = igbAwardEd4;
    this.igbAwardText = igbAwardText;
    this.igbAwardTitle = igbAwardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbAwardActiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbAwardActiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root view is returned; a non-null parent only
    // supplies layout params. When attachToParent is true the parent must be non-null, otherwise
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.igb_award_active_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be attached, so a missing view throws without undoing
    // the addView.
    return bind(root);
  }

  @NonNull
  public static IgbAwardActiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.id_award_active_content;
      LinearLayout idAwardActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (idAwardActiveContent == null) {
        break missingId;
      }

      id = R.id.id_award_active_content_text;
      TextView idAwardActiveContentText = ViewBindings.findChildViewById(rootView, id);
      if (idAwardActiveContentText == null) {
        break missingId;
      }

      id = R.id.id_award_confirm;
      Button idAwardConfirm = ViewBindings.findChildViewById(rootView, id);
      if (idAwardConfirm == null) {
        break missingId;
      }

      id = R.id.id_award_game_account;
      LinearLayout idAwardGameAccount = ViewBindings.findChildViewById(rootView, id);
      if (idAwardGameAccount == null) {
        break missingId;
      }

      id = R.id.id_award_game_password;
      LinearLayout idAwardGamePassword = ViewBindings.findChildViewById(rootView, id);
      if (idAwardGamePassword == null) {
        break missingId;
      }

      id = R.id.id_award_game_role;
      LinearLayout idAwardGameRole = ViewBindings.findChildViewById(rootView, id);
      if (idAwardGameRole == null) {
        break missingId;
      }

      id = R.id.id_award_role_id;
      LinearLayout idAwardRoleId = ViewBindings.findChildViewById(rootView, id);
      if (idAwardRoleId == null) {
        break missingId;
      }

      id = R.id.id_award_server;
      LinearLayout idAwardServer = ViewBindings.findChildViewById(rootView, id);
      if (idAwardServer == null) {
        break missingId;
      }

      id = R.id.id_igb_award_active_close;
      ImageView idIgbAwardActiveClose = ViewBindings.findChildViewById(rootView, id);
      if (idIgbAwardActiveClose == null) {
        break missingId;
      }

      // The five fields are searched in index order, 0 through 4, after the close image.
      id = R.id.igb_award_ed0;
      EditText igbAwardEd0 = ViewBindings.findChildViewById(rootView, id);
      if (igbAwardEd0 == null) {
        break missingId;
      }

      id = R.id.igb_award_ed1;
      EditText igbAwardEd1 = ViewBindings.findChildViewById(rootView, id);
      if (igbAwardEd1 == null) {
        break missingId;
      }

      id = R.id.igb_award_ed2;
      EditText igbAwardEd2 = ViewBindings.findChildViewById(rootView, id);
      if (igbAwardEd2 == null) {
        break missingId;
      }

      id = R.id.igb_award_ed3;
      EditText igbAwardEd3 = ViewBindings.findChildViewById(rootView, id);
      if (igbAwardEd3 == null) {
        break missingId;
      }

      id = R.id.igb_award_ed4;
      EditText igbAwardEd4 = ViewBindings.findChildViewById(rootView, id);
      if (igbAwardEd4 == null) {
        break missingId;
      }

      id = R.id.igb_award_text;
      TextView igbAwardText = ViewBindings.findChildViewById(rootView, id);
      if (igbAwardText == null) {
        break missingId;
      }

      id = R.id.igb_award_title;
      TextView igbAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (igbAwardTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type makes bind throw
      // ClassCastException even after all lookups have succeeded.
      return new IgbAwardActiveDialogBinding((LinearLayout) rootView, idAwardActiveContent,
          idAwardActiveContentText, idAwardConfirm, idAwardGameAccount, idAwardGamePassword,
          idAwardGameRole, idAwardRoleId, idAwardServer, idIgbAwardActiveClose, igbAwardEd0,
          igbAwardEd1, igbAwardEd2, igbAwardEd3, igbAwardEd4, igbAwardText, igbAwardTitle);
    }
    // Example: if igb_award_ed0 and igb_award_ed1 are found but igb_award_ed2 is not, id still
    // holds R.id.igb_award_ed2, so the message names igb_award_ed2 and the fields after it, ed3
    // through the title, are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
