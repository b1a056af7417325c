/*
 * Binds the views of the igb2_news_item_foot layout to typed fields: a ProgressBar and a TextView
 * under a LinearLayout root. The inflate overloads build the tree and call bind. bind looks up
 * progressbar_foot, then tv_foot, and only then calls the private constructor, so both fields are
 * always non-null. getRoot gives back the LinearLayout root.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2NewsItemFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbarFoot;

  @NonNull
  public final TextView tvFoot;

  private Igb2NewsItemFootBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbarFoot, @NonNull TextView tvFoot) {
    this.rootView = rootView;
    this.progressbarFoot = progressbarFoot;
    this.tvFoot = tvFoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2NewsItemFootBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2NewsItemFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root, since attaching is done by addView below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.igb2_news_item_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2NewsItemFootBinding bind(@NonNull View rootView) {
    int id;
    // id carries the current lookup, so a break reports the exact missing id. For example, if
    // progressbar_foot is found but tv_foot is absent, the message names tv_foot.
    missingId: {
      id = R.id.progressbar_foot;
      ProgressBar progressbarFoot = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFoot == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new Igb2NewsItemFootBinding((LinearLayout) rootView, progressbarFoot, tvFoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
