/*
 * Binds the views of the igb2_news_and_announcements_bar_item layout to typed fields: an ImageView
 * and a TextView under a ConstraintLayout root. Both inflate overloads create the view tree and
 * pass it to bind. bind resolves imgSelected, then tvTagName, and only then calls the private
 * constructor, so an instance never holds a null view. getRoot returns the ConstraintLayout that
 * bind received.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2NewsAndAnnouncementsBarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView tvTagName;

  private Igb2NewsAndAnnouncementsBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelected, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2NewsAndAnnouncementsBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2NewsAndAnnouncementsBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the inflated root because attachment is left to addView below.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_news_and_announcements_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2NewsAndAnnouncementsBarItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so the exception names whichever view was missing first. If
    // img_selected is absent, tv_tag_name is not looked up.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new Igb2NewsAndAnnouncementsBarItemBinding((ConstraintLayout) rootView, imgSelected,
          tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
