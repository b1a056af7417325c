/*
 * Binds the four views of one igb_mine_star_gift_list_item row, three TextViews and a Button,
 * under a RelativeLayout root. inflate creates the row and passes its root to bind, or a caller
 * binds an existing root. bind finds each view by id in declaration order and returns a binding
 * only when all four exist; otherwise it throws, naming the first missing id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * The constructor is private and is reached only after bind's checks, so all four public fields
 * are always non-null.
 */
public final class IgbMineStarGiftListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idGiftItemContent;

  @NonNull
  public final Button idGiftItemReceive;

  @NonNull
  public final TextView idGiftItemTime;

  @NonNull
  public final TextView idGiftItemTitle;

  /**
   * Assignment only; no validation is needed because bind has already checked each view.
   */
  private IgbMineStarGiftListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idGiftItemContent, @NonNull Button idGiftItemReceive,
      @NonNull TextView idGiftItemTime, @NonNull TextView idGiftItemTitle) {
    this.rootView = rootView;
    this.idGiftItemContent = idGiftItemContent;
    this.idGiftItemReceive = idGiftItemReceive;
    this.idGiftItemTime = idGiftItemTime;
    this.idGiftItemTitle = idGiftItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMineStarGiftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbMineStarGiftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the row root, not parent, is returned; attaching is handled
    // below when it is requested.
    View root = inflater.inflate(R.layout.igb_mine_star_gift_list_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMineStarGiftListItemBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; leave the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.id_gift_item_content;
      TextView idGiftItemContent = ViewBindings.findChildViewById(rootView, id);
      if (idGiftItemContent == null) {
        break missingId;
      }

      id = R.id.id_gift_item_receive;
      // For example, if id_gift_item_receive is missing, the first lookup succeeds, this one
      // breaks with id still set to id_gift_item_receive, and the last two lookups never run.
      Button idGiftItemReceive = ViewBindings.findChildViewById(rootView, id);
      if (idGiftItemReceive == null) {
        break missingId;
      }

      id = R.id.id_gift_item_time;
      TextView idGiftItemTime = ViewBindings.findChildViewById(rootView, id);
      if (idGiftItemTime == null) {
        break missingId;
      }

      id = R.id.id_gift_item_title;
      TextView idGiftItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (idGiftItemTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails at this cast.
      return new IgbMineStarGiftListItemBinding((RelativeLayout) rootView, idGiftItemContent,
          idGiftItemReceive, idGiftItemTime, idGiftItemTitle);
    }
    // Reached only via a break; getResourceName turns the failed id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
