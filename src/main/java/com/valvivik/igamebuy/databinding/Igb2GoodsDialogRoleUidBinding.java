/*
 * Binds layout igb2_goods_dialog_role_uid, whose ConstraintLayout root holds one TextView and the
 * EditText tvRoleInfoDialogRoleId. inflate builds the tree and passes it to bind, which finds both
 * ids or throws. The role-info dialog binding also calls bind on its included copy of this layout.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsDialogRoleUidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final EditText tvRoleInfoDialogRoleId;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private Igb2GoodsDialogRoleUidBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView29, @NonNull EditText tvRoleInfoDialogRoleId) {
    this.rootView = rootView;
    this.textView29 = textView29;
    this.tvRoleInfoDialogRoleId = tvRoleInfoDialogRoleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsDialogRoleUidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsDialogRoleUidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done below, so bind gets this layout's
    // own root.
    View root = inflater.inflate(R.layout.igb2_goods_dialog_role_uid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks textView29 first, so when both views are missing the error names textView29.
   */
  @NonNull
  public static Igb2GoodsDialogRoleUidBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tv_role_info_dialog_role_id;
      EditText tvRoleInfoDialogRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogRoleId == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new Igb2GoodsDialogRoleUidBinding((ConstraintLayout) rootView, textView29,
          tvRoleInfoDialogRoleId);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
