/*
 * Binds the igb3_physical_goods_info_dialog layout, a NestedScrollView root holding a confirm
 * button, a close image, a list and five text views, to typed fields. It uses the same ids and
 * field names as the add-cart dialog binding, without add_cart_shop, buy or the included content
 * view. The two classes still share no type beyond ViewBinding. inflate builds the layout and
 * passes its root to bind, which checks eight ids in order and throws with the name of the first
 * one that is missing.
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

public final class Igb3PhysicalGoodsInfoDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button confirm;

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
   * The parameters match the order of the lookups in bind, and every one has already been checked
   * for null before this runs.
   */
  private Igb3PhysicalGoodsInfoDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull Button confirm, @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView4,
      @NonNull TextView textView1, @NonNull TextView textView144, @NonNull TextView textView145,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.confirm = confirm;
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
  public static Igb3PhysicalGoodsInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb3PhysicalGoodsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. A true attachToParent needs a non-null
    // parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.igb3_physical_goods_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb3PhysicalGoodsInfoDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom; the first null breaks out with id still set to that step's id. If
    // only textView2 is missing, the six lookups before it succeed and the error names textView2,
    // while textView3 is never looked up.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches below rootView only, and the cast to Button happens on
      // assignment, so a wrong view type throws a ClassCastException before the null check.
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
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

      // Reached only after all eight views were found; the root passed to bind must be a
      // NestedScrollView for this cast.
      return new Igb3PhysicalGoodsInfoDialogBinding((NestedScrollView) rootView, confirm, imgClose,
          recyclerView4, textView1, textView144, textView145, textView2, textView3);
    }
    // getResourceName converts the failed id into its full resource name, which the exception
    // message then shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
