/*
 * Binds the IG gift row layout: a question image, textView86 and tvGiftIg, under a root
 * ConstraintLayout. The wallet content binding calls bind on its include_ig_gift view, and the
 * inflate methods call it on a newly inflated root. bind looks up img_question, then textView86,
 * then tv_gift_ig, and throws with the full resource name of the first one missing.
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

public final class Igb2OrderDetailIgGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView tvGiftIg;

  private Igb2OrderDetailIgGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQuestion, @NonNull TextView textView86, @NonNull TextView tvGiftIg) {
    this.rootView = rootView;
    this.imgQuestion = imgQuestion;
    this.textView86 = textView86;
    this.tvGiftIg = tvGiftIg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2OrderDetailIgGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false, so parent only lends layout params. The root is then
   * added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static Igb2OrderDetailIgGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_order_detail_ig_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides the message. If both img_question and tv_gift_ig are missing, the
   * exception names img_question, because that is checked first; inside the wallet content bind,
   * this aborts the lookups that follow include_ig_gift.
   */
  @NonNull
  public static Igb2OrderDetailIgGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.tv_gift_ig;
      TextView tvGiftIg = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, after all
      // three lookups have passed.
      return new Igb2OrderDetailIgGiftBinding((ConstraintLayout) rootView, imgQuestion, textView86,
          tvGiftIg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
