/*
 * Binds igb2_home_news_small, a compact layout with two images, a LinearLayout, a text view and a
 * TextSwitcher under a ConstraintLayout root, to typed final fields. inflate creates the view tree
 * and calls bind. bind finds each of the five children by ID and builds the instance only if all
 * of them exist. Otherwise it throws with the name of the first missing one.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2HomeNewsSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextSwitcher tsNews;

  private Igb2HomeNewsSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView14,
      @NonNull TextSwitcher tsNews) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.linearLayout4 = linearLayout4;
    this.textView14 = textView14;
    this.tsNews = tsNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2HomeNewsSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2HomeNewsSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, if requested, is done by addView
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.igb2_home_news_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2HomeNewsSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups go image, image, linear layout, text, switcher; a break from any step leaves id at
    // that step's ID and skips the rest.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // The TextSwitcher is found like any other view; its own child views are not checked here.
      id = R.id.ts_news;
      TextSwitcher tsNews = ViewBindings.findChildViewById(rootView, id);
      if (tsNews == null) {
        break missingId;
      }

      // All five references are non-null at this point; a root that is not a ConstraintLayout
      // fails on this cast.
      return new Igb2HomeNewsSmallBinding((ConstraintLayout) rootView, imageView5, imageView7,
          linearLayout4, textView14, tsNews);
    }
    // Resolves the ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
