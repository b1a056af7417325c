/*
 * Inflates or wraps igb_dialog_more_pick_up_store and exposes its LinearLayout root, an
 * ImageButton and a RecyclerView. inflate delegates to bind, which looks up imageButton2 then
 * recycleview beneath the root and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first ID not found.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb_dialog_more_pick_up_store: the store list and the close button.
 */
public final class IgbDialogMorePickUpStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final RecyclerView recycleview;

  private IgbDialogMorePickUpStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButton2,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.imageButton2 = imageButton2;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbDialogMorePickUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbDialogMorePickUpStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so passing true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.igb_dialog_more_pick_up_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbDialogMorePickUpStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      return new IgbDialogMorePickUpStoreBinding((LinearLayout) rootView, imageButton2, recycleview);
    }
    // If imageButton2 is missing the message names it even when recycleview is absent too, since
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
