/*
 * Binds the screen's top-level ConstraintLayout: a SwipeRefreshLayout and four included parts,
 * each turned into its own binding by calling that binding class's bind on the included view. bind
 * looks up, in order, the bottom part, the buy-bottom part, the content part, include4 and
 * swipeLayout, and returns only when all of them succeed. One call therefore also checks the
 * banner and the four sections under the content part. The exception names the first missing id in
 * this order, so the order decides which problem is reported.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

/**
 * Holds the views of igb2_physical_goods_layout: the title bar, the scrolling goods content inside
 * the pull-to-refresh layout and the two bottom bars.
 */
public final class Igb2PhysicalGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Igb2PhysicalGoodsBottomBinding igb2PhysicalGoodsBottom;

  @NonNull
  public final Igb2PhysicalGoodsBuyBottomBinding igb2PhysicalGoodsBuyBottom;

  /**
   * Gives access deep into the content tree, for example
   * igb2PhysicalGoodsContent.idPhysicalGoodsContent4.webView for the web view.
   */
  @NonNull
  public final Igb2PhysicalGoodsContentBinding igb2PhysicalGoodsContent;

  @NonNull
  public final Igb2PhysicalGoodsTitleBinding include4;

  /**
   * Looked up from rootView itself, so it is found at any depth below the root, not only among its
   * direct children.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private Igb2PhysicalGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2PhysicalGoodsBottomBinding igb2PhysicalGoodsBottom,
      @NonNull Igb2PhysicalGoodsBuyBottomBinding igb2PhysicalGoodsBuyBottom,
      @NonNull Igb2PhysicalGoodsContentBinding igb2PhysicalGoodsContent,
      @NonNull Igb2PhysicalGoodsTitleBinding include4,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.igb2PhysicalGoodsBottom = igb2PhysicalGoodsBottom;
    this.igb2PhysicalGoodsBuyBottom = igb2PhysicalGoodsBuyBottom;
    this.igb2PhysicalGoodsContent = igb2PhysicalGoodsContent;
    this.include4 = include4;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root has no parent; the caller must attach getRoot itself.
   */
  @NonNull
  public static Igb2PhysicalGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2PhysicalGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind needs; addView below does the
    // attaching when it is requested, and parent must then not be null.
    View root = inflater.inflate(R.layout.igb2_physical_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2PhysicalGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.igb2_physical_goods_bottom;
      View igb2PhysicalGoodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (igb2PhysicalGoodsBottom == null) {
        break missingId;
      }
      Igb2PhysicalGoodsBottomBinding binding_igb2PhysicalGoodsBottom = Igb2PhysicalGoodsBottomBinding.bind(igb2PhysicalGoodsBottom);

      id = R.id.igb2_physical_goods_buy_bottom;
      View igb2PhysicalGoodsBuyBottom = ViewBindings.findChildViewById(rootView, id);
      if (igb2PhysicalGoodsBuyBottom == null) {
        break missingId;
      }
      Igb2PhysicalGoodsBuyBottomBinding binding_igb2PhysicalGoodsBuyBottom = Igb2PhysicalGoodsBuyBottomBinding.bind(igb2PhysicalGoodsBuyBottom);

      id = R.id.igb2_physical_goods_content;
      View igb2PhysicalGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (igb2PhysicalGoodsContent == null) {
        break missingId;
      }
      // This nested bind checks the banner and all four sections, so a view missing deep inside
      // section 4 fails here before include4 and swipeLayout are even looked up.
      Igb2PhysicalGoodsContentBinding binding_igb2PhysicalGoodsContent = Igb2PhysicalGoodsContentBinding.bind(igb2PhysicalGoodsContent);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      Igb2PhysicalGoodsTitleBinding binding_include4 = Igb2PhysicalGoodsTitleBinding.bind(include4);

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; getRoot returns it with that
      // type, so callers need no cast.
      return new Igb2PhysicalGoodsLayoutBinding((ConstraintLayout) rootView, binding_igb2PhysicalGoodsBottom, binding_igb2PhysicalGoodsBuyBottom, binding_igb2PhysicalGoodsContent, binding_include4, swipeLayout);
    }
    // id is left at the last value assigned, which is the outer lookup that found nothing; an
    // exception thrown by a nested bind passes straight through and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
