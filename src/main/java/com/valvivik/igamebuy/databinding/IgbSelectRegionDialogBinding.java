/*
 * Gives typed access to a dialog layout rooted at a FrameLayout. It holds a close image, a confirm
 * button and three parallel groups, for currency, language and region. Each group has an anchor,
 * an item, a label and a value view, and the region group also has a flag image. The inflate
 * methods inflate the layout and pass the root to bind, which looks up all fifteen children in a
 * fixed order. bind builds the object only if every one is found and otherwise throws for the
 * first one missing. No field is ever null on a returned instance.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbSelectRegionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout currencyAnchor;

  @NonNull
  public final LinearLayout currencyItem;

  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final TextView currencyValue;

  @NonNull
  public final LinearLayout languageAnchor;

  @NonNull
  public final LinearLayout languageItem;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final TextView languageValue;

  @NonNull
  public final LinearLayout regionAnchor;

  @NonNull
  public final AppCompatImageView regionFlag;

  @NonNull
  public final LinearLayout regionItem;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final TextView regionValue;

  /**
   * The constructor is private, so instances come only from bind. Its parameter order matches the
   * order in which bind passes the views, which is alphabetical by id. Adding or removing a view
   * means changing the field list, this signature, the assignments and the call in bind together.
   */
  private IgbSelectRegionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatButton confirmButton,
      @NonNull LinearLayout currencyAnchor, @NonNull LinearLayout currencyItem,
      @NonNull TextView currencyLabel, @NonNull TextView currencyValue,
      @NonNull LinearLayout languageAnchor, @NonNull LinearLayout languageItem,
      @NonNull TextView languageLabel, @NonNull TextView languageValue,
      @NonNull LinearLayout regionAnchor, @NonNull AppCompatImageView regionFlag,
      @NonNull LinearLayout regionItem, @NonNull TextView regionLabel,
      @NonNull TextView regionValue) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.currencyAnchor = currencyAnchor;
    this.currencyItem = currencyItem;
    this.currencyLabel = currencyLabel;
    this.currencyValue = currencyValue;
    this.languageAnchor = languageAnchor;
    this.languageItem = languageItem;
    this.languageLabel = languageLabel;
    this.languageValue = languageValue;
    this.regionAnchor = regionAnchor;
    this.regionFlag = regionFlag;
    this.regionItem = regionItem;
    this.regionLabel = regionLabel;
    this.regionValue = regionValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbSelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and is not
    // attached. The caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbSelectRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the dialog's own root rather than the parent, while
    // a non-null parent still supplies its layout params. The root is attached by hand afterwards.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.igb_select_region_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbSelectRegionDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, named in the error when that view is missing.
    int id;
    // The fifteen lookups run in alphabetical order of id, and each one sets id first. A failure
    // therefore reports the earliest missing view in that order. For example, if both buttons and
    // every currency view exist but language_anchor does not, the error names language_anchor and
    // the nine lookups after it are skipped.
    missingId: {
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.currency_anchor;
      LinearLayout currencyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (currencyAnchor == null) {
        break missingId;
      }

      id = R.id.currency_item;
      LinearLayout currencyItem = ViewBindings.findChildViewById(rootView, id);
      if (currencyItem == null) {
        break missingId;
      }

      id = R.id.currency_label;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.currency_value;
      TextView currencyValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyValue == null) {
        break missingId;
      }

      id = R.id.language_anchor;
      LinearLayout languageAnchor = ViewBindings.findChildViewById(rootView, id);
      if (languageAnchor == null) {
        break missingId;
      }

      id = R.id.language_item;
      LinearLayout languageItem = ViewBindings.findChildViewById(rootView, id);
      if (languageItem == null) {
        break missingId;
      }

      id = R.id.language_label;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.language_value;
      TextView languageValue = ViewBindings.findChildViewById(rootView, id);
      if (languageValue == null) {
        break missingId;
      }

      id = R.id.region_anchor;
      LinearLayout regionAnchor = ViewBindings.findChildViewById(rootView, id);
      if (regionAnchor == null) {
        break missingId;
      }

      id = R.id.region_flag;
      AppCompatImageView regionFlag = ViewBindings.findChildViewById(rootView, id);
      if (regionFlag == null) {
        break missingId;
      }

      id = R.id.region_item;
      LinearLayout regionItem = ViewBindings.findChildViewById(rootView, id);
      if (regionItem == null) {
        break missingId;
      }

      id = R.id.region_label;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.region_value;
      TextView regionValue = ViewBindings.findChildViewById(rootView, id);
      if (regionValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Another root type throws
      // ClassCastException here, after all fifteen lookups have succeeded.
      return new IgbSelectRegionDialogBinding((FrameLayout) rootView, closeButton, confirmButton,
          currencyAnchor, currencyItem, currencyLabel, currencyValue, languageAnchor, languageItem,
          languageLabel, languageValue, regionAnchor, regionFlag, regionItem, regionLabel,
          regionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
