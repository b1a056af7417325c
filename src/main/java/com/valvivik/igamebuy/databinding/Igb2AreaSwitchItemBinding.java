/*
 * Binds the igb2_area_switch_item layout: it inflates or receives a ConstraintLayout root, checks
 * that the card, icon and title views exist under it, and stores them in final fields. bind checks
 * the three ids in order and throws, naming the first one it cannot find.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2AreaSwitchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView imgAreaIcon;

  @NonNull
  public final TextView tvAreaTitle;

  private Igb2AreaSwitchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull ImageView imgAreaIcon,
      @NonNull TextView tvAreaTitle) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.imgAreaIcon = imgAreaIcon;
    this.tvAreaTitle = tvAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2AreaSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2AreaSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root itself; the optional
    // manual addView below attaches it when asked.
    View root = inflater.inflate(R.layout.igb2_area_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2AreaSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the view that was not
      // found.
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.img_area_icon;
      ImageView imgAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaIcon == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails even though all three child views
      // were found.
      return new Igb2AreaSwitchItemBinding((ConstraintLayout) rootView, cardView4, imgAreaIcon,
          tvAreaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break in the block above; getResourceName turns the failing numeric
    // id into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
