/*
 * Binds the views of the igb2_news_items_layout layout to typed fields: a CardView, an ImageView
 * and a TextView under a ConstraintLayout root. Both inflate overloads build the view tree and
 * hand it to bind. bind finds the three children in a fixed order and only then calls the private
 * constructor, so every instance holds non-null views. getRoot returns the ConstraintLayout root
 * for display or reuse.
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

public final class Igb2NewsItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final TextView tvNewsTitle;

  private Igb2NewsItemsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView3, @NonNull ImageView imgNews, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.imgNews = imgNews;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2NewsItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2NewsItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_news_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2NewsItemsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break names the first missing view. For example, if
    // cardView3 is found but img_news is not, id equals R.id.img_news at the break, and
    // tv_news_title is never searched.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new Igb2NewsItemsLayoutBinding((ConstraintLayout) rootView, cardView3, imgNews,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
