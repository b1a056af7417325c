/*
 * Wraps an inflated layout root and its two TextView children so callers reach them through fields
 * instead of repeated lookups. Instances come only from bind, which both inflate methods call
 * after inflating the layout. bind checks textView72 and then textView74, and stops at the first
 * one that is absent.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb2_physical_goods_content1: the original and the current price.
 */
public final class Igb2PhysicalGoodsContent1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView74;

  /**
   * Private, so every instance has passed the lookups in bind and all of its fields are non-null.
   */
  private Igb2PhysicalGoodsContent1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView72,
      @NonNull TextView textView74) {
    this.rootView = rootView;
    this.textView72 = textView72;
    this.textView74 = textView74;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2PhysicalGoodsContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout parameters from it, and attaching
   * is done separately; if parent is null while attachToParent is true, the call fails at addView.
   */
  @NonNull
  public static Igb2PhysicalGoodsContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_physical_goods_content1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalGoodsContent1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      return new Igb2PhysicalGoodsContent1Binding((ConstraintLayout) rootView, textView72, textView74);
    }
    // getResourceName gives a name of the form package:id/textView74, so the exception message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
