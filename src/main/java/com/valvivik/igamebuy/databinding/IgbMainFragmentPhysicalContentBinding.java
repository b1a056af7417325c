/*
 * Binds the physical content layout, a ConstraintLayout root holding nineteen required views.
 * These are five RecyclerViews, an XBanner, a ViewPager2, a SwipeRefreshLayout, one include, a
 * button, two LinearLayouts, an ImageView and six TextViews. bind resolves each id in declaration
 * order beneath the root, wraps the include in Igb2CategoryHeadBarBinding, and either constructs
 * the object or throws NullPointerException naming the first id not found. inflate and the
 * physical screen binding both go through bind, so the same checks apply however the layout was
 * created.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valvivik.igamebuy.R;
import com.stx.xhb.androidx.XBanner;

public final class IgbMainFragmentPhysicalContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast that produces it runs only after all nineteen lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView idPhysicalBannerRecycler;

  @NonNull
  public final RecyclerView idPhysicalCategoryRecycler;

  @NonNull
  public final ImageView idPhysicalHomeImage;

  @NonNull
  public final RecyclerView idPhysicalHomeRecycler;

  @NonNull
  public final RecyclerView idPhysicalItemRecycler;

  @NonNull
  public final LinearLayout idPhysicalLin;

  @NonNull
  public final RecyclerView idPhysicalRecycler;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a view;
   * the include's children are reached through it.
   */
  @NonNull
  public final Igb2CategoryHeadBarBinding idPhysicalSearch;

  @NonNull
  public final Button idPhysicalShowAll;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final XBanner physicalBanner;

  /**
   * Only the reference is kept; this class sets no adapter on the pager.
   */
  @NonNull
  public final ViewPager2 physicalViewpager;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  /**
   * Parameter order matches the field order and the lookup order in bind. Several parameters share
   * the RecyclerView or TextView type, so swapping two would still compile but bind the wrong
   * views.
   */
  private IgbMainFragmentPhysicalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView idPhysicalBannerRecycler,
      @NonNull RecyclerView idPhysicalCategoryRecycler, @NonNull ImageView idPhysicalHomeImage,
      @NonNull RecyclerView idPhysicalHomeRecycler, @NonNull RecyclerView idPhysicalItemRecycler,
      @NonNull LinearLayout idPhysicalLin, @NonNull RecyclerView idPhysicalRecycler,
      @NonNull Igb2CategoryHeadBarBinding idPhysicalSearch, @NonNull Button idPhysicalShowAll,
      @NonNull LinearLayout indicatorLayout, @NonNull XBanner physicalBanner,
      @NonNull ViewPager2 physicalViewpager, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TextView textView21, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView31, @NonNull TextView textView38, @NonNull TextView textView39) {
    this.rootView = rootView;
    this.idPhysicalBannerRecycler = idPhysicalBannerRecycler;
    this.idPhysicalCategoryRecycler = idPhysicalCategoryRecycler;
    this.idPhysicalHomeImage = idPhysicalHomeImage;
    this.idPhysicalHomeRecycler = idPhysicalHomeRecycler;
    this.idPhysicalItemRecycler = idPhysicalItemRecycler;
    this.idPhysicalLin = idPhysicalLin;
    this.idPhysicalRecycler = idPhysicalRecycler;
    this.idPhysicalSearch = idPhysicalSearch;
    this.idPhysicalShowAll = idPhysicalShowAll;
    this.indicatorLayout = indicatorLayout;
    this.physicalBanner = physicalBanner;
    this.physicalViewpager = physicalViewpager;
    this.swipeLayout = swipeLayout;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView31 = textView31;
    this.textView38 = textView38;
    this.textView39 = textView39;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMainFragmentPhysicalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added afterwards so root is the layout's own top view
   * rather than parent, which LayoutInflater returns when it attaches; passing true with a null
   * parent fails at addView.
   */
  @NonNull
  public static IgbMainFragmentPhysicalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.igb_main_fragment_physical_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMainFragmentPhysicalContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With nineteen sequential checks, the reported id depends on order: if id_physical_lin and
    // textView39 are both absent, the message names id_physical_lin because its check comes first.
    missingId: {
      id = R.id.id_physical_banner_recycler;
      RecyclerView idPhysicalBannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalBannerRecycler == null) {
        break missingId;
      }

      id = R.id.id_physical_category_recycler;
      RecyclerView idPhysicalCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.id_physical_home_image;
      ImageView idPhysicalHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalHomeImage == null) {
        break missingId;
      }

      id = R.id.id_physical_home_recycler;
      RecyclerView idPhysicalHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalHomeRecycler == null) {
        break missingId;
      }

      id = R.id.id_physical_item_recycler;
      RecyclerView idPhysicalItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalItemRecycler == null) {
        break missingId;
      }

      id = R.id.id_physical_lin;
      LinearLayout idPhysicalLin = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalLin == null) {
        break missingId;
      }

      id = R.id.id_physical_recycler;
      RecyclerView idPhysicalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalRecycler == null) {
        break missingId;
      }

      id = R.id.id_physical_search;
      // Found as a plain View because the include's binding, not this class, resolves its
      // children; only the include root's presence is checked here.
      View idPhysicalSearch = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalSearch == null) {
        break missingId;
      }
      Igb2CategoryHeadBarBinding binding_idPhysicalSearch = Igb2CategoryHeadBarBinding.bind(idPhysicalSearch);

      id = R.id.id_physical_show_all;
      Button idPhysicalShowAll = ViewBindings.findChildViewById(rootView, id);
      if (idPhysicalShowAll == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.physical_banner;
      XBanner physicalBanner = ViewBindings.findChildViewById(rootView, id);
      if (physicalBanner == null) {
        break missingId;
      }

      id = R.id.physical_viewpager;
      ViewPager2 physicalViewpager = ViewBindings.findChildViewById(rootView, id);
      if (physicalViewpager == null) {
        break missingId;
      }

      // The home content binding uses the same R.id.swipe_layout; each bind searches only beneath
      // its own root, so each finds the view in its own layout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the ConstraintLayout cast here throws
      // ClassCastException if the layout's top view is of another type.
      return new IgbMainFragmentPhysicalContentBinding((ConstraintLayout) rootView,
          idPhysicalBannerRecycler, idPhysicalCategoryRecycler, idPhysicalHomeImage,
          idPhysicalHomeRecycler, idPhysicalItemRecycler, idPhysicalLin, idPhysicalRecycler,
          binding_idPhysicalSearch, idPhysicalShowAll, indicatorLayout, physicalBanner,
          physicalViewpager, swipeLayout, textView21, textView24, textView25, textView31, textView38,
          textView39);
    }
    // getResourceName converts the int id to its full resource name, so the exception names, for
    // example, id/textView39 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
