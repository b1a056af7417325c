/*
 * Gives typed access to the three WebViews of the igb2_goods_description layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which finds
 * each WebView by id in order and constructs the object only when all three are present.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding loads no content and changes no WebView settings, so each of these views stays
   * blank until a caller loads a page or HTML into it.
   */
  @NonNull
  public final WebView wbDescriptionDetail2;

  @NonNull
  public final WebView wbRefundDetail2;

  @NonNull
  public final WebView wbRelatedInstructions2;

  private Igb2GoodsDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wbDescriptionDetail2, @NonNull WebView wbRefundDetail2,
      @NonNull WebView wbRelatedInstructions2) {
    this.rootView = rootView;
    this.wbDescriptionDetail2 = wbDescriptionDetail2;
    this.wbRefundDetail2 = wbRefundDetail2;
    this.wbRelatedInstructions2 = wbRelatedInstructions2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the result that bind needs; a parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.igb2_goods_description, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id searched, so after a break it names the missing view: with
    // wb_description_detail_2 found and wb_refund_detail_2 absent, the error names
    // wb_refund_detail_2.
    missingId: {
      id = R.id.wb_description_detail_2;
      WebView wbDescriptionDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (wbDescriptionDetail2 == null) {
        break missingId;
      }

      id = R.id.wb_refund_detail_2;
      WebView wbRefundDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (wbRefundDetail2 == null) {
        break missingId;
      }

      id = R.id.wb_related_instructions_2;
      WebView wbRelatedInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (wbRelatedInstructions2 == null) {
        break missingId;
      }

      return new Igb2GoodsDescriptionBinding((ConstraintLayout) rootView, wbDescriptionDetail2,
          wbRefundDetail2, wbRelatedInstructions2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
