/*
 * Binds layout igb2_goods_dialog_role_level, whose ConstraintLayout root holds one TextView and
 * one EditText. inflate creates the tree and passes it to bind, which finds both ids or throws.
 * The result is also built as a nested field of the role-info dialog binding.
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

public final class Igb2GoodsDialogRoleLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final EditText tvRoleInfoDialogLevel;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private Igb2GoodsDialogRoleLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView31, @NonNull EditText tvRoleInfoDialogLevel) {
    this.rootView = rootView;
    this.textView31 = textView31;
    this.tvRoleInfoDialogLevel = tvRoleInfoDialogLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsDialogRoleLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsDialogRoleLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below, so bind receives this
    // layout's root.
    View root = inflater.inflate(R.layout.igb2_goods_dialog_role_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks textView31 first, so when both views are missing the error names textView31.
   */
  @NonNull
  public static Igb2GoodsDialogRoleLevelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tv_role_info_dialog_level;
      EditText tvRoleInfoDialogLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfoDialogLevel == null) {
        break missingId;
      }

      // The cast requires the root, or the include's root when called from the dialog binding, to
      // be a ConstraintLayout.
      return new Igb2GoodsDialogRoleLevelBinding((ConstraintLayout) rootView, textView31,
          tvRoleInfoDialogLevel);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
