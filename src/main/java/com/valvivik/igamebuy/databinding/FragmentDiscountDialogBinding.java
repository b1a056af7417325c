/*
 * Binds the views of the fragment_discount_dialog layout: a title, a code entry field and two
 * buttons. Both inflate methods inflate the layout detached and pass its root to bind. bind finds
 * the cancel button, confirm button, code field and title, in that order, and builds the binding
 * only when all four exist. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The code the user types is read from etDiscountDialogCode.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of fragment_discount_dialog: a title, the discount code field and two buttons.
 */
public final class FragmentDiscountDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout must keep
   * that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiscountDialogCancel;

  @NonNull
  public final Button btnDiscountDialogConfirm;

  @NonNull
  public final EditText etDiscountDialogCode;

  @NonNull
  public final TextView tvDiscountDialogTitle;

  /**
   * Reached only from bind once all four children are found, so each field holds a view.
   */
  private FragmentDiscountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiscountDialogCancel,
      @NonNull Button btnDiscountDialogConfirm,
      @NonNull EditText etDiscountDialogCode,
      @NonNull TextView tvDiscountDialogTitle) {
    this.rootView = rootView;
    this.btnDiscountDialogCancel = btnDiscountDialogCancel;
    this.btnDiscountDialogConfirm = btnDiscountDialogConfirm;
    this.etDiscountDialogCode = etDiscountDialogCode;
    this.tvDiscountDialogTitle = tvDiscountDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is returned detached with default layout
   * params.
   */
  @NonNull
  public static FragmentDiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since that would hand back the parent instead of the
    // dialog's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_discount_dialog, parent, false);
    if (attachToParent) {
      // Attaches manually when asked; a null parent with attachToParent true makes this throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if both buttons are found but et_discount_dialog_code is not, id holds that id at
    // the break. The error names the code field, and the title is never looked up.
    missingId: {
      id = R.id.btn_discount_dialog_cancel;
      Button btnDiscountDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscountDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_discount_dialog_confirm;
      Button btnDiscountDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscountDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_discount_dialog_code;
      EditText etDiscountDialogCode = ViewBindings.findChildViewById(rootView, id);
      if (etDiscountDialogCode == null) {
        break missingId;
      }

      id = R.id.tv_discount_dialog_title;
      TextView tvDiscountDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDialogTitle == null) {
        break missingId;
      }

      // The two Buttons share a type, so passing them in swapped order would compile but wire
      // cancel and confirm to the wrong fields.
      return new FragmentDiscountDialogBinding((LinearLayout) rootView, btnDiscountDialogCancel, btnDiscountDialogConfirm, etDiscountDialogCode, tvDiscountDialogTitle);
    }
    // The numeric id becomes its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
