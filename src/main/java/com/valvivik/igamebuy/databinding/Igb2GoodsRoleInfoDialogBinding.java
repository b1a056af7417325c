/*
 * Binds the views of the igb2_goods_role_info_dialog layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind, and bind can also be called alone on a tree already inflated from that layout. bind looks
 * up six child ids in a fixed order and either builds the object or throws on the first id it
 * cannot find, so a returned binding has every field set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsRoleInfoDialogBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it must be the top element of the layout, because
   * bind casts whatever root it is given to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnRoleInfoDialogSave;

  @NonNull
  public final LinearLayout idIgbGoodsRoleInfoTitle;

  @NonNull
  public final TextView idIgbGoodsRoleInfoTitleContent;

  @NonNull
  public final ImageView imgRoleInfoDialogClose;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout viewLinear;

  private Igb2GoodsRoleInfoDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnRoleInfoDialogSave, @NonNull LinearLayout idIgbGoodsRoleInfoTitle,
      @NonNull TextView idIgbGoodsRoleInfoTitleContent, @NonNull ImageView imgRoleInfoDialogClose,
      @NonNull TextView textView4, @NonNull LinearLayout viewLinear) {
    this.rootView = rootView;
    this.btnRoleInfoDialogSave = btnRoleInfoDialogSave;
    this.idIgbGoodsRoleInfoTitle = idIgbGoodsRoleInfoTitle;
    this.idIgbGoodsRoleInfoTitleContent = idIgbGoodsRoleInfoTitleContent;
    this.imgRoleInfoDialogClose = imgRoleInfoDialogClose;
    this.textView4 = textView4;
    this.viewLinear = viewLinear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsRoleInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root unattached, leaving any placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsRoleInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // it, while adding is left to the check below; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.igb2_goods_role_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsRoleInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the view that was not found. For example, if the save button is found but the title
    // row is not, the message names id_igb_goods_role_info_title.
    missingId: {
      id = R.id.btn_role_info_dialog_save;
      Button btnRoleInfoDialogSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRoleInfoDialogSave == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_role_info_title;
      LinearLayout idIgbGoodsRoleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsRoleInfoTitle == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_role_info_title_content;
      TextView idIgbGoodsRoleInfoTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsRoleInfoTitleContent == null) {
        break missingId;
      }

      id = R.id.img_role_info_dialog_close;
      ImageView imgRoleInfoDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleInfoDialogClose == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view_linear;
      LinearLayout viewLinear = ViewBindings.findChildViewById(rootView, id);
      if (viewLinear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // all six children were found.
      return new Igb2GoodsRoleInfoDialogBinding((NestedScrollView) rootView, btnRoleInfoDialogSave,
          idIgbGoodsRoleInfoTitle, idIgbGoodsRoleInfoTitleContent, imgRoleInfoDialogClose,
          textView4, viewLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
