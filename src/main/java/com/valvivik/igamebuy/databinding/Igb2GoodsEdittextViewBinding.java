/*
 * Binds layout igb2_goods_edittext_view, a ConstraintLayout root holding one EditText and two
 * ImageViews. inflate builds the tree and passes it to bind. bind looks the three ids up in the
 * order clear image, edit text, problem image, and throws on the first one missing, so a returned
 * binding has all three references set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsEdittextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goodsRoleInfoClear;

  @NonNull
  public final EditText goodsRoleInfoEdittext;

  @NonNull
  public final ImageView goodsRoleInfoProblemImage;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private Igb2GoodsEdittextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goodsRoleInfoClear, @NonNull EditText goodsRoleInfoEdittext,
      @NonNull ImageView goodsRoleInfoProblemImage) {
    this.rootView = rootView;
    this.goodsRoleInfoClear = goodsRoleInfoClear;
    this.goodsRoleInfoEdittext = goodsRoleInfoEdittext;
    this.goodsRoleInfoProblemImage = goodsRoleInfoProblemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsEdittextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; attaching is done just below, so bind receives this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.igb2_goods_edittext_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsEdittextViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Example: if only goods_role_info_problem_image is missing, the first two lookups pass, and
      // the message names that third id.
      id = R.id.goods_role_info_clear;
      ImageView goodsRoleInfoClear = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoClear == null) {
        break missingId;
      }

      id = R.id.goods_role_info_edittext;
      // Declared as EditText, so a view with this id of another class fails at this assignment.
      EditText goodsRoleInfoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoEdittext == null) {
        break missingId;
      }

      id = R.id.goods_role_info_problem_image;
      ImageView goodsRoleInfoProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsRoleInfoProblemImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new Igb2GoodsEdittextViewBinding((ConstraintLayout) rootView, goodsRoleInfoClear,
          goodsRoleInfoEdittext, goodsRoleInfoProblemImage);
    }
    // Turns the int id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
