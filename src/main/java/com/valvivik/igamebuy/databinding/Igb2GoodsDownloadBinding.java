/*
 * Binds layout igb2_goods_download, a LinearLayout root holding two LinearLayout children that
 * callers reach through the public fields. inflate creates the tree and passes it to bind, which
 * finds both ids or throws before any instance exists.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2GoodsDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idIgbApkDownload;

  @NonNull
  public final LinearLayout idIgbGoodsGameUrl;

  /**
   * Private, so only bind creates instances, and then only after both children were found.
   */
  private Igb2GoodsDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idIgbApkDownload, @NonNull LinearLayout idIgbGoodsGameUrl) {
    this.rootView = rootView;
    this.idIgbApkDownload = idIgbApkDownload;
    this.idIgbGoodsGameUrl = idIgbGoodsGameUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2GoodsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2GoodsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching below keeps the returned root as this
    // layout's own view.
    View root = inflater.inflate(R.layout.igb2_goods_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2GoodsDownloadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so when both children are missing the message names id_igb_apk_download.
      id = R.id.id_igb_apk_download;
      LinearLayout idIgbApkDownload = ViewBindings.findChildViewById(rootView, id);
      if (idIgbApkDownload == null) {
        break missingId;
      }

      id = R.id.id_igb_goods_game_url;
      LinearLayout idIgbGoodsGameUrl = ViewBindings.findChildViewById(rootView, id);
      if (idIgbGoodsGameUrl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new Igb2GoodsDownloadBinding((LinearLayout) rootView, idIgbApkDownload,
          idIgbGoodsGameUrl);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
