/*
 * Binds the igb3_physical_add_cart_goods_dialog layout, a NestedScrollView root, to typed fields.
 * These cover three buttons, a close image, a list, five text views and a nested binding for the
 * included id_physical_goods_content3 view. inflate builds the layout and passes its root to bind,
 * which checks eleven ids in a fixed order and throws with the name of the first one that is
 * missing. The included view is found as a plain View and wrapped by
 * Igb2PhysicalGoodsContent3Binding.bind, so its children are reached through
 * idPhysicalGoodsContent3 rather than through fields of this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb3PhysicalAddCartGoodsDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button addCartShop;

  @NonNull
  public final Button buy;

  @NonNull
  public final Button confirm;

  /**
   * Holds the binding built from the included view rather than the view itself.
   */
  @NonNull
  public final Igb2PhysicalGoodsContent3Binding idPhysicalGoodsContent3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView144;

  @NonNull
  public final TextView textView145;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The arguments follow the same order as the lookups in bind, with the nested binding in fourth
   * place where its view is found.
   */
  private Igb3PhysicalAddCartGoodsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button addCartShop, @NonNull Button buy, @NonNull Button confirm,
      @NonNull Igb2PhysicalGoodsContent3Binding idPhysicalGoodsContent3,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView4,
      @NonNull TextView textView1, @NonNull TextView textView144, @NonNull TextView textView145,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.addCartShop = addCartShop;
    this.buy = buy;
    this.confirm = confirm;
    this.idPhysicalGoodsContent3 = idPhysicalGoodsContent3;
    this.imgClose = imgClose;
    this.recyclerView4 = recyclerView4;
    this.textView1 = textView1;
    this.textView144 = textView144;
    this.textView145 = textView145;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb3PhysicalAddCartGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb3PhysicalAddCartGoodsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the NestedScrollView root. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.igb3_physical_add_cart_goods_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb3PhysicalAddCartGoodsDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared. A null at any step breaks out with id set
    // to that step's id, so the exception names the first missing view; for example, a missing buy
    // button is reported even when confirm is missing too.
    missingId: {
      id = R.id.add_cart_shop;
      Button addCartShop = ViewBindings.findChildViewById(rootView, id);
      if (addCartShop == null) {
        break missingId;
      }

      id = R.id.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.id_physical_goods_content3;
      // Found as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View idPhysicalGoodsContent3 = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalGoodsContent3 == null) {
        break missingId;
      }
      // Built right after the presence check and before img_close is looked up, with the included
      // view passed in as that binding's root.
      Igb2PhysicalGoodsContent3Binding binding_idPhysicalGoodsContent3 =
          Igb2PhysicalGoodsContent3Binding.bind(idPhysicalGoodsContent3);

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      // The views from img_close onward use the same ids as the info dialog binding, so both
      // classes expose these views under the same field names.
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView144;
      TextView textView144 = ViewBindings.findChildViewById(rootView, id);
      if (textView144 == null) {
        break missingId;
      }

      id = R.id.textView145;
      TextView textView145 = ViewBindings.findChildViewById(rootView, id);
      if (textView145 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached only when all eleven checks passed; the cast requires the root passed to bind to
      // be a NestedScrollView.
      return new Igb3PhysicalAddCartGoodsDialogBinding((NestedScrollView) rootView, addCartShop, buy,
          confirm, binding_idPhysicalGoodsContent3, imgClose, recyclerView4, textView1, textView144,
          textView145, textView2, textView3);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
