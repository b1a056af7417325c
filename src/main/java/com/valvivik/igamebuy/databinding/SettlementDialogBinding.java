/*
 * Binds the settlement_dialog layout to typed fields. inflate builds the view tree and passes it
 * to bind, which finds the close image by id and wraps it with the root. A caller can instead pass
 * an already inflated root straight to bind. Both paths run the same lookup, so a layout without
 * the close view fails the same way either way.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of settlement_dialog: the settlement notice and its close button.
 */
public final class SettlementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idSettlementDialogClose;

  private SettlementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idSettlementDialogClose) {
    this.rootView = rootView;
    this.idSettlementDialogClose = idSettlementDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. It is
    // added by hand only when asked, so it is never attached twice.
    View root = inflater.inflate(R.layout.settlement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_settlement_dialog_close;
      ImageView idSettlementDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (idSettlementDialogClose == null) {
        break missingId;
      }

      // The root must be this layout's LinearLayout; any other root view type fails this cast.
      return new SettlementDialogBinding((LinearLayout) rootView, idSettlementDialogClose);
    }
    // Turns the numeric id back into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
