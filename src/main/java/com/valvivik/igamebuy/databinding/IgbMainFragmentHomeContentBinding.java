/*
 * Wraps the home content layout so callers reach its eleven child views, six of them through
 * nested include bindings, as typed final fields instead of repeated id lookups. Either inflate
 * overload inflates the layout resource and hands the root to bind. A caller that already has the
 * view hierarchy can call bind directly. bind resolves every required id in a fixed order beneath
 * the given root. It then either builds the instance through the private constructor or throws,
 * naming the first absent id.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;
import com.stx.xhb.androidx.XBanner;

public final class IgbMainFragmentHomeContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout only after every lookup
   * succeeds, so a root of another type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner homeBanner;

  @NonNull
  public final NestedScrollView idNsv;

  @NonNull
  public final Igb2HomeSearchBarBinding include4;

  @NonNull
  public final Igb2HomeNewsSmallBinding includeNews;

  /**
   * Built by IgbMainFragmentHomeHistoryPartBinding.bind, which requires the included view to be a
   * ConstraintLayout holding its own five ids; if one is missing, that nested bind throws and this
   * binding is never created.
   */
  @NonNull
  public final IgbMainFragmentHomeHistoryPartBinding includePurchaseHistory;

  @NonNull
  public final Igb2HomeCategoryLayoutBinding layoutCategory;

  @NonNull
  public final Igb2HomeGameDirectRechargeLayoutBinding layoutGameDirectRecharge;

  @NonNull
  public final Igb2HomeNewestGoodsLayoutBinding layoutNewGoods;

  @NonNull
  public final Igb2HomeNewsLayoutBinding layoutNewsAndAnnouncement;

  @NonNull
  public final RecyclerView rlHomeMainCategory;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IgbMainFragmentHomeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull XBanner homeBanner, @NonNull NestedScrollView idNsv,
      @NonNull Igb2HomeSearchBarBinding include4, @NonNull Igb2HomeNewsSmallBinding includeNews,
      @NonNull IgbMainFragmentHomeHistoryPartBinding includePurchaseHistory,
      @NonNull Igb2HomeCategoryLayoutBinding layoutCategory,
      @NonNull Igb2HomeGameDirectRechargeLayoutBinding layoutGameDirectRecharge,
      @NonNull Igb2HomeNewestGoodsLayoutBinding layoutNewGoods,
      @NonNull Igb2HomeNewsLayoutBinding layoutNewsAndAnnouncement,
      @NonNull RecyclerView rlHomeMainCategory, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.idNsv = idNsv;
    this.include4 = include4;
    this.includeNews = includeNews;
    this.includePurchaseHistory = includePurchaseHistory;
    this.layoutCategory = layoutCategory;
    this.layoutGameDirectRecharge = layoutGameDirectRecharge;
    this.layoutNewGoods = layoutNewGoods;
    this.layoutNewsAndAnnouncement = layoutNewsAndAnnouncement;
    this.rlHomeMainCategory = rlHomeMainCategory;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IgbMainFragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called on it; with
   * false, a parent only supplies layout parameters during inflation.
   */
  @NonNull
  public static IgbMainFragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's own top view, since
    // LayoutInflater returns the parent instead when it attaches itself.
    View root = inflater.inflate(R.layout.igb_main_fragment_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IgbMainFragmentHomeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both home_banner and swipe_layout are absent, only
      // home_banner is reported.
      id = R.id.home_banner;
      XBanner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.id_nsv;
      NestedScrollView idNsv = ViewBindings.findChildViewById(rootView, id);
      if (idNsv == null) {
        break missingId;
      }

      id = R.id.include4;
      // Included layouts are fetched as a plain View and wrapped by their own binding class; this
      // null check covers only the include's root, not the views inside it.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      Igb2HomeSearchBarBinding binding_include4 = Igb2HomeSearchBarBinding.bind(include4);

      id = R.id.include_news;
      View includeNews = ViewBindings.findChildViewById(rootView, id);
      if (includeNews == null) {
        break missingId;
      }
      Igb2HomeNewsSmallBinding binding_includeNews = Igb2HomeNewsSmallBinding.bind(includeNews);

      id = R.id.include_purchase_history;
      View includePurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (includePurchaseHistory == null) {
        break missingId;
      }
      IgbMainFragmentHomeHistoryPartBinding binding_includePurchaseHistory = IgbMainFragmentHomeHistoryPartBinding.bind(includePurchaseHistory);

      id = R.id.layout_category;
      View layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }
      Igb2HomeCategoryLayoutBinding binding_layoutCategory = Igb2HomeCategoryLayoutBinding.bind(layoutCategory);

      id = R.id.layout_game_direct_recharge;
      View layoutGameDirectRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameDirectRecharge == null) {
        break missingId;
      }
      Igb2HomeGameDirectRechargeLayoutBinding binding_layoutGameDirectRecharge = Igb2HomeGameDirectRechargeLayoutBinding.bind(layoutGameDirectRecharge);

      id = R.id.layout_new_goods;
      View layoutNewGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewGoods == null) {
        break missingId;
      }
      Igb2HomeNewestGoodsLayoutBinding binding_layoutNewGoods = Igb2HomeNewestGoodsLayoutBinding.bind(layoutNewGoods);

      id = R.id.layout_news_and_announcement;
      View layoutNewsAndAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsAndAnnouncement == null) {
        break missingId;
      }
      Igb2HomeNewsLayoutBinding binding_layoutNewsAndAnnouncement = Igb2HomeNewsLayoutBinding.bind(layoutNewsAndAnnouncement);

      id = R.id.rl_home_main_category;
      RecyclerView rlHomeMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMainCategory == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; any failure jumps past this return to the
      // throw.
      return new IgbMainFragmentHomeContentBinding((ConstraintLayout) rootView, homeBanner, idNsv,
          binding_include4, binding_includeNews, binding_includePurchaseHistory,
          binding_layoutCategory, binding_layoutGameDirectRecharge, binding_layoutNewGoods,
          binding_layoutNewsAndAnnouncement, rlHomeMainCategory, swipeLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // something like id/home_banner instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
