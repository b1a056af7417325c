/*
 * Gives typed access to a popup layout whose root is a LinearLayout holding one image view and one
 * text view. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. Both paths end in bind, which looks up each child by id and
 * builds the object only when both are present. The fields are final and set once in the private
 * constructor, so an instance stays tied to the views it was bound to.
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

public final class IgbRoleManageGoodsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIgbRoleManageGoodsImage;

  @NonNull
  public final TextView idIgbRoleManageGoodsText;

  private IgbRoleManageGoodsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idIgbRoleManageGoodsImage, @NonNull TextView idIgbRoleManageGoodsText) {
    this.rootView = rootView;
    this.idIgbRoleManageGoodsImage = idIgbRoleManageGoodsImage;
    this.idIgbRoleManageGoodsText = idIgbRoleManageGoodsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbRoleManageGoodsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbRoleManageGoodsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // a non-null parent still supplies matching layout params. Attaching is then done by hand
    // below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_role_manage_goods_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbRoleManageGoodsPopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.id_igb_role_manage_goods_image;
      ImageView idIgbRoleManageGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageGoodsImage == null) {
        break missingId;
      }

      id = R.id.id_igb_role_manage_goods_text;
      TextView idIgbRoleManageGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (idIgbRoleManageGoodsText == null) {
        break missingId;
      }

      return new IgbRoleManageGoodsPopupBinding((LinearLayout) rootView, idIgbRoleManageGoodsImage,
          idIgbRoleManageGoodsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
