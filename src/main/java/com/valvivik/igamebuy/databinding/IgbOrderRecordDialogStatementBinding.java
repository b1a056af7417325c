/*
 * Binds the igb_order_record_dialog_statement layout: a ConstraintLayout root with a checkbox, a
 * close image and eight text views, each held in a public final field. Both inflate overloads end
 * in bind, which resolves the ten ids one after another in declared order and stops at the first
 * absent view, throwing a NullPointerException that names it. Because the order is fixed, a layout
 * missing several views reports only the earliest one checked, so clearing them may take several
 * runs. The private constructor is reached only from bind, so every instance has all ten views
 * set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbOrderRecordDialogStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is held; reading its checked state or listening to it is left to the
   * caller.
   */
  @NonNull
  public final CheckBox checkboxStatement;

  @NonNull
  public final ImageView imgOrderRecordDialogStatementClose;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecordDialogReturnPolicy;

  @NonNull
  public final TextView tvRecordDialogTermsOfService;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the order in which bind finds the views and passes them at the end, and
   * each is assigned to its field one to one.
   */
  private IgbOrderRecordDialogStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxStatement, @NonNull ImageView imgOrderRecordDialogStatementClose,
      @NonNull TextView textView10, @NonNull TextView textView34, @NonNull TextView textView38,
      @NonNull TextView textView5, @NonNull TextView tvConfirm,
      @NonNull TextView tvRecordDialogReturnPolicy, @NonNull TextView tvRecordDialogTermsOfService,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxStatement = checkboxStatement;
    this.imgOrderRecordDialogStatementClose = imgOrderRecordDialogStatementClose;
    this.textView10 = textView10;
    this.textView34 = textView34;
    this.textView38 = textView38;
    this.textView5 = textView5;
    this.tvConfirm = tvConfirm;
    this.tvRecordDialogReturnPolicy = tvRecordDialogReturnPolicy;
    this.tvRecordDialogTermsOfService = tvRecordDialogTermsOfService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbOrderRecordDialogStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbOrderRecordDialogStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's own root, which bind needs; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.igb_order_record_dialog_statement, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbOrderRecordDialogStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break the id holds the one that failed.
      id = R.id.checkbox_statement;
      CheckBox checkboxStatement = ViewBindings.findChildViewById(rootView, id);
      if (checkboxStatement == null) {
        break missingId;
      }

      id = R.id.img_order_record_dialog_statement_close;
      ImageView imgOrderRecordDialogStatementClose = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderRecordDialogStatementClose == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_record_dialog_return_policy;
      TextView tvRecordDialogReturnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDialogReturnPolicy == null) {
        break missingId;
      }

      id = R.id.tv_record_dialog_terms_of_service;
      TextView tvRecordDialogTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDialogTermsOfService == null) {
        break missingId;
      }

      // The card code content layout uses the same tv_title id; this lookup searches only inside
      // this rootView, so the two do not clash.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view; the cast needs the layout root to be a
      // ConstraintLayout.
      return new IgbOrderRecordDialogStatementBinding((ConstraintLayout) rootView, checkboxStatement,
          imgOrderRecordDialogStatementClose, textView10, textView34, textView38, textView5,
          tvConfirm, tvRecordDialogReturnPolicy, tvRecordDialogTermsOfService, tvTitle);
    }
    // The message carries the full resource name, such as
    // "com.valvivik.igamebuy:id/checkbox_statement" when the checkbox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
