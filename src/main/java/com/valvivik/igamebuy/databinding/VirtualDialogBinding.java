/*
 * Binds the virtual_dialog layout to typed fields for its close image and two text views, one
 * showing the code and one acting as the copy control. inflate builds the view tree and passes it
 * to bind. bind looks up the three children in the order close, code, copy and builds the binding
 * only when all are found, so the first missing id in that order is the one reported.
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

/**
 * Holds the views of virtual_dialog: a code with its copy button and the close button.
 */
public final class VirtualDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idVirtualDialogClose;

  @NonNull
  public final TextView idVirtualDialogCode;

  @NonNull
  public final TextView idVirtualDialogCopy;

  private VirtualDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idVirtualDialogClose,
      @NonNull TextView idVirtualDialogCode,
      @NonNull TextView idVirtualDialogCopy) {
    this.rootView = rootView;
    this.idVirtualDialogClose = idVirtualDialogClose;
    this.idVirtualDialogCode = idVirtualDialogCode;
    this.idVirtualDialogCopy = idVirtualDialogCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take the parent's layout params; it
    // is added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.virtual_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so after a break id still holds the id that was
    // not found. For example, if only the copy view is absent, id is R.id.id_virtual_dialog_copy
    // when the block is left, and that name goes into the exception message.
    missingId: {
      id = R.id.id_virtual_dialog_close;
      ImageView idVirtualDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idVirtualDialogClose == null) {
        break missingId;
      }

      id = R.id.id_virtual_dialog_code;
      TextView idVirtualDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (idVirtualDialogCode == null) {
        break missingId;
      }

      id = R.id.id_virtual_dialog_copy;
      TextView idVirtualDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (idVirtualDialogCopy == null) {
        break missingId;
      }

      // The root must be the LinearLayout of this layout; a different root view type fails this
      // cast with a ClassCastException.
      return new VirtualDialogBinding((LinearLayout) rootView, idVirtualDialogClose, idVirtualDialogCode, idVirtualDialogCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
