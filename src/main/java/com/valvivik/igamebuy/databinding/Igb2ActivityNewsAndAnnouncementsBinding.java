/*
 * Binds a ConstraintLayout-rooted layout with two included sub-layouts, an image, two
 * RecyclerViews and a SwipeRefreshLayout. The includes at id_toolbar and include_empty are wrapped
 * in IgbBaseToolbarBinding and Igb2SearchNullDataBinding, so their children are reached through
 * those nested bindings. The toolbar is handled the same way as in Igb2ActivityFaqBinding, which
 * binds the same toolbar class under the same ID. inflate builds
 * R.layout.igb2_activity_news_and_announcements and delegates to bind.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2ActivityNewsAndAnnouncementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final ImageView imageView16;

  /**
   * Nested binding whose root is the view found at R.id.include_empty.
   */
  @NonNull
  public final Igb2SearchNullDataBinding includeEmpty;

  /**
   * This field and rlNewsDesc are both RecyclerViews told apart only by their IDs, so swapping the
   * IDs in the layout would swap which field holds which list.
   */
  @NonNull
  public final RecyclerView rlNewsBar;

  @NonNull
  public final RecyclerView rlNewsDesc;

  @NonNull
  public final SwipeRefreshLayout swipeNewsList;

  private Igb2ActivityNewsAndAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IgbBaseToolbarBinding idToolbar, @NonNull ImageView imageView16,
      @NonNull Igb2SearchNullDataBinding includeEmpty, @NonNull RecyclerView rlNewsBar,
      @NonNull RecyclerView rlNewsDesc, @NonNull SwipeRefreshLayout swipeNewsList) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.imageView16 = imageView16;
    this.includeEmpty = includeEmpty;
    this.rlNewsBar = rlNewsBar;
    this.rlNewsDesc = rlNewsDesc;
    this.swipeNewsList = swipeNewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityNewsAndAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityNewsAndAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached below, and only when the
    // flag is true and parent is non-null.
    View root = inflater.inflate(R.layout.igb2_activity_news_and_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityNewsAndAnnouncementsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of checks is id_toolbar, imageView16, include_empty, rl_news_bar, rl_news_desc,
      // swipe_news_list. With both RecyclerViews absent, the message names rl_news_bar.
      id = R.id.id_toolbar;
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.include_empty;
      View includeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeEmpty == null) {
        break missingId;
      }
      // This is called only after the null check, and before the three remaining lookups, so
      // anything it throws ends bind before they run.
      Igb2SearchNullDataBinding binding_includeEmpty = Igb2SearchNullDataBinding.bind(includeEmpty);

      id = R.id.rl_news_bar;
      RecyclerView rlNewsBar = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsBar == null) {
        break missingId;
      }

      id = R.id.rl_news_desc;
      RecyclerView rlNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlNewsDesc == null) {
        break missingId;
      }

      id = R.id.swipe_news_list;
      SwipeRefreshLayout swipeNewsList = ViewBindings.findChildViewById(rootView, id);
      if (swipeNewsList == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new Igb2ActivityNewsAndAnnouncementsBinding((ConstraintLayout) rootView,
          binding_idToolbar, imageView16, binding_includeEmpty, rlNewsBar, rlNewsDesc,
          swipeNewsList);
    }
    // For example, if only swipe_news_list is absent, id holds R.id.swipe_news_list when the block
    // exits, and that name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
