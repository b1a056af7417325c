/*
 * Gives typed access to the Button, ImageView and ProgressBar of the
 * igb2_goods_choose_upload_image layout under its ConstraintLayout root. Both inflate overloads
 * build the view tree and finish in bind, which finds the three views in a fixed order and creates
 * the object only when all of them exist.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsChooseUploadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView igUpload;

  @NonNull
  public final ProgressBar progressBarUploading;

  private Igb2GoodsChooseUploadImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelete, @NonNull ImageView igUpload,
      @NonNull ProgressBar progressBarUploading) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.igUpload = igUpload;
    this.progressBarUploading = progressBarUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsChooseUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsChooseUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies LayoutParams; attaching happens afterwards so that bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.igb2_goods_choose_upload_image, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsChooseUploadImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the missing view; for example,
    // with btn_delete found and ig_upload absent, the message names ig_upload and
    // progressBar_uploading is never searched.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ig_upload;
      ImageView igUpload = ViewBindings.findChildViewById(rootView, id);
      if (igUpload == null) {
        break missingId;
      }

      id = R.id.progressBar_uploading;
      ProgressBar progressBarUploading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUploading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new Igb2GoodsChooseUploadImageBinding((ConstraintLayout) rootView, btnDelete, igUpload,
          progressBarUploading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
