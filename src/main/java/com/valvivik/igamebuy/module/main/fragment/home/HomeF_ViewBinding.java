/*
 * Binds the home fragment's layout into a HomeF. The constructor finds twenty-one views by id and
 * assigns them to the fragment's fields, then gives eight views a debounced click listener that
 * forwards the clicked view to the fragment's single onClick. Each clickable view is also kept in
 * a field of this binding, so unbind can detach its listener after nulling the fragment's fields.
 * unbind may run only once.
 */
package com.valvivik.igamebuy.module.main.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvivik.igamebuy.R;
import com.stx.xhb.androidx.XBanner;

public class HomeF_ViewBinding implements Unbinder {
  private HomeF target;

  /**
   * Each of these eight fields holds a clickable view only so unbind can remove its listener;
   * apart from the search view, none of them is stored on the fragment.
   */
  private View searchView;

  private View mainCsView;

  private View categoryLookAllView;

  private View areaView;

  private View includeNewsView;

  private View directRechargeView;

  private View moreNewsView;

  private View mainMessageView;

  /**
   * Lookups run in order, and the first id missing from source or found with the wrong class
   * throws IllegalStateException with the quoted description, leaving later fields unset.
   */
  public HomeF_ViewBinding(final HomeF target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view before it is copied into its own field.
    View view;
    // The field name and the layout id differ here (home_banner versus img_home_banner), as with
    // img_search below; the description string carries the field name, so errors point at the
    // fragment's field.
    target.img_home_banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'img_home_banner'", XBanner.class);
    target.rl_home_main_category = Utils.findRequiredViewAsType(source, R.id.rl_home_main_category, "field 'rl_home_main_category'", RecyclerView.class);
    target.rl_home_recommended_goods = Utils.findRequiredViewAsType(source, R.id.rl_home_recommended_goods, "field 'rl_home_recommended_goods'", RecyclerView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeRefreshLayout.class);
    // This view is both a fragment field and a click source, hence the combined description.
    view = Utils.findRequiredView(source, R.id.igb2_search_view_layout, "field 'img_search' and method 'onClick'");
    target.img_search = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.include_purchase_history = Utils.findRequiredViewAsType(source, R.id.include_purchase_history, "field 'include_purchase_history'", ConstraintLayout.class);
    // No type is requested for this view or for layout_game_direct_recharge, so any View class in
    // the layout is accepted.
    target.layout_news_and_announcement = Utils.findRequiredView(source, R.id.layout_news_and_announcement, "field 'layout_news_and_announcement'");
    target.rl_news_and_announcement = Utils.findRequiredViewAsType(source, R.id.rl_news_and_announcement, "field 'rl_news_and_announcement'", RecyclerView.class);
    target.layout_game_direct_recharge = Utils.findRequiredView(source, R.id.layout_game_direct_recharge, "field 'layout_game_direct_recharge'");
    target.rl_main_category = Utils.findRequiredViewAsType(source, R.id.rl_main_category, "field 'rl_main_category'", RecyclerView.class);
    target.rl_sub_category = Utils.findRequiredViewAsType(source, R.id.rl_sub_category, "field 'rl_sub_category'", RecyclerView.class);
    target.rl_home_category_goods = Utils.findRequiredViewAsType(source, R.id.rl_home_category_goods, "field 'rl_home_category_goods'", RecyclerView.class);
    target.rl_game_direct_recharge = Utils.findRequiredViewAsType(source, R.id.rl_game_direct_recharge, "field 'rl_game_direct_recharge'", RecyclerView.class);
    target.img_category_bg = Utils.findRequiredViewAsType(source, R.id.img_category_bg, "field 'img_category_bg'", ImageView.class);
    target.ts_news = Utils.findRequiredViewAsType(source, R.id.ts_news, "field 'ts_news'", TextSwitcher.class);
    target.id_nsv = Utils.findRequiredViewAsType(source, R.id.id_nsv, "field 'id_nsv'", NestedScrollView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
    target.tv_home_search2 = Utils.findRequiredViewAsType(source, R.id.tv_home_search2, "field 'tv_home_search2'", TextSwitcher.class);
    target.progressBar_newest_goods = Utils.findRequiredViewAsType(source, R.id.progressBar_newest_goods, "field 'progressBar_newest_goods'", ProgressBar.class);
    target.progressBar_direct_recharge = Utils.findRequiredViewAsType(source, R.id.progressBar_direct_recharge, "field 'progressBar_direct_recharge'", ProgressBar.class);
    // The remaining seven views are click targets only and none is assigned to the fragment; all
    // share the same onClick, which must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.img_main_cs, "method 'onClick'");
    mainCsView = view;
    // A click arriving before clicks are re-enabled after the previous one is ignored, so a quick
    // double tap on a button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_category_look_all, "method 'onClick'");
    categoryLookAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_layout_area, "method 'onClick'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_news, "method 'onClick'");
    includeNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_game_direct_recharge, "method 'onClick'");
    directRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_more_news, "method 'onClick'");
    moreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main_message, "method 'onClick'");
    mainMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call hits the check above and throws.
    this.target = null;

    // Releasing these references means the fragment no longer holds views of the torn-down layout.
    target.img_home_banner = null;
    target.rl_home_main_category = null;
    target.rl_home_recommended_goods = null;
    target.swipe_layout = null;
    target.img_search = null;
    target.include_purchase_history = null;
    target.layout_news_and_announcement = null;
    target.rl_news_and_announcement = null;
    target.layout_game_direct_recharge = null;
    target.rl_main_category = null;
    target.rl_sub_category = null;
    target.rl_home_category_goods = null;
    target.rl_game_direct_recharge = null;
    target.img_category_bg = null;
    target.ts_news = null;
    target.id_nsv = null;
    target.tv_area = null;
    target.imageView11 = null;
    target.tv_home_search2 = null;
    target.progressBar_newest_goods = null;
    target.progressBar_direct_recharge = null;

    // Each listener is an anonymous class holding the fragment, so detaching them breaks the link
    // from the views back to the fragment; the binding's own references are then dropped.
    searchView.setOnClickListener(null);
    searchView = null;
    mainCsView.setOnClickListener(null);
    mainCsView = null;
    categoryLookAllView.setOnClickListener(null);
    categoryLookAllView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    includeNewsView.setOnClickListener(null);
    includeNewsView = null;
    directRechargeView.setOnClickListener(null);
    directRechargeView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
    mainMessageView.setOnClickListener(null);
    mainMessageView = null;
  }
}
