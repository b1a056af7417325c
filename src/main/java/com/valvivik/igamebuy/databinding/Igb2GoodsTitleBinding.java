/*
 * Binds the igb2_goods_title layout, a ConstraintLayout root with two ImageViews and one TextView,
 * each held in a public final field. The inflate overloads build the view tree and hand it to
 * bind. bind looks up image_title, img_pic_2 and tv_goods_title_2 in that order and throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView imgPic2;

  @NonNull
  public final TextView tvGoodsTitle2;

  private Igb2GoodsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageTitle,
      @NonNull ImageView imgPic2, @NonNull TextView tvGoodsTitle2) {
    this.rootView = rootView;
    this.imageTitle = imageTitle;
    this.imgPic2 = imgPic2;
    this.tvGoodsTitle2 = tvGoodsTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this call returns the layout root. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.igb2_goods_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Leaving the block by break is the only way to reach the throw. For example, with image_title
    // present and img_pic_2 missing, id is left at R.id.img_pic_2.
    missingId: {
      id = R.id.image_title;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.img_pic_2;
      ImageView imgPic2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPic2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_title_2;
      TextView tvGoodsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle2 == null) {
        break missingId;
      }

      return new Igb2GoodsTitleBinding((ConstraintLayout) rootView, imageTitle, imgPic2,
          tvGoodsTitle2);
    }
    // getResourceName yields the package:type/entry form and throws Resources.NotFoundException
    // for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
