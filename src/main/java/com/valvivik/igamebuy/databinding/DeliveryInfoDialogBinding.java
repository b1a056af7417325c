/*
 * Binds the views of the delivery_info_dialog layout to typed fields. Both inflate methods inflate
 * the layout and pass its root to bind. bind looks up each required child by id and builds the
 * binding only when every one is found; the private constructor is reached only through bind. The
 * first missing child, in the order bind checks them, ends the lookup with a NullPointerException
 * naming that id. So a layout edit that drops or renames one of these ids fails as soon as the
 * dialog is bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of delivery_info_dialog: the courier line with its copy button, the close
 * button and the list of delivery routes.
 */
public final class DeliveryInfoDialogBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts it to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryInfoCopy;

  @NonNull
  public final RecyclerView deliveryInfoRecycler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView150;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private DeliveryInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryInfoCopy,
      @NonNull RecyclerView deliveryInfoRecycler,
      @NonNull ImageView imgClose,
      @NonNull TextView textView150) {
    this.rootView = rootView;
    this.deliveryInfoCopy = deliveryInfoCopy;
    this.deliveryInfoRecycler = deliveryInfoRecycler;
    this.imgClose = imgClose;
    this.textView150 = textView150;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DeliveryInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.delivery_info_dialog, parent, false);
    // Attaching is done here by hand instead. With attachToParent true and a null parent, this
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if delivery_info_copy is found but delivery_info_recycler is not, id still holds
    // R.id.delivery_info_recycler when the break runs. The message below then names that id, and
    // the last two ids are never checked.
    missingId: {
      id = R.id.delivery_info_copy;
      TextView deliveryInfoCopy = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoCopy == null) {
        break missingId;
      }

      id = R.id.delivery_info_recycler;
      RecyclerView deliveryInfoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoRecycler == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView150;
      TextView textView150 = ViewBindings.findChildViewById(rootView, id);
      if (textView150 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. deliveryInfoCopy and textView150 are
      // both TextViews, so swapping them would compile and bind the wrong views.
      return new DeliveryInfoDialogBinding((LinearLayout) rootView, deliveryInfoCopy, deliveryInfoRecycler, imgClose, textView150);
    }
    // getResourceName gives the full package:id/entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
