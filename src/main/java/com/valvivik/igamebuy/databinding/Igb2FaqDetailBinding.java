/*
 * Wraps the FAQ detail layout: a close image, a content text and a title text. Either inflate
 * overload leads to bind, which checks the three children in the order close, content, title and
 * throws naming the first one not found; otherwise it returns a binding holding all three plus the
 * ConstraintLayout root.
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

public final class Igb2FaqDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igFaqClose;

  @NonNull
  public final TextView tvFaqDetailContent;

  @NonNull
  public final TextView tvFaqDetailTitle;

  /**
   * Private, so instances exist only through inflate and bind, which have already checked every
   * argument.
   */
  private Igb2FaqDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView igFaqClose,
      @NonNull TextView tvFaqDetailContent, @NonNull TextView tvFaqDetailTitle) {
    this.rootView = rootView;
    this.igFaqClose = igFaqClose;
    this.tvFaqDetailContent = tvFaqDetailContent;
    this.tvFaqDetailTitle = tvFaqDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2FaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2FaqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // adding it.
    View root = inflater.inflate(R.layout.igb2_faq_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2FaqDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both the content and title views are missing, id stops at
    // tv_faq_detail_content and that name is reported.
    missingId: {
      id = R.id.ig_faq_close;
      ImageView igFaqClose = ViewBindings.findChildViewById(rootView, id);
      if (igFaqClose == null) {
        break missingId;
      }

      id = R.id.tv_faq_detail_content;
      TextView tvFaqDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_faq_detail_title;
      TextView tvFaqDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqDetailTitle == null) {
        break missingId;
      }

      return new Igb2FaqDetailBinding((ConstraintLayout) rootView, igFaqClose, tvFaqDetailContent,
          tvFaqDetailTitle);
    }
    // getResourceName gives the full resource name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
