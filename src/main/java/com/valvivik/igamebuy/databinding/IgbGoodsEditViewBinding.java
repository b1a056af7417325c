/*
 * Binds a small edit layout: a LinearLayout root with a title text and an EditText for a value.
 * inflate passes the new root to bind, which resolves the title and the input. If either is
 * absent, bind throws a NullPointerException naming the first one missing. Callers read and write
 * the value through editValue and label it through tvGoodsDialogTitle.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbGoodsEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final TextView tvGoodsDialogTitle;

  private IgbGoodsEditViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editValue,
      @NonNull TextView tvGoodsDialogTitle) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.tvGoodsDialogTitle = tvGoodsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbGoodsEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbGoodsEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view equal to the layout root, which bind casts to
    // LinearLayout; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.igb_goods_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbGoodsEditViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // editValue is checked first, so if both children are missing the message names edit_value.
      id = R.id.edit_value;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_dialog_title;
      TextView tvGoodsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDialogTitle == null) {
        break missingId;
      }

      return new IgbGoodsEditViewBinding((LinearLayout) rootView, editValue, tvGoodsDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
