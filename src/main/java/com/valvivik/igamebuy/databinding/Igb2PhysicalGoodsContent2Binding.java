/*
 * Gives typed access to one RecyclerView and five TextViews under a ConstraintLayout root. Each
 * inflate method inflates the layout without attaching it, adds it to the parent if asked, and
 * hands the root to bind, the only place instances are built. bind looks the six views up in a
 * fixed order and reports only the first one that is missing, so when several are absent they come
 * to light one run at a time.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb2_physical_goods_content2: title, tag, description, pre-sale labels and
 * the list of options.
 */
public final class Igb2PhysicalGoodsContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView99;

  /**
   * Private; the fields are final and assigned once here, so holders can keep the references for
   * as long as they keep the binding.
   */
  private Igb2PhysicalGoodsContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView textView76,
      @NonNull TextView textView77,
      @NonNull TextView textView78,
      @NonNull TextView textView88,
      @NonNull TextView textView99) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView88 = textView88;
    this.textView99 = textView99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root takes no layout parameters from a
   * parent and is returned detached.
   */
  @NonNull
  public static Igb2PhysicalGoodsContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalGoodsContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: with true, the inflater would return the
    // parent instead of the layout's own root, and bind needs that root in order to cast it.
    View root = inflater.inflate(R.layout.igb2_physical_goods_content2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalGoodsContent2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new Igb2PhysicalGoodsContent2Binding((ConstraintLayout) rootView, recyclerView, textView76, textView77, textView78, textView88, textView99);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
