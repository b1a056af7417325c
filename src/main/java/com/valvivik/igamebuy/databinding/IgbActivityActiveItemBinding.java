/*
 * Gives typed access to the seven child views of the active-item screen. The inflate overloads
 * create the layout root and pass it to bind. bind fetches each view by id and either builds the
 * binding or throws, naming the first id it could not find. Nothing is stored beyond the final
 * view references.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Binds the igb_activity_active_item layout: a LinearLayout root with the hot and full gift lists in a
 * SwipeRefreshLayout, their two headings and the empty-state image and text.
 */
public final class IgbActivityActiveItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idIgbActiveItemNullImage;

  @NonNull
  public final TextView idIgbActiveItemNullText;

  @NonNull
  public final TextView idIgbActiveItemTextAll;

  @NonNull
  public final TextView idIgbActiveItemTextNew;

  /**
   * rlActiveItem and rlActiveItemNew are separate RecyclerViews, and the binding sets neither an
   * adapter nor a layout manager on them.
   */
  @NonNull
  public final RecyclerView rlActiveItem;

  @NonNull
  public final RecyclerView rlActiveItemNew;

  /**
   * Looked up by id like the others; it sits below the root rather than being the root, so getRoot
   * never returns it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeActive;

  private IgbActivityActiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView idIgbActiveItemNullImage, @NonNull TextView idIgbActiveItemNullText, @NonNull TextView idIgbActiveItemTextAll, @NonNull TextView idIgbActiveItemTextNew, @NonNull RecyclerView rlActiveItem, @NonNull RecyclerView rlActiveItemNew, @NonNull SwipeRefreshLayout swipeActive) {
    this.rootView = rootView;
    this.idIgbActiveItemNullImage = idIgbActiveItemNullImage;
    this.idIgbActiveItemNullText = idIgbActiveItemNullText;
    this.idIgbActiveItemTextAll = idIgbActiveItemTextAll;
    this.idIgbActiveItemTextNew = idIgbActiveItemTextNew;
    this.rlActiveItem = rlActiveItem;
    this.rlActiveItemNew = rlActiveItemNew;
    this.swipeActive = swipeActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityActiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityActiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned view the layout root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.igb_activity_active_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in the order the locals are declared, from the empty-state image to
   * swipe_active, and the constructor is reached only after all seven succeed.
   */
  @NonNull
  public static IgbActivityActiveItemBinding bind(@NonNull View rootView) {
    // The first id not found is named in the NullPointerException.
    int id;
    missingId: {
      id = R.id.id_igb_active_item_null_image;
      ImageView idIgbActiveItemNullImage = ViewBindings.findChildViewById(rootView, id);
      if (idIgbActiveItemNullImage == null) {
        break missingId;
      }

      id = R.id.id_igb_active_item_null_text;
      TextView idIgbActiveItemNullText = ViewBindings.findChildViewById(rootView, id);
      if (idIgbActiveItemNullText == null) {
        break missingId;
      }

      id = R.id.id_igb_active_item_text_all;
      TextView idIgbActiveItemTextAll = ViewBindings.findChildViewById(rootView, id);
      if (idIgbActiveItemTextAll == null) {
        break missingId;
      }

      id = R.id.id_igb_active_item_text_new;
      TextView idIgbActiveItemTextNew = ViewBindings.findChildViewById(rootView, id);
      if (idIgbActiveItemTextNew == null) {
        break missingId;
      }

      id = R.id.rl_active_item;
      RecyclerView rlActiveItem = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveItem == null) {
        break missingId;
      }

      id = R.id.rl_active_item_new;
      RecyclerView rlActiveItemNew = ViewBindings.findChildViewById(rootView, id);
      if (rlActiveItemNew == null) {
        break missingId;
      }

      id = R.id.swipe_active;
      SwipeRefreshLayout swipeActive = ViewBindings.findChildViewById(rootView, id);
      if (swipeActive == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two RecyclerViews and the three TextViews
      // share types, so a swap would compile yet wire the wrong views.
      return new IgbActivityActiveItemBinding((LinearLayout) rootView, idIgbActiveItemNullImage, idIgbActiveItemNullText, idIgbActiveItemTextAll, idIgbActiveItemTextNew, rlActiveItem, rlActiveItemNew, swipeActive);
    }
    // For example, a layout without swipe_active passes the six earlier checks, breaks at the last
    // one and reports a name ending in id/swipe_active.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
