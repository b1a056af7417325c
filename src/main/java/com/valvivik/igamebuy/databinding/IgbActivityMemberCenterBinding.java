/*
 * Gives typed access to every view in the member-center layout so callers can reach them without
 * looking each one up again. Callers either use inflate, which builds the layout from
 * R.layout.igb_activity_member_center and passes its root to bind, or call bind directly on a root
 * they already have. bind looks up each view by id in a fixed order and stops at the first one
 * that is absent. Only when all 25 are found does it call the private constructor, so every public
 * field is non-null on any instance that exists.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.module.member.view.GradientBackgroundView;
import com.valvivik.igamebuy.module.member.view.LevelIndicatorView;
import com.google.android.material.tabs.TabLayout;

/**
 * The class is final and every field is final and set once, so an instance stays tied to the one
 * root it was bound to; a different root needs a new bind call.
 */
public final class IgbActivityMemberCenterBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to FrameLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView benefitsCenterRecycler;

  @NonNull
  public final TextView benefitsCenterTitle;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final RecyclerView benefitsGrid;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final TextView benefitsTitleDesc;

  @NonNull
  public final LinearLayout benefitsToggle;

  @NonNull
  public final ImageView benefitsToggleIcon;

  @NonNull
  public final TextView benefitsToggleText;

  /**
   * The layout must put exactly this view class, or a subclass, at this id, because assigning the
   * lookup result to this type fails with ClassCastException otherwise.
   */
  @NonNull
  public final GradientBackgroundView gradientBackground;

  @NonNull
  public final ImageView levelBgImage;

  @NonNull
  public final LevelIndicatorView levelIndicator;

  @NonNull
  public final ViewPager2 memberCardsViewpager;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView navigationTitle;

  /**
   * Holds the binding of the included layout rather than the View itself, so the included layout's
   * own views are reached through that binding's fields.
   */
  @NonNull
  public final IgbLayoutNoBenefitsRewardBinding noBenefitsRewardLayout;

  @NonNull
  public final NestedScrollView pageScroll;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView rulesButton;

  @NonNull
  public final TabLayout sectionTabs;

  /**
   * Declared as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout stickyHeader;

  /**
   * This and sectionTabs are separate TabLayout instances found by separate ids; nothing in this
   * class links them.
   */
  @NonNull
  public final TabLayout stickyTabs;

  @NonNull
  public final TextView stickyTitle;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has succeeded.
   */
  private IgbActivityMemberCenterBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull RecyclerView benefitsCenterRecycler, @NonNull TextView benefitsCenterTitle,
      @NonNull LinearLayout benefitsContainer, @NonNull RecyclerView benefitsGrid,
      @NonNull TextView benefitsTitle, @NonNull TextView benefitsTitleDesc,
      @NonNull LinearLayout benefitsToggle, @NonNull ImageView benefitsToggleIcon,
      @NonNull TextView benefitsToggleText, @NonNull GradientBackgroundView gradientBackground,
      @NonNull ImageView levelBgImage, @NonNull LevelIndicatorView levelIndicator,
      @NonNull ViewPager2 memberCardsViewpager, @NonNull RelativeLayout navigationBar,
      @NonNull TextView navigationTitle, @NonNull IgbLayoutNoBenefitsRewardBinding noBenefitsRewardLayout,
      @NonNull NestedScrollView pageScroll, @NonNull LinearLayout rootLayout,
      @NonNull TextView rulesButton, @NonNull TabLayout sectionTabs, @NonNull View statusBar,
      @NonNull LinearLayout stickyHeader, @NonNull TabLayout stickyTabs,
      @NonNull TextView stickyTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.benefitsCenterRecycler = benefitsCenterRecycler;
    this.benefitsCenterTitle = benefitsCenterTitle;
    this.benefitsContainer = benefitsContainer;
    this.benefitsGrid = benefitsGrid;
    this.benefitsTitle = benefitsTitle;
    this.benefitsTitleDesc = benefitsTitleDesc;
    this.benefitsToggle = benefitsToggle;
    this.benefitsToggleIcon = benefitsToggleIcon;
    this.benefitsToggleText = benefitsToggleText;
    this.gradientBackground = gradientBackground;
    this.levelBgImage = levelBgImage;
    this.levelIndicator = levelIndicator;
    this.memberCardsViewpager = memberCardsViewpager;
    this.navigationBar = navigationBar;
    this.navigationTitle = navigationTitle;
    this.noBenefitsRewardLayout = noBenefitsRewardLayout;
    this.pageScroll = pageScroll;
    this.rootLayout = rootLayout;
    this.rulesButton = rulesButton;
    this.sectionTabs = sectionTabs;
    this.statusBar = statusBar;
    this.stickyHeader = stickyHeader;
    this.stickyTabs = stickyTabs;
    this.stickyTitle = stickyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, not a copy and not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static IgbActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not turned into
    // layout params until some caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IgbActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always false here, because inflating with attach set to true would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.igb_activity_member_center, parent, false);
    // A null parent works only when attachToParent is false, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs, so a failed
    // lookup throws with the view still attached.
    return bind(root);
  }

  @NonNull
  public static IgbActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so the code after the block can name the view
    // that was missing.
    int id;
    // Each break jumps past the return to the throw below, so execution reaches that code only
    // when some lookup returned null.
    missingId: {
      id = R.id.back_button;
      // Worked case: if back_button is absent, id stays R.id.back_button and break runs, so the
      // exception message ends with the full resource name of that id, such as the package name
      // followed by ":id/back_button".
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of field name, so when several views are missing, only
      // the first in that order is reported.
      id = R.id.benefits_center_recycler;
      RecyclerView benefitsCenterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCenterRecycler == null) {
        break missingId;
      }

      id = R.id.benefits_center_title;
      TextView benefitsCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCenterTitle == null) {
        break missingId;
      }

      id = R.id.benefits_container;
      LinearLayout benefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitsContainer == null) {
        break missingId;
      }

      id = R.id.benefits_grid;
      RecyclerView benefitsGrid = ViewBindings.findChildViewById(rootView, id);
      if (benefitsGrid == null) {
        break missingId;
      }

      id = R.id.benefits_title;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.benefits_title_desc;
      TextView benefitsTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitleDesc == null) {
        break missingId;
      }

      id = R.id.benefits_toggle;
      LinearLayout benefitsToggle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsToggle == null) {
        break missingId;
      }

      id = R.id.benefits_toggle_icon;
      ImageView benefitsToggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitsToggleIcon == null) {
        break missingId;
      }

      id = R.id.benefits_toggle_text;
      TextView benefitsToggleText = ViewBindings.findChildViewById(rootView, id);
      if (benefitsToggleText == null) {
        break missingId;
      }

      id = R.id.gradient_background;
      GradientBackgroundView gradientBackground = ViewBindings.findChildViewById(rootView, id);
      if (gradientBackground == null) {
        break missingId;
      }

      id = R.id.level_bg_image;
      ImageView levelBgImage = ViewBindings.findChildViewById(rootView, id);
      if (levelBgImage == null) {
        break missingId;
      }

      id = R.id.level_indicator;
      LevelIndicatorView levelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (levelIndicator == null) {
        break missingId;
      }

      id = R.id.member_cards_viewpager;
      ViewPager2 memberCardsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (memberCardsViewpager == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      RelativeLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_title;
      TextView navigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitle == null) {
        break missingId;
      }

      id = R.id.no_benefits_reward_layout;
      // The include is found as a plain View first, so a null here is reported with this id rather
      // than with an id from inside the included layout.
      View noBenefitsRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBenefitsRewardLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw with the id of a child missing from the
      // included layout.
      IgbLayoutNoBenefitsRewardBinding binding_noBenefitsRewardLayout = IgbLayoutNoBenefitsRewardBinding.bind(noBenefitsRewardLayout);

      id = R.id.page_scroll;
      NestedScrollView pageScroll = ViewBindings.findChildViewById(rootView, id);
      if (pageScroll == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rules_button;
      TextView rulesButton = ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      id = R.id.section_tabs;
      TabLayout sectionTabs = ViewBindings.findChildViewById(rootView, id);
      if (sectionTabs == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      LinearLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      id = R.id.sticky_tabs;
      TabLayout stickyTabs = ViewBindings.findChildViewById(rootView, id);
      if (stickyTabs == null) {
        break missingId;
      }

      id = R.id.sticky_title;
      TextView stickyTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickyTitle == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, and it throws ClassCastException if the
      // root is not a FrameLayout.
      return new IgbActivityMemberCenterBinding((FrameLayout) rootView, backButton,
          benefitsCenterRecycler, benefitsCenterTitle, benefitsContainer, benefitsGrid,
          benefitsTitle, benefitsTitleDesc, benefitsToggle, benefitsToggleIcon, benefitsToggleText,
          gradientBackground, levelBgImage, levelIndicator, memberCardsViewpager, navigationBar,
          navigationTitle, binding_noBenefitsRewardLayout, pageScroll, rootLayout, rulesButton,
          sectionTabs, statusBar, stickyHeader, stickyTabs, stickyTitle);
    }
    // getResourceName returns the name in package:type/entry form, which is readable where the raw
    // integer id would not be.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so code that wants to recover from a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
