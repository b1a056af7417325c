/*
 * Binds the goods screen, whose root is a FrameLayout. It exposes a goods LinearLayout, a
 * SwipeRefreshLayout, a LinearLayout container and four included sub-layouts: a toolbar, goods
 * content, a goods bottom bar and a wallet bottom bar. inflate builds R.layout.igb2_activty_goods
 * and calls bind. bind resolves the seven children in a fixed order and throws, naming the first
 * absent one, so a returned binding always has every reference set.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2ActivtyGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout idGoods;

  /**
   * Uses the same R.id.id_toolbar as the physical-category binding. Each lookup is confined to its
   * own root, so the two do not clash.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final Igb2ActivityGoodsContentBinding includeContent;

  @NonNull
  public final Igb2GoodsBottomBinding includeGoodsBottom;

  /**
   * Required alongside includeGoodsBottom. bind fails if either bottom include is absent from the
   * layout.
   */
  @NonNull
  public final Igb2WalletBottomBinding includeWalletBottom;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout webviewContainer;

  private Igb2ActivtyGoodsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout idGoods,
      @NonNull IgbBaseToolbarBinding idToolbar,
      @NonNull Igb2ActivityGoodsContentBinding includeContent,
      @NonNull Igb2GoodsBottomBinding includeGoodsBottom,
      @NonNull Igb2WalletBottomBinding includeWalletBottom,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.idGoods = idGoods;
    this.idToolbar = idToolbar;
    this.includeContent = includeContent;
    this.includeGoodsBottom = includeGoodsBottom;
    this.includeWalletBottom = includeWalletBottom;
    this.swipeLayout = swipeLayout;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivtyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivtyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent only supplies layout params. Attachment below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.igb2_activty_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivtyGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The order is id_goods, id_toolbar, include_content, include_goods_bottom,
    // include_wallet_bottom, swipe_layout, then webview_container. If the wallet bottom include is
    // missing, id equals R.id.include_wallet_bottom when the block is left, and swipe_layout is
    // never looked up.
    missingId: {
      id = R.id.id_goods;
      LinearLayout idGoods = ViewBindings.findChildViewById(rootView, id);
      if (idGoods == null) {
        break missingId;
      }

      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      // The toolbar include's root is converted into its typed binding before the next lookup
      // starts.
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      Igb2ActivityGoodsContentBinding binding_includeContent = Igb2ActivityGoodsContentBinding.bind(includeContent);

      id = R.id.include_goods_bottom;
      View includeGoodsBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsBottom == null) {
        break missingId;
      }
      Igb2GoodsBottomBinding binding_includeGoodsBottom = Igb2GoodsBottomBinding.bind(includeGoodsBottom);

      id = R.id.include_wallet_bottom;
      View includeWalletBottom = ViewBindings.findChildViewById(rootView, id);
      if (includeWalletBottom == null) {
        break missingId;
      }
      Igb2WalletBottomBinding binding_includeWalletBottom = Igb2WalletBottomBinding.bind(includeWalletBottom);

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.webview_container;
      LinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new Igb2ActivtyGoodsBinding((FrameLayout) rootView, idGoods, binding_idToolbar,
          binding_includeContent, binding_includeGoodsBottom, binding_includeWalletBottom,
          swipeLayout, webviewContainer);
    }
    // The message carries the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
