/*
 * Binds the igb_information_content layout, whose root is a NestedScrollView, to typed fields for
 * its text views, images, a RecyclerView and a WebView. inflate builds the tree and delegates to
 * bind, which resolves the twelve children in a fixed order and throws a NullPointerException
 * naming the first one not found. IgbInformationActivityBinding calls this bind on its included
 * content view, so a missing child here also fails that outer binding. Only bind reaches the
 * private constructor, so every instance has all twelve views non-null.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbInformationContentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot hands callers the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgIgbInformationFooterNext;

  @NonNull
  public final ImageView imgIgbInformationFooterPre;

  @NonNull
  public final ImageView imgInformationHot;

  /**
   * bind only looks up the RecyclerView under rl_information_hot and sets nothing on it.
   */
  @NonNull
  public final RecyclerView rlInformationHot;

  @NonNull
  public final TextView tvIgbInformationFooterNext;

  @NonNull
  public final TextView tvIgbInformationFooterPre;

  @NonNull
  public final TextView tvInformationDate;

  @NonNull
  public final TextView tvInformationHot;

  @NonNull
  public final TextView tvInformationNext;

  @NonNull
  public final TextView tvInformationPre;

  @NonNull
  public final TextView tvInformationTitle;

  /**
   * Shares the id webview_information with the WebView in IgbInformationBinding. Lookups are
   * scoped to this root, so the two do not clash.
   */
  @NonNull
  public final WebView webviewInformation;

  private IgbInformationContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgIgbInformationFooterNext,
      @NonNull ImageView imgIgbInformationFooterPre, @NonNull ImageView imgInformationHot,
      @NonNull RecyclerView rlInformationHot, @NonNull TextView tvIgbInformationFooterNext,
      @NonNull TextView tvIgbInformationFooterPre, @NonNull TextView tvInformationDate,
      @NonNull TextView tvInformationHot, @NonNull TextView tvInformationNext,
      @NonNull TextView tvInformationPre, @NonNull TextView tvInformationTitle,
      @NonNull WebView webviewInformation) {
    this.rootView = rootView;
    this.imgIgbInformationFooterNext = imgIgbInformationFooterNext;
    this.imgIgbInformationFooterPre = imgIgbInformationFooterPre;
    this.imgInformationHot = imgInformationHot;
    this.rlInformationHot = rlInformationHot;
    this.tvIgbInformationFooterNext = tvIgbInformationFooterNext;
    this.tvIgbInformationFooterPre = tvIgbInformationFooterPre;
    this.tvInformationDate = tvInformationDate;
    this.tvInformationHot = tvInformationHot;
    this.tvInformationNext = tvInformationNext;
    this.tvInformationPre = tvInformationPre;
    this.tvInformationTitle = tvInformationTitle;
    this.webviewInformation = webviewInformation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so adding is done below only on request. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.igb_information_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbInformationContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in field order, starting with the footer images. If both
      // img_igb_information_footer_next and tv_information_title are missing, only the former is
      // reported.
      id = R.id.img_igb_information_footer_next;
      ImageView imgIgbInformationFooterNext = ViewBindings.findChildViewById(rootView, id);
      if (imgIgbInformationFooterNext == null) {
        break missingId;
      }

      id = R.id.img_igb_information_footer_pre;
      ImageView imgIgbInformationFooterPre = ViewBindings.findChildViewById(rootView, id);
      if (imgIgbInformationFooterPre == null) {
        break missingId;
      }

      id = R.id.img_information_hot;
      ImageView imgInformationHot = ViewBindings.findChildViewById(rootView, id);
      if (imgInformationHot == null) {
        break missingId;
      }

      // Must resolve to a RecyclerView; a different widget under this id fails the assignment with
      // ClassCastException.
      id = R.id.rl_information_hot;
      RecyclerView rlInformationHot = ViewBindings.findChildViewById(rootView, id);
      if (rlInformationHot == null) {
        break missingId;
      }

      id = R.id.tv_igb_information_footer_next;
      TextView tvIgbInformationFooterNext = ViewBindings.findChildViewById(rootView, id);
      if (tvIgbInformationFooterNext == null) {
        break missingId;
      }

      id = R.id.tv_igb_information_footer_pre;
      TextView tvIgbInformationFooterPre = ViewBindings.findChildViewById(rootView, id);
      if (tvIgbInformationFooterPre == null) {
        break missingId;
      }

      id = R.id.tv_information_date;
      TextView tvInformationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationDate == null) {
        break missingId;
      }

      id = R.id.tv_information_hot;
      TextView tvInformationHot = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationHot == null) {
        break missingId;
      }

      id = R.id.tv_information_next;
      TextView tvInformationNext = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationNext == null) {
        break missingId;
      }

      id = R.id.tv_information_pre;
      TextView tvInformationPre = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationPre == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      // The WebView is checked last, so its absence is reported only when all eleven earlier views
      // were found.
      id = R.id.webview_information;
      WebView webviewInformation = ViewBindings.findChildViewById(rootView, id);
      if (webviewInformation == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. A root of any other type gives
      // ClassCastException, including when this bind is reached through
      // IgbInformationActivityBinding.
      return new IgbInformationContentBinding((NestedScrollView) rootView,
          imgIgbInformationFooterNext, imgIgbInformationFooterPre, imgInformationHot,
          rlInformationHot, tvIgbInformationFooterNext, tvIgbInformationFooterPre,
          tvInformationDate, tvInformationHot, tvInformationNext, tvInformationPre,
          tvInformationTitle, webviewInformation);
    }
    // id is the lookup that failed. For example, R.id.tv_information_date is expanded by
    // getResourceName to a package:id/tv_information_date name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
