/*
 * Binds the content part of the physical-category screen: a search head-bar include, two
 * RecyclerViews and a SwipeRefreshLayout, all found beneath a ConstraintLayout root. It is reached
 * either through its own inflate overloads or through Igb2ActivityPhysicalCategoryBinding.bind,
 * which calls bind here on the include3 view. In both cases a missing child makes bind throw, so
 * it never returns a partly filled binding.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class Igb2ActivityPhysicalCategoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only include in this layout. It is wrapped by Igb2CategoryHeadBarBinding.bind rather than
   * stored as a plain view.
   */
  @NonNull
  public final Igb2CategoryHeadBarBinding idPhysicalContentSearch;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private Igb2ActivityPhysicalCategoryContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Igb2CategoryHeadBarBinding idPhysicalContentSearch,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.idPhysicalContentSearch = idPhysicalContentSearch;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; addView below does that only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.igb2_activity_physical_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityPhysicalCategoryContentBinding bind(@NonNull View rootView) {
    int id;
    // The search include is checked first, so if both it and recyclerView1 are absent the message
    // names id_physical_content_search.
    missingId: {
      id = R.id.id_physical_content_search;
      View idPhysicalContentSearch = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalContentSearch == null) {
        break missingId;
      }
      Igb2CategoryHeadBarBinding binding_idPhysicalContentSearch = Igb2CategoryHeadBarBinding.bind(idPhysicalContentSearch);

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Requires the bound root, or the include3 view when reached from the parent binding, to be
      // a ConstraintLayout.
      return new Igb2ActivityPhysicalCategoryContentBinding((ConstraintLayout) rootView,
          binding_idPhysicalContentSearch, recyclerView1, recyclerView2, swipeRefresh);
    }
    // id still holds the value from the lookup that failed, so the exception text points at that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
