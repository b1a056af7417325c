/*
 * Binds the igb2_game_info_gift_item layout, a ConstraintLayout root with one required ImageView,
 * for callers that inflate it through inflate or pass an existing view to bind. bind throws a
 * NullPointerException naming id_game_info_gift_img when that view is not among the root's
 * children.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GameInfoGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView idGameInfoGiftImg;

  private Igb2GameInfoGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idGameInfoGiftImg) {
    this.rootView = rootView;
    this.idGameInfoGiftImg = idGameInfoGiftImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GameInfoGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GameInfoGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens separately below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.igb2_game_info_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GameInfoGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_game_info_gift_img;
      ImageView idGameInfoGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (idGameInfoGiftImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new Igb2GameInfoGiftItemBinding((ConstraintLayout) rootView, idGameInfoGiftImg);
    }
    // Reached only through the break, with id still set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
