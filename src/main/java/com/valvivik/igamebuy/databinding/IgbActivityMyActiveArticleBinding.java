/*
 * Gives typed access to the list and refresh container of the igb_activity_my_active_article
 * layout. inflate builds the layout and passes its root to bind, which looks up both views and
 * throws if either is absent, so both fields are non-null on any instance.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbActivityMyActiveArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idListAwardCardRcy;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so bind is the only path here and runs only after both lookups succeed.
   */
  private IgbActivityMyActiveArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView idListAwardCardRcy, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.idListAwardCardRcy = idListAwardCardRcy;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbActivityMyActiveArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityMyActiveArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the layout's own root; attaching,
    // if asked for, is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.igb_activity_my_active_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbActivityMyActiveArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked first, so if both views are missing, the message names
      // id_list_award_card_rcy.
      id = R.id.id_list_award_card_rcy;
      RecyclerView idListAwardCardRcy = ViewBindings.findChildViewById(rootView, id);
      if (idListAwardCardRcy == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new IgbActivityMyActiveArticleBinding((LinearLayout) rootView, idListAwardCardRcy,
          swipeLayout);
    }
    // The id left from the last failed lookup becomes a package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
