/*
 * Binds a ConstraintLayout-rooted layout that holds an included toolbar, a RecyclerView and a
 * SwipeRefreshLayout. The toolbar is not stored as a raw view: bind finds it by ID and passes it
 * to IgbBaseToolbarBinding.bind, so callers reach its children through idToolbar. inflate builds
 * R.layout.igb2_activity_faq and delegates to bind, so both paths return a fully populated binding
 * or throw.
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

public final class Igb2ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, whose root is the view found under R.id.id_toolbar.
   */
  @NonNull
  public final IgbBaseToolbarBinding idToolbar;

  @NonNull
  public final RecyclerView rlFaq;

  @NonNull
  public final SwipeRefreshLayout swipeFaqList;

  private Igb2ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull IgbBaseToolbarBinding idToolbar, @NonNull RecyclerView rlFaq,
      @NonNull SwipeRefreshLayout swipeFaqList) {
    this.rootView = rootView;
    this.idToolbar = idToolbar;
    this.rlFaq = rlFaq;
    this.swipeFaqList = swipeFaqList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Igb2ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Igb2ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb2_activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Igb2ActivityFaqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.id_toolbar;
      // Fetched as a plain View; its typed children are reached through the nested binding created
      // next.
      View idToolbar = ViewBindings.findChildViewById(rootView, id);
      if (idToolbar == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind never receives null. It also runs
      // before the remaining lookups, so anything it throws propagates before rl_faq and
      // swipe_faq_list are checked.
      IgbBaseToolbarBinding binding_idToolbar = IgbBaseToolbarBinding.bind(idToolbar);

      id = R.id.rl_faq;
      RecyclerView rlFaq = ViewBindings.findChildViewById(rootView, id);
      if (rlFaq == null) {
        break missingId;
      }

      id = R.id.swipe_faq_list;
      SwipeRefreshLayout swipeFaqList = ViewBindings.findChildViewById(rootView, id);
      if (swipeFaqList == null) {
        break missingId;
      }

      return new Igb2ActivityFaqBinding((ConstraintLayout) rootView, binding_idToolbar, rlFaq,
          swipeFaqList);
    }
    // If the toolbar was found but rl_faq was not, id holds R.id.rl_faq, and that name appears in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
