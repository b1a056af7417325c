/*
 * Binds the layout igb2_home_newest_goods_layout to four typed fields: an image, a progress bar, a
 * RecyclerView and a text view, under a ConstraintLayout root. inflate creates the views and
 * defers to bind. bind resolves each child by ID and either returns a fully populated instance or
 * throws naming the first absent view. The RecyclerView field is looked up by the
 * rl_home_recommended_goods ID.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2HomeNewestGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ProgressBar progressBarNewestGoods;

  @NonNull
  public final RecyclerView rlHomeRecommendedGoods;

  @NonNull
  public final TextView textView15;

  private Igb2HomeNewestGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView19, @NonNull ProgressBar progressBarNewestGoods,
      @NonNull RecyclerView rlHomeRecommendedGoods, @NonNull TextView textView15) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.progressBarNewestGoods = progressBarNewestGoods;
    this.rlHomeRecommendedGoods = rlHomeRecommendedGoods;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeNewestGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeNewestGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, even though
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.igb2_home_newest_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeNewestGoodsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labelled block gives one shared exit for all failures: any null lookup breaks out with
    // id still holding that view's ID, so a missing progress bar leaves id at
    // R.id.progressBar_newest_goods.
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.progressBar_newest_goods;
      ProgressBar progressBarNewestGoods = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewestGoods == null) {
        break missingId;
      }

      id = R.id.rl_home_recommended_goods;
      RecyclerView rlHomeRecommendedGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeRecommendedGoods == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so each constructor argument is non-null as the
      // annotations require.
      return new Igb2HomeNewestGoodsLayoutBinding((ConstraintLayout) rootView, imageView19,
          progressBarNewestGoods, rlHomeRecommendedGoods, textView15);
    }
    // The message carries the full resource name rather than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
