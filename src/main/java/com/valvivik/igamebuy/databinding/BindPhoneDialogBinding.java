/*
 * Binds bind_phone_dialog, whose LinearLayout root holds an ImageView and a TextView. inflate
 * builds the tree and bind looks up both views by id. bind throws a NullPointerException carrying
 * the resource name of the first missing view; otherwise it returns a binding whose two fields are
 * non-null.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class BindPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idBindPhoneDialogClose;

  @NonNull
  public final TextView idBindPhoneDialogEmail;

  private BindPhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idBindPhoneDialogClose, @NonNull TextView idBindPhoneDialogEmail) {
    this.rootView = rootView;
    this.idBindPhoneDialogClose = idBindPhoneDialogClose;
    this.idBindPhoneDialogEmail = idBindPhoneDialogEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; placing getRoot() somewhere is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false during inflation so bind gets this layout's root; a true
    // attachToParent requires a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.bind_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ImageView is checked first, so when both views are absent the exception names
    // id_bind_phone_dialog_close.
    missingId: {
      id = R.id.id_bind_phone_dialog_close;
      ImageView idBindPhoneDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idBindPhoneDialogClose == null) {
        break missingId;
      }

      id = R.id.id_bind_phone_dialog_email;
      TextView idBindPhoneDialogEmail = ViewBindings.findChildViewById(rootView, id);
      if (idBindPhoneDialogEmail == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BindPhoneDialogBinding((LinearLayout) rootView, idBindPhoneDialogClose,
          idBindPhoneDialogEmail);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
