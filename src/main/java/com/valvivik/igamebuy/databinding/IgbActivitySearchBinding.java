/*
 * Binds the igb_activity_search layout into one object with typed references, so callers reach
 * each child view through a field instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up the 13 required children in a fixed order
 * and only then calls the private constructor. Every field is final and set once, and a missing
 * child stops construction with an exception instead of leaving a null field.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.search.flow.TagFlowLayout;

public final class IgbActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child fields are public so callers
   * read them directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearAllRecords;

  @NonNull
  public final EditText edSearchContent;

  @NonNull
  public final TagFlowLayout flSearchHot;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final LinearLayout idIgbSearchNull;

  @NonNull
  public final LinearLayout idSearchLl;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgSearchIcon;

  @NonNull
  public final ConstraintLayout llHistoryContent;

  @NonNull
  public final LinearLayout llHotContent;

  @NonNull
  public final RecyclerView rlSearchResult;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private IgbActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearAllRecords, @NonNull EditText edSearchContent,
      @NonNull TagFlowLayout flSearchHot, @NonNull TagFlowLayout flSearchRecords,
      @NonNull LinearLayout idIgbSearchNull, @NonNull LinearLayout idSearchLl,
      @NonNull ImageView imageView25, @NonNull ImageView imgBack, @NonNull ImageView imgCancel,
      @NonNull ImageView imgSearchIcon, @NonNull ConstraintLayout llHistoryContent,
      @NonNull LinearLayout llHotContent, @NonNull RecyclerView rlSearchResult) {
    this.rootView = rootView;
    this.clearAllRecords = clearAllRecords;
    this.edSearchContent = edSearchContent;
    this.flSearchHot = flSearchHot;
    this.flSearchRecords = flSearchRecords;
    this.idIgbSearchNull = idIgbSearchNull;
    this.idSearchLl = idSearchLl;
    this.imageView25 = imageView25;
    this.imgBack = imgBack;
    this.imgCancel = imgCancel;
    this.imgSearchIcon = imgSearchIcon;
    this.llHistoryContent = llHistoryContent;
    this.llHotContent = llHotContent;
    this.rlSearchResult = rlSearchResult;
  }

  /**
   * Returns ConstraintLayout rather than View as a covariant override of ViewBinding.getRoot, so
   * callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent the root gets no layout params from a container, and
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IgbActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachment
    // is false here because LayoutInflater returns the parent, not the inflated root, when it
    // attaches, and bind needs the inflated root. When attachToParent is true the parent is
    // dereferenced below, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.igb_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this labeled block, id
    // still names the first view that was not found. ViewBindings.findChildViewById searches below
    // rootView and skips rootView itself. Example: if ed_search_content is absent, control breaks
    // after the second assignment, and the message names ed_search_content even when later views
    // are also missing.
    missingId: {
      id = R.id.clear_all_records;
      TextView clearAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.ed_search_content;
      EditText edSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (edSearchContent == null) {
        break missingId;
      }

      id = R.id.fl_search_hot;
      TagFlowLayout flSearchHot = ViewBindings.findChildViewById(rootView, id);
      if (flSearchHot == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.id_igb_search_null;
      LinearLayout idIgbSearchNull = ViewBindings.findChildViewById(rootView, id);
      if (idIgbSearchNull == null) {
        break missingId;
      }

      id = R.id.id_search_ll;
      LinearLayout idSearchLl = ViewBindings.findChildViewById(rootView, id);
      if (idSearchLl == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      // The generic result is implicitly cast to the declared type, so a view with this id that is
      // not a ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout llHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.ll_hot_content;
      LinearLayout llHotContent = ViewBindings.findChildViewById(rootView, id);
      if (llHotContent == null) {
        break missingId;
      }

      id = R.id.rl_search_result;
      RecyclerView rlSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchResult == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The cast assumes the layout's root element is
      // a ConstraintLayout, and any other root fails here with ClassCastException.
      return new IgbActivitySearchBinding((ConstraintLayout) rootView, clearAllRecords,
          edSearchContent, flSearchHot, flSearchRecords, idIgbSearchNull, idSearchLl, imageView25,
          imgBack, imgCancel, imgSearchIcon, llHistoryContent, llHotContent, rlSearchResult);
    }
    // getResourceName gives the full package:type/entry name, so the NullPointerException message
    // names the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
