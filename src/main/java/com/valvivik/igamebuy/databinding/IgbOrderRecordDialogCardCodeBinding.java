/*
 * Binds the igb_order_record_dialog_card_code layout, which holds a close ImageView and an
 * included layout whose views are bound by IgbOrderRecordDialogCardCodeContentBinding. bind first
 * finds the close image, then the include's root by id. It hands that root to the content
 * binding's own bind, so a failure can come from either level. The outer binding keeps the nested
 * binding in its include field rather than the raw included view.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderRecordDialogCardCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOrderRecordDialogCardCodeClose;

  /**
   * Holds the nested binding, so content views are reached as include.tvTitle and so on, without
   * separate lookups.
   */
  @NonNull
  public final IgbOrderRecordDialogCardCodeContentBinding include;

  private IgbOrderRecordDialogCardCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOrderRecordDialogCardCodeClose,
      @NonNull IgbOrderRecordDialogCardCodeContentBinding include) {
    this.rootView = rootView;
    this.imgOrderRecordDialogCardCodeClose = imgOrderRecordDialogCardCodeClose;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderRecordDialogCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderRecordDialogCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, not the parent, so bind
    // gets the view it expects.
    View root = inflater.inflate(R.layout.igb_order_record_dialog_card_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderRecordDialogCardCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_order_record_dialog_card_code_close;
      ImageView imgOrderRecordDialogCardCodeClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderRecordDialogCardCodeClose == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the included root's type is checked only inside the
      // content binding's bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If a view inside the included layout is missing, this call throws with that view's id, so
      // the code after the labeled block never runs for it.
      IgbOrderRecordDialogCardCodeContentBinding binding_include = IgbOrderRecordDialogCardCodeContentBinding.bind(include);

      return new IgbOrderRecordDialogCardCodeBinding((ConstraintLayout) rootView,
          imgOrderRecordDialogCardCodeClose, binding_include);
    }
    // Only the close image or the include root can be reported here, for example
    // "com.valvivik.igamebuy:id/include".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
