/*
 * Gives typed access to the views of the igb_pay_pass_verify_dialog layout, whose root must be a
 * NestedScrollView. The inflate overloads build the view tree and pass its root to bind. bind
 * finds four views by id plus one included layout wrapped in its own binding. It fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbPayPassVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  /**
   * Binding for the included layout with id layout_validation; views inside it are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final Igb2LoginInputValidationEdittextBinding layoutValidation;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private IgbPayPassVerifyDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgClose,
      @NonNull Igb2LoginInputValidationEdittextBinding layoutValidation,
      @NonNull TextView textView76, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.layoutValidation = layoutValidation;
    this.textView76 = textView76;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbPayPassVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbPayPassVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately so that the layout's
    // root, not parent, is the view that gets bound.
    View root = inflater.inflate(R.layout.igb_pay_pass_verify_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbPayPassVerifyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before every lookup in the order btn_confirm, img_close, layout_validation,
    // textView76, tv_title, so a break leaves it holding the first id in that order that is
    // missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_validation;
      View layoutValidation = ViewBindings.findChildViewById(rootView, id);
      if (layoutValidation == null) {
        break missingId;
      }
      // The nested bind runs before textView76 and tv_title are checked, so any exception it
      // throws surfaces ahead of a missing later view.
      Igb2LoginInputValidationEdittextBinding binding_layoutValidation = Igb2LoginInputValidationEdittextBinding.bind(layoutValidation);

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView.
      return new IgbPayPassVerifyDialogBinding((NestedScrollView) rootView, btnConfirm, imgClose,
          binding_layoutValidation, textView76, tvTitle);
    }
    // The resource name makes the message readable, for example com.valvivik.igamebuy:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
