/*
 * Runs the member-center screen. It shows a paged strip of member-level cards with a level
 * indicator, a grid of the selected level's benefits, and a grouped coupon list with two tab bars
 * kept in step: one inline, and one in a pinned header that appears once the list title reaches
 * the status bar. The presenter loads the data and answers through the view callbacks here.
 * Changing cards sets the level in the shared ThemeManager, whose listener recolors text, tabs,
 * backgrounds and adapters. Tab taps and page scrolling share isTabScrolling, isSyncSelecting,
 * lastScrollTargetPos, lastTabScrollingClearTime and pendingScrollRunnable, so neither overrides
 * the other mid-scroll.
 */
package com.valvivik.igamebuy.module.member;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.databinding.IgbActivityMemberCenterBinding;
import com.valvivik.igamebuy.module.benefits_intro.BenefitsIntroA;
import com.valvivik.igamebuy.module.growth_value.IGBGrowthValueA;
import com.valvivik.igamebuy.module.member.adapter.BenefitsCenterAdapter;
import com.valvivik.igamebuy.module.member.adapter.BenefitsGridAdapter;
import com.valvivik.igamebuy.module.member.adapter.BenefitsSectionAdapter;
import com.valvivik.igamebuy.module.member.adapter.MemberCardPagerAdapter;
import com.valvivik.igamebuy.module.member.fragment.MemberCardFragment;
import com.valvivik.igamebuy.module.member.level.MemberLevelA;
import com.valvivik.igamebuy.module.member.manager.ThemeManager;
import com.valvivik.igamebuy.module.member.model.BenefitItem;
import com.valvivik.igamebuy.module.member.model.BenefitSection;
import com.valvivik.igamebuy.module.member.model.CouponItem;
import com.valvivik.igamebuy.module.member.model.MemberCardData;
import com.valvivik.igamebuy.module.member.model.MemberCashBeanBO;
import com.valvivik.igamebuy.module.member.model.MemberLevel;
import com.valvivik.igamebuy.module.member.view.CardPageTransformer;
import com.valvivik.igamebuy.module.member.view.GradientBackgroundView;
import com.valvivik.igamebuy.module.member.view.LevelIndicatorView;
import com.valvivik.igamebuy.module.member_descriptIons.MemberDescriptionsA;
import com.valvivik.igamebuy.module.personal_center.account_setting.bo.ChooseAreaBO;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.TabLayoutUtil;
import com.valvivik.igamebuy.view.dialog.IGBVirtualDialog;
import com.valvivik.igamebuy.view.dialog.SettlementDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The overridden callbacks below come from the presenter's view contract and the card fragment
 * listener, so they run whenever the presenter or a card fragment chooses to call them.
 */
public class MemberCenterA extends BaseActivity<MemberCenterP, IgbActivityMemberCenterBinding> implements MemberCenterC.V, MemberCardFragment.MemberListener {

    /**
     * Intent extra key. launchWithScrollToRewardList stores true under it, and initData reads it
     * with a default of false, so a plain launch never auto-scrolls.
     */
    private static final String PARAMS_SCROLL = "scroll";
    private static final int DELAY_MILLIS_1 = 100; // 滚动延迟时间（毫秒）
    private static final int DELAY_MILLIS_2 = 500; // 标题卡片滚动延迟时间（毫秒）
    private static final String TAG = "MemberCenterA";

    private TextView navigationTitle;
    private TextView rulesButton;
    private ViewPager2 memberCardsViewPager;
    private MemberCardPagerAdapter memberCardPagerAdapter;
    /**
     * onLoadMemberLevels refills this list in place rather than replacing it. onPageSelected
     * indexes into it by page position, so its order must match the pager's pages.
     */
    private List<MemberCardData> cardDataList;
    private RecyclerView benefitsGrid;
    private BenefitsGridAdapter benefitsGridAdapter;
    /**
     * The same list instance is handed to BenefitsGridAdapter and to BenefitsIntroA on a click.
     * setAllBenefits and onBenefitsStatusUpdated clear and refill it instead of reassigning it.
     */
    private List<BenefitItem> benefitList;
    /**
     * Holds exactly what the last setAllBenefits call received, which may be null.
     */
    private List<BenefitItem> originBenefitsList;
    private View noBenefitsRewardLayout;
    private RecyclerView benefitsCenterRecycler;
    private BenefitsCenterAdapter benefitsCenterAdapter;
    private List<CouponItem> couponList;
    private BenefitsSectionAdapter sectionAdapter;
    /**
     * Backs sectionAdapter and both tab bars. scrollToSectionIndex and updateTabsForCurrentScroll
     * treat tab position i, sectionList index i and adapter position i as the same group.
     */
    private final List<BenefitSection> sectionList = new ArrayList<>();
    private TabLayout sectionTabs;
    private TabLayout stickyTabs;
    /**
     * Pinned header that holds stickyTitle and stickyTabs. The page scroll listener makes it
     * VISIBLE or GONE, and initView adds the status bar height to its top padding.
     */
    private View stickyHeader;
    private TextView stickyTitle;
    private ImageView backButton;
    private NestedScrollView pageScroll;
    private GradientBackgroundView gradientBackground;
    private ImageView levelBgImage;
    private LevelIndicatorView levelIndicator; // 等級指示器
    private View benefitsContainer; // 我的權益容器
    private TextView benefitsTitleTV;
    private TextView benefitsTitleDesc;
    private View benefitsToggle;
    private TextView benefitsToggleText;
    private ImageView benefitsToggleIcon;
    private TextView benefitsCenterTitle; // 權益中心標題
    /**
     * updateBenefitsToggleVisibility also forces this to true whenever a level has 12 or fewer
     * benefits. A later level with more than 12 therefore opens expanded.
     */
    private boolean benefitsExpanded = false; // 控制展示更多：false=折疊，true=展開
    private ThemeManager themeManager;
    private ArgbEvaluator benefitsArgbEvaluator; // 權益容器顏色插值器
    private ValueAnimator benefitsBgAnimator; // 權益容器背景顏色動畫器
    /**
     * Start color for animateBenefitsContainerColor. It is seeded from the container background in
     * initView and rewritten on every animation frame, so a cancelled animation resumes from the
     * color actually shown.
     */
    private int currentBenefitsBgColor;
    /**
     * Set by scrollToSectionIndex. It is cleared only when doSmoothScrollForChild's delayed check
     * runs or a lookup gives up. While it is true, page scroll events leave the tab selection
     * alone.
     */
    private boolean isTabScrolling = false; // 是否正在滾動到指定位置
    /**
     * Raised around programmatic select() calls. syncListener then ignores the onTabSelected it
     * triggers, and updateTabsForCurrentScroll returns early.
     */
    private boolean isSyncSelecting = false; // 避免雙向同步選中造成的抖動
    /**
     * Stays -1 until the first tab-driven scroll. After that it keeps the last target index, and
     * ensureLastScrollTargetPos rewrites it from inside posted callbacks.
     */
    private int lastScrollTargetPos = -1; // 最後一次滾動到的目標位置（用於區分正在滾動的位置）
    /**
     * A value of 0 means a tab scroll has just started or none has finished yet. Otherwise it
     * holds epoch milliseconds of the last clear, and updateTabsForCurrentScroll measures its 200
     * ms and 500 ms settle windows from it.
     */
    private long lastTabScrollingClearTime = 0; // 上次清除isTabScrolling的時間（用於防止滾動後的overScroll觸發更新）
    /**
     * At most one verification callback posted on pageScroll is tracked here. cancelPendingScroll
     * removes it before a new one is posted.
     */
    private Runnable pendingScrollRunnable = null; // 待執行的滾動任務（用於取消舊任務）
    /**
     * One listener instance is added to both tab bars. setupSectionTabs removes the previous
     * instance from both before rebuilding, so each bar carries only the current one.
     */
    TabLayout.OnTabSelectedListener syncListener;

    private ValueAnimator tabIndicatorColorAnimator; // Tab指示器顏色動畫器
    /**
     * animateTabIndicatorColor checks this sentinel and applies the first color directly. An
     * indicator color whose int value is -1 (opaque white, 0xFFFFFFFF) is also treated as unset.
     */
    private int currentTabIndicatorColor = -1; // 當前Tab指示器顏色（初始為-1表示未設置）
    /**
     * Kept so the theme listener can redraw the owned-count text in the new level's color without
     * waiting for another presenter callback.
     */
    private int ownedBenefitsCount = 0; // 我的權益數量
    /**
     * Set by claimCouponSuccess and reset by the next non-empty onLoadBenefitSections. A null or
     * empty load returns before reaching it, so the flag stays set until a non-empty load arrives.
     */
    private boolean shouldUseDiffUpdate = false; // 是否使用差異更新（領取優惠券後設置為true）
    /**
     * Height in pixels. It is the screen-Y threshold for showing the pinned header, the extra top
     * padding on that header, and the offset in scrollToStickyHeader.
     */
    private int statusBarHeight = 0;
    /**
     * getAreaListSuccess replaces the contents in place. A null argument leaves the list empty.
     */
    private final List<ChooseAreaBO> mChooseAreaList = new ArrayList<>();
    /**
     * One-shot flag. The first non-empty onLoadBenefitSections clears it and schedules
     * scrollToStickyHeader.
     */
    private boolean shouldScrollToRewardList = false; // 是否需要滾動到優惠券區域（跳轉後檢測scroll參數）
    /**
     * Card id of the user's own level, set only by onLoadMemberLevels. Swiping cards does not
     * change it, so setAllBenefits always asks for statuses of the user's level, not the visible
     * card. It is 0 until the levels arrive.
     */
    private int mCurrentLevelId; // 當前等級ID

    // 等级ID -> 该等级的权益ID列表 / 权益数量
    private final Map<Integer, List<Integer>> levelBenefitOrder = new HashMap<>();
    /**
     * Filled together with levelBenefitOrder by ingestOrdersFromCards. Entries are added or
     * overwritten, never removed. Example: card id 3 with benefit ids [10, 11, 12] gives order[3]
     * = [10, 11, 12] and count[3] = 3.
     */
    private final Map<Integer, Integer> levelBenefitCount = new HashMap<>();


    /**
     * 启动会员中心页面
     *
     * @param context
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, MemberCenterA.class));
    }

    /**
     * 启动会员中心页面，并滚动到权益列表
     *
     * @param context
     */
    public static void launchWithScrollToRewardList(Context context) {
        // The boolean extra makes the first non-empty section load scroll the page until the
        // coupon title pins under the status bar.
        Intent intent = new Intent(context, MemberCenterA.class);
        intent.putExtra(PARAMS_SCROLL, true);
        context.startActivity(intent);
    }

    @Override
    protected MemberCenterP createPresenter() {
        // The presenter receives this activity as its view, so every result it reports lands in
        // the overrides below.
        return new MemberCenterP(this);
    }

    @Override
    protected void initData() {

        // 檢測跳轉參數
        Intent intent = getIntent();
        // A null intent keeps shouldScrollToRewardList at its default of false.
        if (intent != null) {
            shouldScrollToRewardList = intent.getBooleanExtra(PARAMS_SCROLL, false);
        }

        // 初始化主题管理器
        themeManager = ThemeManager.getInstance();
        // Runs on every ThemeManager level change, including those from onPageSelected. It
        // dereferences gradientBackground, levelIndicator and levelBgImage without null checks, so
        // those views must be found before the first change.
        themeManager.registerListener(level -> {
            // 更新背景
            gradientBackground.animateToLevel(level, 300);
            // 更新字体颜色
            if (navigationTitle != null) {
                int textColor;
                // Only diamond and black diamond switch the navigation bar to white. The coupon
                // title below uses level.isInvert() instead, so the two can pick different colors
                // for the same level.
                if (level == MemberLevel.LEVEL_DIAMOND || level == MemberLevel.LEVEL_BLACKDIAMOND) {
                    textColor = getIGColor(R.color.igb_global_text_white); // 钻石/黑钻等级使用白色文字
                } else {
                    textColor = getIGColor(R.color.igb_global_text_deep_black); // 其他等级使用深黑色文字
                }
                navigationTitle.setTextColor(textColor);
                if (rulesButton != null) {
                    rulesButton.setTextColor(textColor);
                }
                if (backButton != null) {
                    ImageViewCompat.setImageTintList(backButton,
                            ColorStateList.valueOf(textColor));
                }
            }

            // 更新权益中心标题颜色（根据当前level）：反色等级用白，其他黑
            if (benefitsCenterTitle != null) {
                int titleColor;
                if (level.isInvert()) {
                    titleColor = getIGColor(R.color.igb_global_text_white);
                } else {
                    titleColor = getIGColor(R.color.igb_global_text_deep_black);
                }
                benefitsCenterTitle.setTextColor(titleColor);
                if (stickyTitle != null) {
                    stickyTitle.setTextColor(titleColor);
                }
                // Unselected tab text uses one fixed grey; only the selected text color follows
                // the level.
                int tabUnselectedColor = getIGColor(R.color.igb_global_text_grey);
                if (sectionTabs != null) {
                    sectionTabs.setTabTextColors(tabUnselectedColor, titleColor);
                }
                if (stickyTabs != null) {
                    stickyTabs.setTabTextColors(tabUnselectedColor, titleColor);
                }
            }

            // Uses the level's own getLevel() value as the indicator index, whereas onPageSelected
            // passes the page position.
            levelIndicator.setCurrentLevelIndex(level.getLevel());
            // 动画过渡指示器颜色（300ms）
            animateTabIndicatorColor(level.getLevelIndicatorColor(this), 300);
            // 刷新“我的权益(已拥有 n 个)”里数量颜色
            updateBenefitsOwnedDesc(ownedBenefitsCount, level.getTextColor(this));
            // 更新背景图片
            levelBgImage.setImageResource(level.getBackImageName());
            // 更新Sticky Header的背景颜色
            updateStickyHeaderColor(level);

            // 通知权益 Adapter 更新等级
            if (benefitsGridAdapter != null) {
                // onPageSelected also passes the level to both adapters directly, so each adapter
                // receives it twice per card change.
                benefitsGridAdapter.updateCurrentLevel(level);
            }
            if (sectionAdapter != null) {
                sectionAdapter.updateCurrentLevel(level);
            }
        });

        // 初始化数据
        cardDataList = new ArrayList<>();
        // initAdapters hands these list instances to the adapters, so they must be allocated
        // before initAdapters runs.
        benefitList = new ArrayList<>();
        couponList = new ArrayList<>();

        // Starts the data load. Results come back asynchronously through the view callbacks such
        // as onLoadMemberLevels and onLoadAllBenefits.
        getPresenter().getUserData();
    }

    @Override
    protected void initView() {
        // 使用findViewById初始化视图
        navigationTitle = findViewById(R.id.navigation_title);
        gradientBackground = findViewById(R.id.gradient_background);
        backButton = findViewById(R.id.back_button); // 返回按钮
        rulesButton = findViewById(R.id.rules_button); // 规则按钮
        memberCardsViewPager = findViewById(R.id.member_cards_viewpager);
        levelIndicator = findViewById(R.id.level_indicator);
        benefitsGrid = findViewById(R.id.benefits_grid);
        benefitsCenterRecycler = findViewById(R.id.benefits_center_recycler);
        sectionTabs = findViewById(R.id.section_tabs);
        noBenefitsRewardLayout = findViewById(R.id.no_benefits_reward_layout);
        stickyHeader = findViewById(R.id.sticky_header);
        stickyTitle = findViewById(R.id.sticky_title);
        benefitsCenterTitle = findViewById(R.id.benefits_center_title);
        stickyTabs = findViewById(R.id.sticky_tabs);
        pageScroll = findViewById(R.id.page_scroll);
        levelBgImage = findViewById(R.id.level_bg_image);
        benefitsContainer = findViewById(R.id.benefits_container);
        benefitsTitleTV = findViewById(R.id.benefits_title);
        benefitsTitleDesc = findViewById(R.id.benefits_title_desc);
        benefitsToggle = findViewById(R.id.benefits_toggle);
        benefitsToggleText = findViewById(R.id.benefits_toggle_text);
        benefitsToggleIcon = findViewById(R.id.benefits_toggle_icon);

        // 获取状态栏高度，取不到时使用24dp
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, which skips the lookup
        // and falls through to the fallback below.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // Fallback of 24 dp. For example, at density 2.75 dpToPx(24) gives (int)(66.0 + 0.5) = 66
        // px.
        if (statusBarHeight == 0) {
            statusBarHeight = dpToPx(24);
        }

        // 应用状态栏内边距
        if (stickyHeader != null && statusBarHeight > 0) {
            // Posted so the padding is applied after the first layout. It adds to whatever top
            // padding the header already has, so each run of initView adds the height again.
            stickyHeader.post(() -> {
                stickyHeader.setPadding(
                        stickyHeader.getPaddingLeft(),
                        stickyHeader.getPaddingTop() + statusBarHeight,
                        stickyHeader.getPaddingRight(),
                        stickyHeader.getPaddingBottom()
                );
            });
        }

        // 设置初始顏色
        MemberLevel currentLevel = ThemeManager.getInstance().getCurrentLevel();
        // 初始化导航文字颜色（根据当前主题等级）
        if (currentLevel != null && navigationTitle != null) {
            int textColor;
            // Same rule as the theme listener, applied once so the first frame matches the stored
            // level before any level change fires.
            if (currentLevel == MemberLevel.LEVEL_DIAMOND || currentLevel == MemberLevel.LEVEL_BLACKDIAMOND) {
                textColor = getIGColor(R.color.igb_global_text_white); // 钻石/黑钻等级使用白色文字
            } else {
                textColor = getIGColor(R.color.igb_global_text_deep_black); // 其他等级使用深黑色文字
            }
            navigationTitle.setTextColor(textColor);
            if (rulesButton != null) {
                rulesButton.setTextColor(textColor);
            }
            if (backButton != null) {
                ImageViewCompat.setImageTintList(backButton,
                        ColorStateList.valueOf(textColor));
            }
        }

        // 初始化权益中心标题颜色
        if (benefitsCenterTitle != null && ThemeManager.getInstance().getCurrentLevel() != null) {
            // Reads the level a second time instead of reusing currentLevel, and uses color_000000
            // for non-inverted levels where the listener uses igb_global_text_deep_black.
            MemberLevel level = ThemeManager.getInstance().getCurrentLevel();
            int titleColor;
            if (level.isInvert()) {
                titleColor = getIGColor(R.color.igb_global_text_white);
            } else {
                titleColor = getIGColor(R.color.color_000000);
            }
            benefitsCenterTitle.setTextColor(titleColor);
            if (stickyTitle != null) {
                stickyTitle.setTextColor(titleColor);
            }

            if (sectionTabs != null) {
                sectionTabs.setTabTextColors(getIGColor(R.color.igb_member_global_666666), titleColor);
            }
            if (stickyTabs != null) {
                stickyTabs.setTabTextColors(getIGColor(R.color.igb_member_global_666666), titleColor);
            }

            // 初始化指示器颜色（与当前等级一致）
            int tabIndicatorColor = level.getLevelIndicatorColor(this);
            if (sectionTabs != null) {
                sectionTabs.setSelectedTabIndicatorColor(tabIndicatorColor);
            }
            if (stickyTabs != null) {
                stickyTabs.setSelectedTabIndicatorColor(tabIndicatorColor);
            }
            // Seeding the field here means the first theme change animates from this color,
            // instead of taking the direct-set branch in animateTabIndicatorColor.
            currentTabIndicatorColor = tabIndicatorColor;
            // 初始化“我的权益(已拥有 n 个)”里的数量颜色
            updateBenefitsOwnedDesc(ownedBenefitsCount, tabIndicatorColor);
        }

        // 初始化权益容器颜色动画器
        benefitsArgbEvaluator = new ArgbEvaluator();
        // 初始化当前权益背景色：取当前视图的背景色，取不到则用白色
        currentBenefitsBgColor = extractViewBackgroundColor(benefitsContainer, getResources().getColor(R.color.color_white));

        // 初始化Adapter
        initAdapters();

        // 设置监听器
        setupListeners();

        // Setup RecyclerView
        setupRecyclerViews();
    }

    /**
     * Resolves any color resource id through ContextCompat.getColor against this activity's
     * context.
     */
    private int getIGColor(@ColorRes int igb_global_text_white) {
        return ContextCompat.getColor(this, igb_global_text_white);
    }

    /**
     * 创建ViewBinding对象
     *
     * @return ViewBinding对象
     */
    @Override
    protected IgbActivityMemberCenterBinding getViewBinding() {
        return IgbActivityMemberCenterBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the "owned" label as prefix + count + suffix. The whole text is grey, and the count
     * plus suffix is drawn in numberColor. Returns early until initView has found the text view.
     */
    private void updateBenefitsOwnedDesc(int count, int numberColor) {
        if (benefitsTitleDesc == null) {
            return;
        }
        String prefix = getString(R.string.igb_owned_prefix);
        String suffix = getString(R.string.igb_owned_suffix);
        String countStr = count + suffix;
        String full = prefix + countStr;

        // The grey span covers the full string first. The number span is applied afterwards over
        // part of it, so the later span's color wins there.
        SpannableStringBuilder ssb = new SpannableStringBuilder(full);
        // 全部文字灰色
        ssb.setSpan(new ForegroundColorSpan( ContextCompat.getColor(this, R.color.color_666666)), 0, full.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 数字部分设为当前等级颜色
        int start = full.indexOf(countStr);
        // full always ends with countStr, so indexOf finds it at or before prefix.length(). If the
        // prefix itself contains the same text, the earlier occurrence is colored instead.
        if (start >= 0) {
            ssb.setSpan(new ForegroundColorSpan(numberColor), start, start + countStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        benefitsTitleDesc.setText(ssb);
    }

    /**
     * 动画过渡指示器颜色
     *
     * @param toColor  目标颜色
     * @param duration 动画时长（毫秒）
     */
    private void animateTabIndicatorColor(int toColor, long duration) {
        // 首次设置颜色时，直接设置，不进行动画
        if (currentTabIndicatorColor == -1) {
            // First call: there is no known start color to animate from, so the color is applied
            // to both tab bars at once and recorded.
            if (sectionTabs != null) {
                sectionTabs.setSelectedTabIndicatorColor(toColor);
            }
            if (stickyTabs != null) {
                stickyTabs.setSelectedTabIndicatorColor(toColor);
            }
            currentTabIndicatorColor = toColor;
            return;
        }

        // 取消之前的动画
        if (tabIndicatorColorAnimator != null && tabIndicatorColorAnimator.isRunning()) {
            // Cancelling leaves currentTabIndicatorColor at the last frame's value, so the new
            // animation starts from the color actually on screen.
            tabIndicatorColorAnimator.cancel();
        }

        // 创建新的颜色动画
        tabIndicatorColorAnimator = ValueAnimator.ofInt(currentTabIndicatorColor, toColor);
        tabIndicatorColorAnimator.setDuration(duration);
        tabIndicatorColorAnimator.setEvaluator(new ArgbEvaluator());

        tabIndicatorColorAnimator.addUpdateListener(animation -> {
            int animatedColor = (int) animation.getAnimatedValue();

            // 应用到Tab指示器
            if (sectionTabs != null) {
                sectionTabs.setSelectedTabIndicatorColor(animatedColor);
            }
            if (stickyTabs != null) {
                stickyTabs.setSelectedTabIndicatorColor(animatedColor);
            }

            // Recorded every frame so that an interrupted animation or the next call continues
            // from the current color.
            currentTabIndicatorColor = animatedColor;
        });

        tabIndicatorColorAnimator.start();
    }

    /**
     * Must run after initData, because it reads themeManager and passes along the lists allocated
     * there.
     */
    private void initAdapters() {
        memberCardPagerAdapter = new MemberCardPagerAdapter(this, cardDataList);
        benefitsGridAdapter = new BenefitsGridAdapter(this, benefitList);
        // 初始化等级
        benefitsGridAdapter.updateCurrentLevel(themeManager.getCurrentLevel());
        benefitsCenterAdapter = new BenefitsCenterAdapter(this, couponList);
        // This adapter, not benefitsCenterAdapter, is attached to benefitsCenterRecycler in
        // setupRecyclerViews, so its listener is the one that handles coupon taps.
        sectionAdapter = new BenefitsSectionAdapter(this);
        // 初始化等级
        sectionAdapter.updateCurrentLevel(themeManager.getCurrentLevel());
        // 绑定权益中心按钮点击事件
        sectionAdapter.setOnCouponClickListener(new BenefitsCenterAdapter.OnCouponClickListener() {
            @Override
            public void onCouponClick(int position, CouponItem coupon) {
                // 条目点击不处理
            }

            @Override
            public void onCouponUseClick(int position, CouponItem coupon) {
                // Only coupons with status 1 can be used. Taps on any other status do nothing.
                if (coupon.status != 1) return;
                // While the presenter's settlement flag is set, every action on this screen shows
                // SettlementDialog instead, and closing that dialog finishes the activity. The
                // same guard appears in the rules button, benefit clicks, onLookUpTvClick and
                // onTipsClick.
                if (getPresenter().isStartSettlement) {
                    SettlementDialog.newInstance().setListener(new SettlementDialog.SettlementListener() {
                        @Override
                        public void onClose() {
                            MemberCenterA.this.finish();
                        }
                    }).show(getSupportFragmentManager(), "");
                    return;
                }
                // 按权益类型处理
                switch (coupon.rewardType) {
                    // Reward type 3 only shows a toast. Types 6, 9 and every other value call
                    // claimCoupon with the coupon id and null.
                    case 3:
                        // 该类型暂不支持领取
                        IGBToast.makeText(MemberCenterA.this, getString(R.string.ig_not_support_claiming));
                        break;
                    case 6:
                    case 9:
                        // When the presenter later calls claimCouponSuccess, the following section
                        // load takes the diff path.
                        getPresenter().claimCoupon(coupon.id, null);
                        break;
                    default:
                        getPresenter().claimCoupon(coupon.id, null);
                        break;
                }
            }
        });
    }

    /**
     * Registers listeners on adapters created in initAdapters, so it must run after initAdapters.
     */
    private void setupListeners() {
        // 返回按钮点击事件
        backButton.setOnClickListener(v -> finish());

        // 规则按钮点击事件
        rulesButton.setOnClickListener(v -> {
            if (getPresenter().isStartSettlement) {
                SettlementDialog.newInstance().setListener(new SettlementDialog.SettlementListener() {
                    @Override
                    public void onClose() {
                        MemberCenterA.this.finish();
                    }
                }).show(getSupportFragmentManager(), "");
                return;
            }

            MemberDescriptionsA.launch(this);
        });

        // ViewPager2页面变化监听器
        memberCardsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Page callbacks keep the indicator, theme and benefit statuses in step with whichever
            // card is shown.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwards fractional progress to the indicator. For example, position 1 with
                // offset 0.4 means the view is 40% of the way from card 1 to card 2.
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // 页面滑动时，平滑更新指示器位置
                levelIndicator.updateLevel(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Fires once a card becomes the selected page, whether by swipe, indicator drag,
                // tap or the programmatic jump in onLoadMemberLevels.
                super.onPageSelected(position);

                // 页面切换完成后的处理
                MemberCardData currentData = cardDataList.get(position);
                // Uses the page position, which the indicator also receives from
                // onLoadMemberLevels and the fake-drag callbacks.
                levelIndicator.setCurrentLevelIndex(position);

                // 切换主题
                ThemeManager.getInstance().setCurrentLevel(currentData.getLevel());
                // The ThemeManager call above also triggers the theme listener, which passes the
                // same level to both adapters again.
                benefitsGridAdapter.updateCurrentLevel(currentData.getLevel());
                sectionAdapter.updateCurrentLevel(currentData.getLevel());

                // 根据选中的卡片ID更新权益状态
                getPresenter().updateBenefitsStatus(currentData.getId());

                // 更新展示按钮显隐（不同等级权益数量可能不同）
                updateBenefitsToggleVisibility();
            }
        });

        // 设置权益配置的点击监听器
        benefitsGridAdapter.setOnBenefitClickListener(new BenefitsGridAdapter.OnBenefitClickListener() {

            // position is the adapter position in the grid. With the grid collapsed, only the
            // first 12 positions can be tapped, but the whole benefitList is passed to the intro
            // page.
            @Override
            public void onBenefitClick(int position, BenefitItem benefit) {
                if (getPresenter().isStartSettlement) {
                    SettlementDialog.newInstance().setListener(new SettlementDialog.SettlementListener() {
                        @Override
                        public void onClose() {
                            MemberCenterA.this.finish();
                        }
                    }).show(getSupportFragmentManager(), "");
                    return;
                }

                // 点击权益区域：跳转权益介绍页
                BenefitsIntroA.launch(MemberCenterA.this, position, benefitList);
            }
        });

        // 展示更多按钮：只控制显示数量与图标方向
        if (benefitsToggle != null) {
            // The toggle only changes how many grid items the adapter shows.
            // updateBenefitsToggleVisibility decides whether the toggle is visible at all.
            benefitsToggle.setOnClickListener(v -> toggleBenefitsGrid());
        }

        // 绑定权益中心按钮点击事件（若需要可扩展）
        benefitsCenterAdapter.setOnCouponClickListener(new BenefitsCenterAdapter.OnCouponClickListener() {
            // Listener on benefitsCenterAdapter. Both handlers have empty bodies.
            @Override
            public void onCouponClick(int position, CouponItem coupon) {
            }

            @Override
            public void onCouponUseClick(int position, CouponItem coupon) {

            }
        });
    }

    /**
     * 控制”我的权益“，展开/收起
     */
    private void toggleBenefitsGrid() {
        // Expanded to collapsed caps the grid at 12 items (three rows of four). Collapsed to
        // expanded passes -1, meaning no cap.
        if (benefitsExpanded) {
            if (benefitsGridAdapter != null) {
                benefitsGridAdapter.setMaxItemCount(12);
            }
            benefitsToggleText.setText(R.string.igb_expand);
            benefitsToggleIcon.setRotation(0f);
        } else {
            if (benefitsGridAdapter != null) {
                // -1 is the "show everything" value used throughout this class with
                // setMaxItemCount.
                benefitsGridAdapter.setMaxItemCount(-1);
            }
            benefitsToggleText.setText(R.string.igb_put_away);
            benefitsToggleIcon.setRotation(180f);
        }
        benefitsExpanded = !benefitsExpanded;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Configures the card pager, the fake-drag bridge to the indicator, the benefits grid, the
     * coupon list and the page scroll listener. It needs the adapters from initAdapters.
     */
    private void setupRecyclerViews() {
        memberCardsViewPager.setAdapter(memberCardPagerAdapter);

        // 关键设置：确保能看到左右两个面板
        memberCardsViewPager.setClipToPadding(false);
        // With clipping off on the pager and its inner RecyclerView, the neighboring cards can
        // draw into the side padding and show as peeks.
        memberCardsViewPager.setClipChildren(false);

        // 设置RecyclerView内部的padding和clipping（重要！）
        RecyclerView recyclerView = (RecyclerView) memberCardsViewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView. The cast relies on that layout.
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
        }

        // 页面间距与左右露出宽度
        int pageMargin = dpToPx(0); // 页面间距
        int offsetPx = dpToPx(20); // 左右露出的Item宽度
        // Each page is the pager width minus 40 dp. For example, a 360 dp wide pager shows a 320
        // dp card with 20 dp of each neighbor visible.
        memberCardsViewPager.setPadding(offsetPx, 0, offsetPx, 0);

        // 设置页面变换器
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Both transforms run on every scroll frame, in the order they are added: margin first,
        // then CardPageTransformer.
        compositePageTransformer.addTransformer(new MarginPageTransformer(pageMargin));
        compositePageTransformer.addTransformer(new CardPageTransformer());
        memberCardsViewPager.setPageTransformer(compositePageTransformer);

        // 预加载左右卡片，提升滚动流畅度
        memberCardsViewPager.setOffscreenPageLimit(3);

        // 监听器已经在 setupListeners() 中通过 registerOnPageChangeCallback() 设置

        // 设置自定义等级指示器按钮点击监听（由 LevelIndicatorView 实现交互）
        levelIndicator.setInteractionListener(new LevelIndicatorView.IndicatorInteractionListener() {
            @Override
            public void onRequestFakeDragStart() {
                // beginFakeDrag is only started when no fake drag is in progress, so repeated
                // start requests from the indicator are ignored.
                if (!memberCardsViewPager.isFakeDragging()) {
                    memberCardsViewPager.beginFakeDrag();
                }
            }

            @Override
            public void onRequestFakeDragBy(float offsetPx) {
                if (memberCardsViewPager.isFakeDragging()) {
                    // Offsets are applied only during a fake drag. Requests outside one are
                    // dropped.
                    memberCardsViewPager.fakeDragBy(offsetPx);
                }
            }

            @Override
            public void onRequestFakeDragEnd(int targetIndex) {
                if (memberCardsViewPager.isFakeDragging()) {
                    memberCardsViewPager.endFakeDrag();
                }
                // An out-of-range target leaves the pager wherever the fake drag ended. A valid
                // one animates to that card, which then fires onPageSelected.
                if (targetIndex >= 0 && targetIndex < memberCardPagerAdapter.getItemCount()) {
                    memberCardsViewPager.setCurrentItem(targetIndex, true);
                }
            }

            @Override
            public void onIndicatorTapSelect(int targetIndex) {
                // 若处于拖拽中，先结束虚拟拖拽
                if (memberCardsViewPager.isFakeDragging()) {
                    memberCardsViewPager.endFakeDrag();
                }
                // A tap ends any fake drag first, so setCurrentItem does not compete with a drag
                // that is still open.
                if (targetIndex >= 0 && targetIndex < memberCardPagerAdapter.getItemCount()) {
                    memberCardsViewPager.setCurrentItem(targetIndex, true);
                }
            }
        });

        // 设置权益Grid (4列) - 使用xml的wrap_content
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Four columns, so the 12-item collapsed cap shows three full rows.
        benefitsGrid.setLayoutManager(gridLayoutManager);
        benefitsGrid.setAdapter(benefitsGridAdapter);
        // With nested scrolling off, the grid does not scroll itself, and NestedScrollView moves
        // the whole page.
        benefitsGrid.setNestedScrollingEnabled(false); // 让父级 NestedScrollView 统一处理滚动

        // 初次布局完成后判定是否需要显示“展示更多”按钮
        benefitsGrid.post(() -> updateBenefitsToggleVisibility());

        // 设置权益中心RecyclerView - 使用xml的wrap_content
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The coupon list is laid out vertically, one group per row, and positions here match the
        // tab indices.
        benefitsCenterRecycler.setLayoutManager(linearLayoutManager);
        benefitsCenterRecycler.setAdapter(sectionAdapter);
        benefitsCenterRecycler.setNestedScrollingEnabled(false);

        // 设置RecyclerView到SectionAdapter，用于精确定位
        if (sectionAdapter != null) {
            // The section adapter receives the RecyclerView it is attached to.
            sectionAdapter.setRecyclerView(benefitsCenterRecycler);
        }

        // 获取 benefits_center_title 的 View 引用，用于监听滚动
        View benefitsCenterTitleView = findViewById(R.id.benefits_center_title);

        // 添加页面级滚动监听（控制stickyHeader显示/隐藏，并同步Tabs）
        if (pageScroll != null) {
            // Registered on the view tree observer, so it runs for scroll changes anywhere in the
            // window, not only pageScroll. Each call decides the pinned header's visibility and
            // may move the tab selection.
            pageScroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
                // 检查 benefits_center_title 是否滚动到 stickyHeader 位置
                int[] location = new int[2];
                // Screen coordinates are compared with statusBarHeight. For example, with a 66 px
                // status bar, the title at screen y 70 hides the header, and at y 60 shows it.
                benefitsCenterTitleView.getLocationOnScreen(location);
                int benefitsCenterTitleY = location[1];

                if (benefitsCenterTitleY <= statusBarHeight) {
                    if (stickyHeader.getVisibility() != View.VISIBLE) {
                        stickyHeader.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 隐藏 stickyHeader
                    if (stickyHeader.getVisibility() != View.GONE) {
                        stickyHeader.setVisibility(View.GONE);
                    }
                }

                // While a tab-driven scroll is running, scroll events must not move the tabs, or
                // the selection would jump through the groups the page passes.
                if (!isTabScrolling) {
                    updateTabsForCurrentScroll();
                } else {
                    // 正在滚动时，跳过更新（避免与点击滚动冲突）
                    Log.d(TAG, "[ScrollListener] 跳過updateTabsForCurrentScroll：isTabScrolling=true");
                }
            });
        }
    }

    /**
     * 从视图背景中提取背景色，提取不到则返回默认色
     */
    private int extractViewBackgroundColor(View view, int defaultColor) {
        // A null view yields the default color.
        if (view == null) return defaultColor;
        Drawable bg = view.getBackground();
        // Only a plain ColorDrawable gives up its color. A GradientDrawable or any other
        // background falls back to the default, which initView passes as white.
        if (bg instanceof ColorDrawable) {
            return ((ColorDrawable) bg).getColor();
        }

        return defaultColor;
    }

    /**
     * Receives the level cards and the user's level card id. It refills the pager and indicator,
     * caches the per-level benefit ids, then jumps to the user's card.
     */
    @Override
    public void onLoadMemberLevels(List<MemberCardData> memberLevels, int currentLevel) {

        // Saved before setAllBenefits may need it. If benefits arrive before the levels,
        // setAllBenefits still sees 0.
        this.mCurrentLevelId = currentLevel; // 保存当前等级ID，后续用于权益状态更新

        // 更新会员卡片数据
        cardDataList.clear();
        // Replaces the contents in place so onPageSelected reads the new cards by the same
        // positions the pager shows.
        cardDataList.addAll(memberLevels);

        // 通知Adapter数据更新
        if (memberCardPagerAdapter != null) {
            Log.d(TAG, "onLoadMemberLevels() called with: levelCards = [" + memberLevels + "], currentLevelId = [" + currentLevel + "]");
            memberCardPagerAdapter.notifyDataSetChanged();
            // Called after notifyDataSetChanged so existing card fragments also refresh their
            // content, not only the item count.
            memberCardPagerAdapter.refreshAllFragments();
        }

        // 更新等级指示器
        if (levelIndicator != null) {
            // Titles are collected in card order, so indicator index i names card i.
            levelIndicator.setLevelsFromCards(cardDataList);
            List<String> titles = new ArrayList<>();
            for (MemberCardData c : cardDataList) {
                titles.add(c.getTitle());
            }
            levelIndicator.setLevelNames(titles);
        }

        // Runs before the jump below, so the per-level maps are filled before any onPageSelected
        // caused by it.
        ingestOrdersFromCards(cardDataList);

        // 设置初始页面为当前等级
        int targetIndex = findCardIndexByLevel(this.mCurrentLevelId);
        // If the user's level id matches no card, the pager stays on its current page and the
        // indicator is not moved.
        if (targetIndex >= 0) {
            // Passing false jumps straight to the card without scrolling through intermediate
            // cards.
            memberCardsViewPager.setCurrentItem(targetIndex, false);
            levelIndicator.setCurrentLevelIndex(targetIndex);
        }

        // 显示内容
        memberCardsViewPager.setVisibility(View.VISIBLE);
        // Both views are made visible only here, once cards exist.
        levelIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * 将会员等级卡片数据中的权益绑定信息转存为本地映射
     * <p>
     * 主要作用：
     * 1. 遍历会员等级卡片列表
     * 2. 提取每个等级对应的权益ID列表
     * 3. 存储等级与权益绑定关系
     * </p>
     *
     * @param levelCards 会员等级卡片列表，为null时不处理
     * @see #levelBenefitOrder 等级权益映射表
     * @see #levelBenefitCount 等级权益数量统计表
     */
    public synchronized void ingestOrdersFromCards(List<MemberCardData> levelCards) {
        // 参数合法性校验
        if (levelCards == null) return;

        // 遍历等级卡片，提取权益绑定关系
        for (MemberCardData card : levelCards) {
            // Null cards are skipped. Cards whose id list is null or empty leave any earlier entry
            // for that level unchanged.
            if (card == null) continue;

            // 获取当前等级的权益ID列表和等级ID
            List<Integer> idsFromJson = card.getBenefitsIdsList();
            // The card id is the map key, the same id that findCardIndexByLevel matches against
            // mCurrentLevelId.
            Integer levelId = card.getId();

            // 如果权益ID列表非空，进行存储
            if (idsFromJson != null && !idsFromJson.isEmpty()) {
                // 存储等级与权益绑定关系（使用新的ArrayList避免引用共享）
                levelBenefitOrder.put(levelId, new ArrayList<>(idsFromJson));
                // 统计权益数量
                levelBenefitCount.put(levelId, idsFromJson.size());
            }
        }
    }

    /**
     * 根据等级ID查找对应的卡片索引
     *
     * @param level 目标等级ID
     * @return 匹配的卡片索引，-1表示未找到
     */
    private int findCardIndexByLevel(int level) {
        // 参数合法性校验
        if (cardDataList == null || cardDataList.isEmpty()) {
            // A null or empty card list means no match, and onLoadMemberLevels then skips the
            // jump.
            return -1;
        }

        // 遍历卡片列表，查找匹配的卡片ID
        for (int i = 0; i < cardDataList.size(); i++) {
            MemberCardData card = cardDataList.get(i);
            // Returns the first matching position. For example, card ids [1, 2, 3, 4] and level 3
            // give index 2.
            if (card != null && card.getId() == level) {
                return i;
            }
        }

        // 未找到对应等级
        return -1;
    }

    @Override
    public void onLoadAllBenefits(List<BenefitItem> benefits) {
        // The header color is refreshed after every benefits load so it matches the current theme
        // level even if no level change fired.
        setAllBenefits(benefits);
        // 更新Sticky Header的背景颜色（benefits加载后）
        updateStickyHeaderColor(themeManager.getCurrentLevel());
    }

    /**
     * 设置全部权益数据，并保存原始数据
     */
    public synchronized void setAllBenefits(List<BenefitItem> allBenefits) {
        // Stored as passed, without a copy. A null argument leaves benefitList empty.
        originBenefitsList = allBenefits;

        // benefitList is normally allocated in initData. This re-creates it only if this callback
        // arrives first.
        if (benefitList == null) benefitList = new ArrayList<>();
        benefitList.clear();

        // The raw benefits are shown until the presenter answers updateBenefitsStatus through
        // onBenefitsStatusUpdated.
        if (originBenefitsList != null) {
            benefitList.addAll(originBenefitsList);
        }

        // 更新当前等级的权益状态
        getPresenter().updateBenefitsStatus(mCurrentLevelId);
    }

    @Override
    public void onBenefitsStatusUpdated(List<BenefitItem> benefitsWithStatus) {
        // A null list is ignored and the grid keeps its current items. An empty list clears the
        // grid and hides the toggle.
        if (benefitsWithStatus == null) return;

        // 更新benefitList
        if (benefitList == null) benefitList = new ArrayList<>();
        // Clear-and-refill keeps the list instance the grid adapter and BenefitsIntroA receive.
        benefitList.clear();
        benefitList.addAll(benefitsWithStatus);

        // 更新Adapter显示
        if (benefitsGridAdapter != null) {
            // A full refresh is used, because the status list may differ from the previous one in
            // both size and order.
            benefitsGridAdapter.notifyDataSetChanged();
        }
        // benefitList 更新后，重新判断是否展示“展示更多”
        updateBenefitsToggleVisibility();
    }

    /**
     * 显示暂无权益时的状态
     *
     * @param displayCount 显示优惠券数量
     * @param clearData    是否清空数据列表
     */
    private void showEmptyBenefitsState(int displayCount, boolean clearData) {
        // Only the diff path clears the groups. The full-load path keeps sectionList and its tabs,
        // just hidden behind the empty layout.
        if (clearData) {
            sectionList.clear();
            if (sectionAdapter != null) {
                sectionAdapter.setData(sectionList);
            }
        }

        // Formats the count text. For example, 0 takes the no-count string and 5 is formatted into
        // the counted string.
        String title = getFormatted(displayCount);

        // 显示权益中心标题
        if (benefitsCenterTitle != null) {
            benefitsCenterTitle.setText(title);
            benefitsCenterTitle.setVisibility(View.VISIBLE);
        }
        if (stickyTitle != null) {
            stickyTitle.setText(title);  // 同步更新sticky标题
        }

        // 显示无优惠状态
        if (sectionTabs != null) {
            // Both tab bars and the list are hidden together so the pinned header never shows tabs
            // for an empty list.
            sectionTabs.setVisibility(View.GONE);
        }
        if (benefitsCenterRecycler != null) {
            benefitsCenterRecycler.setVisibility(View.GONE);
        }
        if (noBenefitsRewardLayout != null) {
            noBenefitsRewardLayout.setVisibility(View.VISIBLE);
        }
        if (stickyTabs != null) {
            stickyTabs.setVisibility(View.GONE);
        }
    }

    /**
     * 显示正常权益内容状态
     */
    private void showNormalBenefitsState() {
        // Reverses every visibility change made by showEmptyBenefitsState, except the title text.
        if (sectionTabs != null) {
            sectionTabs.setVisibility(View.VISIBLE);
        }
        if (benefitsCenterRecycler != null) {
            benefitsCenterRecycler.setVisibility(View.VISIBLE);
        }
        if (noBenefitsRewardLayout != null) {
            noBenefitsRewardLayout.setVisibility(View.GONE);
        }
        if (stickyTabs != null) {
            stickyTabs.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadBenefitSections(List<BenefitSection> sections, int displayCount) {
        // A null list changes nothing, and neither one-shot flag is consumed.
        if (sections == null) return;

        // 如果没有数据
        if (sections.isEmpty()) {
            // Empty data keeps the old groups in sectionList, and shouldUseDiffUpdate stays set
            // for the next load.
            showEmptyBenefitsState(displayCount, false);
            return;
        }

        // 显示正常内容
        showNormalBenefitsState();

        // 判断是否使用差异更新
        if (shouldUseDiffUpdate) {
            // 领取优惠券后触发，使用差异更新
            shouldUseDiffUpdate = false; // 重置标志
            // The diff path patches groups in place and restores the scroll offset, so the page
            // does not jump after a claim.
            updateBenefitSectionsWithDiff(sections, displayCount);
            // 检查是否需要滚动到优惠券列表
            if (shouldScrollToRewardList) {
                // Cleared before scheduling, so a second load arriving during the delay cannot
                // queue another scroll.
                shouldScrollToRewardList = false; // 重置标志
                // The diff path rebuilds the tabs and the adapter only when a group is added, so a
                // 100 ms delay is enough. The full load below rebuilds both and waits 500 ms.
                if (pageScroll != null) {
                    // 延迟一点再滚动，确保UI已更新
                    pageScroll.postDelayed(() -> {
                        // 滚动到优惠券列表区域（滚动到sticky header位置）
                        scrollToStickyHeader();
                    }, DELAY_MILLIS_1);
                }
            }
            return;
        }

        // 正常加载：完全替换数据
        sectionList.clear();
        // The full-load path replaces every group, so the tabs must be rebuilt to match the new
        // indices.
        sectionList.addAll(sections);
        if (sectionAdapter != null) {
            sectionAdapter.setData(sectionList);
        }

        // 标题显示实际优惠券数量
        String title = getFormatted(displayCount);
        // Unlike showEmptyBenefitsState, these two title views are used here without null checks.
        benefitsCenterTitle.setText(title);
        stickyTitle.setText(title);  // 同步更新sticky标题

        // 设置分类tabs
        setupSectionTabs();

        // 检查是否需要滚动到优惠券列表
        if (shouldScrollToRewardList) {
            // On the full-load path the tab bars and adapter were just rebuilt, so the scroll
            // waits 500 ms for layout.
            shouldScrollToRewardList = false; // 重置标志
            // 延迟一点再滚动，确保UI已更新
            pageScroll.postDelayed(() -> {
                // scrollToStickyHeader posts again, so the scroll itself starts one frame after
                // the delay ends.
                scrollToStickyHeader();
            }, DELAY_MILLIS_2);
        }
    }

    /**
     * 更新权益分类数据（差异更新）
     * 只更新Item数据，新增Group时才刷新Group
     * 同时保持滚动位置不变
     *
     * @param newSections 新的权益分类数据
     * @param displayCount 显示的优惠券数量
     */
    @Override
    public void updateBenefitSectionsWithDiff(List<BenefitSection> newSections, int displayCount) {
        // Group order is kept. Matching groups get the new items and title, unknown groups are
        // appended at the end, and groups absent from the new data stay in sectionList. Tabs and
        // the adapter data are rebuilt only when a group is appended.
        if (newSections == null) return;

        // 如果没有数据
        if (newSections.isEmpty()) {
            // Empty data clears sectionList and the adapter's data on this path, unlike the
            // full-load path.
            showEmptyBenefitsState(displayCount, true);
            return;
        }

        // 显示正常内容
        showNormalBenefitsState();

        // 保存当前滚动位置
        int currentScrollY = pageScroll != null ? pageScroll.getScrollY() : 0;

        // 记录现有数据的状态
        Map<Integer, Integer> oldStatusMap = new HashMap<>(); // couponId -> oldStatus
        // The old statuses must be captured before the loop below replaces each group's items.
        // Afterwards sectionList would already hold the new items and every status would look
        // unchanged.
        for (BenefitSection oldSection : sectionList) {
            if (oldSection != null && oldSection.items != null) {
                for (CouponItem coupon : oldSection.items) {
                    if (coupon != null) {
                        // If one coupon id appears in several groups, the last one seen decides
                        // its recorded old status.
                        oldStatusMap.put(coupon.id, coupon.status);
                    }
                }
            }
        }

        // 构建新数据的映射，便于快速查找
        Map<String, BenefitSection> newSectionMap = new HashMap<>(); // id -> section
        for (BenefitSection newSection : newSections) {
            if (newSection != null && newSection.id != null) {
                // Groups without an id cannot be matched and are skipped. With duplicate ids, the
                // last group wins.
                newSectionMap.put(newSection.id, newSection);
            }
        }

        // 构建新数据的状态映射，用于后续更新
        Map<Integer, Integer> newStatusMap = new HashMap<>(); // couponId -> newStatus
        List<Integer> updatedCouponIds = new ArrayList<>(); // 记录状态变化的优惠券ID

        // 遍历新数据，找出状态变化的项
        for (BenefitSection newSection : newSections) {
            if (newSection == null || newSection.items == null) continue;
            for (CouponItem newCoupon : newSection.items) {
                if (newCoupon != null) {
                    newStatusMap.put(newCoupon.id, newCoupon.status);

                    // 检查状态是否发生变化
                    Integer oldStatus = oldStatusMap.get(newCoupon.id);
                    // A coupon counts as changed if it is new or its status differs. For example,
                    // coupon 42 going from status 1 to 2 is added, and an id never seen before is
                    // added.
                    if (oldStatus == null || !oldStatus.equals(newCoupon.status)) {
                        // An id can be listed twice if it is also in a newly appended group.
                        // updateCouponStatus then runs twice with the same value.
                        updatedCouponIds.add(newCoupon.id);
                    }
                }
            }
        }

        // 更新数据源中的Item数据（不改变Group结构）
        for (int i = 0; i < sectionList.size(); i++) {
            BenefitSection oldSection = sectionList.get(i);
            if (oldSection == null || oldSection.id == null) continue;

            BenefitSection newSection = newSectionMap.get(oldSection.id);
            if (newSection != null) {
                // 更新Group的items和title
                oldSection.items = newSection.items;
                oldSection.title = newSection.title;
            }
        }

        boolean groupAdded = false;
        // 检查新数据中是否有新增的Group，如果有则添加到数据源
        for (BenefitSection newSection : newSections) {
            if (newSection == null || newSection.id == null) continue;

            boolean found = false;
            // Linear search over the current groups for each new group. Groups appended earlier in
            // this loop are also checked, so a repeated new id is appended once.
            for (BenefitSection oldSection : sectionList) {
                if (oldSection != null && newSection.id.equals(oldSection.id)) {
                    found = true;
                    break;
                }
            }

            // 如果是新增的Group，添加到数据源
            if (!found) {
                sectionList.add(newSection);
                groupAdded = true;
                // 添加新Group的所有items到updatedCouponIds，确保它们会被刷新
                if (newSection.items != null) {
                    for (CouponItem item : newSection.items) {
                        if (item != null) {
                            updatedCouponIds.add(item.id);
                        }
                    }
                }
            }
        }

        // Only appending a group shifts the group count, so only then are the adapter data and
        // both tab bars rebuilt.
        if (groupAdded) {
            if (sectionAdapter != null) {
                sectionAdapter.setData(sectionList);
            }
            setupSectionTabs();
        }

        // 只更新状态变化的Item，不刷新Group
        if (sectionAdapter != null && !updatedCouponIds.isEmpty()) {
            for (int couponId : updatedCouponIds) {
                Integer newStatus = newStatusMap.get(couponId);
                if (newStatus != null) {
                    // Each changed coupon is pushed to the adapter individually instead of
                    // rebinding whole groups.
                    sectionAdapter.updateCouponStatus(couponId, newStatus);
                }
            }
        }

        // 更新标题
        String title = getFormatted(displayCount);
        // Without null checks here, both title views must exist before a diff update arrives.
        benefitsCenterTitle.setText(title);
        stickyTitle.setText(title);

        // 恢复滚动位置，避免页面跳动
        if (pageScroll != null) {
            // Posted so the offset captured before any data change is restored after the adapter's
            // layout pass.
            pageScroll.post(() -> {
                pageScroll.scrollTo(0, currentScrollY);
            });
        }
    }

    private String getFormatted(int displayCount) {
        // String.format uses the default locale. A count of 0 formats the no-count string without
        // arguments, and any other count fills the counted string.
        return (displayCount == 0) ? String.format(getString(R.string.igb_privilege_count_2))
                : String.format(getString(R.string.igb_privilege_count_1), displayCount);
    }

    @Override
    public void showToast(String message) {
        // Every presenter message is shown as a long toast.
        IGBToast.makeLongText(this, message);
    }

    @Override
    public void getLevelChangeSuccess(MemberCashBeanBO memberCashBeanBO) {
        // The presenter passes the level-change result, and the level screen opens with it.
        MemberLevelA.launcher(this, memberCashBeanBO);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter's countdown is cancelled whenever the activity stops.
        getPresenter().cancelCountDown();
    }

    @Override
    public void onOwnedBenefitsCount(int count) {
        // Stored first so a later theme change can redraw the text with this count.
        ownedBenefitsCount = count;
        // 根据当前等级取颜色并刷新标题文案
        MemberLevel next = ThemeManager.getInstance().getCurrentLevel();
        // Without a current level, the number uses the deep black text color instead of a level
        // color.
        int lvl =  next == null ?  ContextCompat.getColor(this, R.color.igb_global_text_deep_black) : next.getLevelIndicatorColor(this);
        updateBenefitsOwnedDesc(ownedBenefitsCount, lvl);
    }

    /**
     * 显示虚拟弹窗
     */
    @Override
    public void showVirtualDialog(String order) {
        // Each call shows a new dialog instance for the given order.
        IGBVirtualDialog.newInstance(order).show(getSupportFragmentManager(), "");
    }

    @Override
    public void getAreaListSuccess(List<ChooseAreaBO> chooseAreaList) {
        // Replaces the list contents in place.
        mChooseAreaList.clear();
        if(chooseAreaList!=null){
            mChooseAreaList.addAll(chooseAreaList);
        }
    }

    /**
     * Only arms the flag. The actual update happens when the presenter next delivers sections.
     */
    @Override
    public void claimCouponSuccess() {
        // 设置标志，下次加载权益分类时使用差异更新
        shouldUseDiffUpdate = true;
    }

    /**
     * 设置分类tabs
     */
    private void setupSectionTabs() {
        // Rebuilds both tab bars from sectionList so tab i matches group i.
        Log.d(TAG, "[setupSectionTabs] 開始設置TabLayout，sectionList.size=" + sectionList.size());

        // 移除旧的监听器
        sectionTabs.removeOnTabSelectedListener(syncListener);
        // The listener must be off while tabs are added. TabLayout auto-selects the first tab
        // added to an empty bar, and with the listener attached that would scroll the list to
        // group 0.
        stickyTabs.removeOnTabSelectedListener(syncListener);

        // 清空现有tabs
        sectionTabs.removeAllTabs();
        // Both bars are emptied and refilled together, so they always hold the same number of
        // tabs.
        stickyTabs.removeAllTabs();

        // 添加tabs
        for (BenefitSection section : sectionList) {
            // Tab titles come from each group's title, in sectionList order.
            sectionTabs.addTab(sectionTabs.newTab().setText(section.title));
            stickyTabs.addTab(stickyTabs.newTab().setText(section.title));
        }

        Log.d(TAG, "[setupSectionTabs] Tab添加完成，sectionTabs.tabCount=" + sectionTabs.getTabCount() +
                ", stickyTabs.tabCount=" + stickyTabs.getTabCount());

        // 为两个TabLayout禁用长按Toast提示
        TabLayoutUtil.disableTabTooltipWithListener(sectionTabs);
        // Long-press tooltips are turned off on both bars.
        TabLayoutUtil.disableTabTooltipWithListener(stickyTabs);

        // 设置tab点击监听器（双向联动 + 点击滚动）
        syncListener = new TabLayout.OnTabSelectedListener() {
            // One listener serves both bars. tab.parent tells which bar fired.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When this listener calls select() on the other bar, that bar fires onTabSelected
                // back into this same listener. The flag makes the nested call return, so the list
                // scrolls once per tap.
                if (isSyncSelecting) {
                    Log.d(TAG, "[TabSelected] 跳過：isSyncSelecting=true, tab=" + tab.getPosition() + ", 當前lastScrollTargetPos=" + lastScrollTargetPos);
                    return;
                }

                int pos = tab.getPosition();
                Log.d(TAG, "[TabSelected] 開始：pos=" + pos + ", source=" + (tab.parent == sectionTabs ? "sectionTabs" : "stickyTabs") +
                        ", isTabScrolling=" + isTabScrolling + ", 當前lastScrollTargetPos=" + lastScrollTargetPos);

                // A tab position at or beyond the adapter's item count logs a warning and does not
                // scroll, but the other bar is still synced.
                if (pos >= 0 && pos < sectionAdapter.getItemCount()) {
                    // 滚动到对应分类位置（scrollToSectionIndex内部会设置lastScrollTargetPos）
                    scrollToSectionIndex(pos);
                    Log.d(TAG, "[TabSelected] scrollToSectionIndex調用完成：pos=" + pos + ", lastScrollTargetPos=" + lastScrollTargetPos);
                } else {
                    Log.w(TAG, "[TabSelected] 無效位置：pos=" + pos + ", itemCount=" + sectionAdapter.getItemCount());
                }

                // 同步选中另一个tabLayout（避免重复选中）
                isSyncSelecting = true;
                // The other bar's tab at the same index is selected, so the inline and pinned tabs
                // always agree.
                TabLayout otherTabLayout = (tab.parent == sectionTabs) ? stickyTabs : sectionTabs;
                TabLayout.Tab otherTab = otherTabLayout.getTabAt(pos);
                if (otherTab != null && !otherTab.isSelected()) {
                    Log.d(TAG, "[TabSelected] 同步另一個TabLayout：pos=" + pos + ", 當前lastScrollTargetPos=" + lastScrollTargetPos);
                    otherTab.select();
                    Log.d(TAG, "[TabSelected] 同步另一個TabLayout完成：pos=" + pos + ", 當前lastScrollTargetPos=" + lastScrollTargetPos);
                }
                // The flag is lowered synchronously, because select() delivers its callbacks
                // before returning.
                isSyncSelecting = false;
                Log.d(TAG, "[TabSelected] 結束：pos=" + pos + ", 最終lastScrollTargetPos=" + lastScrollTargetPos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 不需要处理
                Log.d(TAG, "[TabUnselected] pos=" + tab.getPosition() + ", source=" + (tab.parent == sectionTabs ? "sectionTabs" : "stickyTabs"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 重复点击时只记录日志
                Log.d(TAG, "[TabReselected] pos=" + tab.getPosition() + ", source=" + (tab.parent == sectionTabs ? "sectionTabs" : "stickyTabs"));
            }
        };
        sectionTabs.addOnTabSelectedListener(syncListener);
        stickyTabs.addOnTabSelectedListener(syncListener);
    }


    /**
     * 滚动到指定分类索引（优先滚动到卡片顶部对齐）
     */
    private void scrollToSectionIndex(int index) {
        // Scrolls the page so the group at index sits under the pinned header. If the row is not
        // laid out yet, it waits for one post and then one 100 ms retry before giving up.
        Log.d(TAG, "[scrollToSectionIndex] 開始：pos=" + index + ", isTabScrolling=" + isTabScrolling + ", 舊lastScrollTargetPos=" + lastScrollTargetPos);

        // 如果正在滚动到相同目标，避免重复滚动
        if (isTabScrolling && lastScrollTargetPos == index) {
            // 已在滚动到目标位置，跳过
            Log.d(TAG, "[scrollToSectionIndex] 已在滾動到目標位置，跳過：pos=" + index);
            // A repeat request for the target already in flight is dropped, so double taps do not
            // restart the animation.
            return;
        }

        // 如果正在滚动，先取消之前的滚动任务
        if (isTabScrolling && lastScrollTargetPos != index) {
            // A new target cancels the pending verification of the old one. RecyclerView posts
            // queued below for the old target are not tracked and still run.
            Log.w(TAG, "[scrollToSectionIndex] 檢測到目標位置變化，取消之前的滾動：舊pos=" + lastScrollTargetPos + ", 新pos=" + index);
            cancelPendingScroll();
        }

        // Set before any lookup, so scroll events fired by the movement below do not reselect
        // tabs.
        isTabScrolling = true; // 标记正在滚动到指定位置
        lastScrollTargetPos = index; // 记录最后一次滚动的目标位置
        Log.d(TAG, "[scrollToSectionIndex] 設置lastScrollTargetPos=" + lastScrollTargetPos);

        LinearLayoutManager layoutManager = (LinearLayoutManager) benefitsCenterRecycler.getLayoutManager();
        // Without a layout manager nothing can be located, so the flag is dropped and nothing
        // scrolls.
        if (layoutManager == null) {
            Log.w(TAG, "[scrollToSectionIndex] LayoutManager為null");
            isTabScrolling = false;
            return;
        }

        // 1) 若 child 存在：直接对齐
        View child = layoutManager.findViewByPosition(index);
        // A null child means the row is not currently laid out. It is first brought into the
        // RecyclerView's layout, and the pixel alignment happens after the next layout pass.
        if (child == null) {
            Log.d(TAG, "[scrollToSectionIndex] child為null，先scrollToPosition：pos=" + index);
            // 2) 否则先 scrollToPosition，在 post 后再尝试对齐
            benefitsCenterRecycler.scrollToPosition(index);
            // The post runs after the RecyclerView has processed scrollToPosition, so
            // findViewByPosition can see the row.
            benefitsCenterRecycler.post(() -> {
                // 在post回调中重新尝试，确保lastScrollTargetPos已设置
                ensureLastScrollTargetPos(index);
                // Re-asserting the target first makes a stale callback for another index overwrite
                // lastScrollTargetPos with its own index.
                View postedChild = layoutManager.findViewByPosition(index);
                if (postedChild != null) {
                    Log.d(TAG, "[scrollToSectionIndex] post後child存在，執行doSmoothScrollForChild：pos=" + index);
                    doSmoothScrollForChild(index);
                } else {
                    Log.d(TAG, "[scrollToSectionIndex] post後child仍為null，延遲100ms重試：pos=" + index);
                    // post 后仍不可见：延迟再试一次
                    benefitsCenterRecycler.postDelayed(() -> {
                        // 在延迟回调中重新尝试，确保lastScrollTargetPos已设置
                        ensureLastScrollTargetPos(index);
                        View delayedChild = layoutManager.findViewByPosition(index);
                        // Second and last attempt, 100 ms later.
                        if (delayedChild != null) {
                            Log.d(TAG, "[scrollToSectionIndex] 延遲後child存在，執行doSmoothScrollForChild：pos=" + index);
                            doSmoothScrollForChild(index);
                        } else {
                            Log.w(TAG, "[scrollToSectionIndex] 延遲後child仍為null，清除isTabScrolling標記：pos=" + index);
                            // The lookup gives up here: the flag clears without a scroll, and
                            // lastTabScrollingClearTime keeps its previous value.
                            isTabScrolling = false;
                        }
                    }, 100);
                }
            });
            return;
        }

        Log.d(TAG, "[scrollToSectionIndex] child已存在，直接執行doSmoothScrollForChild：pos=" + index);
        // The row is already laid out, so alignment can start at once.
        doSmoothScrollForChild(index);
    }

    /**
     * 对已经在布局中的 child 做像素级对齐，使用 NestedScrollView.smoothScrollTo 滚动
     */
    private void doSmoothScrollForChild(int index) {
        // Converts the row position into a page scroll offset, smooth-scrolls there, then verifies
        // after 600 ms before releasing isTabScrolling. This reset of lastTabScrollingClearTime to
        // 0 marks the scroll as in progress.
        Log.d(TAG, "[doSmoothScrollForChild] 開始：pos=" + index + ", 當前lastScrollTargetPos=" + lastScrollTargetPos + ", isTabScrolling=" + isTabScrolling);

        // 确保lastScrollTargetPos已设置（用于二次验证）
        ensureLastScrollTargetPos(index);
        // 重置清除时间，开始新的滚动
        lastTabScrollingClearTime = 0;

        // Each early return below clears isTabScrolling so scroll-driven tab updates resume.
        LinearLayoutManager layoutManager = (LinearLayoutManager) benefitsCenterRecycler.getLayoutManager();
        if (layoutManager == null) {
            Log.w(TAG, "[doSmoothScrollForChild] LayoutManager為null");
            isTabScrolling = false;
            return;
        }

        // The row can vanish between scrollToSectionIndex and this call, which also ends the tab
        // scroll without moving.
        View child = layoutManager.findViewByPosition(index);
        if (child == null) {
            Log.w(TAG, "[doSmoothScrollForChild] child為null，清除isTabScrolling標記：pos=" + index);
            isTabScrolling = false;
            return;
        }

        // 计算 child 顶部在 NestedScrollView 内容中的 Y 位置
        // 注意：child.getTop() 是相对于 RecyclerView 的，需要加上 RecyclerView 在 NestedScrollView 中的偏移
        int base = benefitsCenterRecycler.getTop();  // RecyclerView 在 NestedScrollView 内容中的 Y 偏移
        // child.getTop() is relative to the RecyclerView. Adding the RecyclerView's top gives a
        // page offset only when its parent is the scroll view's content root. Example:
        // RecyclerView top 1200 and child top 300 give y = 1500.
        int y = base + child.getTop();

        Log.d(TAG, "[doSmoothScrollForChild] 計算位置：pos=" + index + ", base=" + base + ", childTop=" + child.getTop() + ", y=" + y);

        // 计算实际的 stickyHeader 高度（用于精确对齐）
        int stickyHeaderHeight = 0;
        if (stickyHeader != null && pageScroll != null) {
            // 获取 benefits_center_title 的当前位置，判断 stickyHeader 是否会显示
            View benefitsCenterTitleView = findViewById(R.id.benefits_center_title);
            if (benefitsCenterTitleView != null) {
                int centerTitleTop = benefitsCenterTitleView.getTop(); // 相对于父布局顶部
                // Threshold is the scroll offset at which the title reaches the status bar. For
                // example, title top 1000 with a 66 px status bar gives 934. Since y = 1500 is at
                // least 934, the header height is subtracted.
                int threshold = centerTitleTop - statusBarHeight; // 减去状态栏高度后的吸顶阈值

                // 如果 benefits_center_title 会进入 stickyHeader 位置，或者 stickyHeader 已经显示
                // 则使用 stickyHeader 的高度进行偏移
                boolean willShowStickyHeader = y >= threshold;

                Log.d(TAG, "[doSmoothScrollForChild] stickyHeader計算：centerTitleTop=" + centerTitleTop +
                        ", threshold=" + threshold +
                        ", willShowStickyHeader=" + willShowStickyHeader +
                        ", stickyHeaderVisibility=" + stickyHeader.getVisibility());

                // The header height is subtracted if the header is visible now or will be once the
                // page reaches y.
                if (willShowStickyHeader || stickyHeader.getVisibility() == View.VISIBLE) {
                    // A GONE header reports height 0. It is then measured at the scroll view's
                    // width with unconstrained height to learn its real height.
                    if (stickyHeader.getHeight() > 0) {
                        // stickyHeader 已经测量完成，使用实际高度
                        stickyHeaderHeight = stickyHeader.getHeight();
                    } else {
                        // stickyHeader 未测量，测量一次
                        stickyHeader.measure(
                                View.MeasureSpec.makeMeasureSpec(pageScroll.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        );
                        // Measuring does not change visibility. The value is used only as the
                        // offset.
                        stickyHeaderHeight = stickyHeader.getMeasuredHeight();
                    }
                    Log.d(TAG, "[doSmoothScrollForChild] stickyHeader高度：offset=" + stickyHeaderHeight);
                }
            }
        }

        // 考虑 stickyHeader 的高度，减去该高度，使子 View 的顶部恰好在 stickyHeader 下方
        // 这样当 updateTabsForCurrentScroll 计算时，dy 会接近 0，能够正确识别目标 index
        int scrollTarget = Math.max(0, y - stickyHeaderHeight);

        Log.d(TAG, "[doSmoothScrollForChild] 目標滾動位置：pos=" + index + ", targetY=" + scrollTarget +
                ", currentScrollY=" + (pageScroll != null ? pageScroll.getScrollY() : 0) +
                ", 當前lastScrollTargetPos=" + lastScrollTargetPos);

        if (pageScroll != null) {
            // 再次确保lastScrollTargetPos已设置（防止在动画过程中被其他代码修改）
            ensureLastScrollTargetPos(index);

            // Example: y = 1500 with a 150 px header scrolls to 1350, so the row's top lands just
            // under the header. Math.max keeps the target at 0 or above.
            pageScroll.smoothScrollTo(0, scrollTarget);

            Log.d(TAG, "[doSmoothScrollForChild] 已調用smoothScrollTo，將在600ms後驗證：pos=" + index);

            // 取消之前的待执行任务
            cancelPendingScroll();

            // 创建新的验证任务
            pendingScrollRunnable = () -> {
                // The field is emptied first, so a cancelPendingScroll during this run does not
                // try to remove a callback that is already executing.
                pendingScrollRunnable = null;
                LinearLayoutManager lm = (LinearLayoutManager) benefitsCenterRecycler.getLayoutManager();
                if (lm != null) {
                    View c = lm.findViewByPosition(index);
                    // Read only for logging. The decision below depends only on whether the row is
                    // laid out.
                    int currentScrollY = pageScroll.getScrollY();
                    Log.d(TAG, "[doSmoothScrollForChild] 600ms後驗證：expectedPos=" + index + ", targetChild=" + (c != null ? "存在" : "null") +
                            ", currentScrollY=" + currentScrollY);
                    // The row being laid out is taken as the scroll having arrived. The flag
                    // clears and the 500 ms settle window in updateTabsForCurrentScroll starts
                    // now.
                    if (c != null) {
                        // 目标位置可见，清除标记
                        Log.d(TAG, "[doSmoothScrollForChild] 驗證成功，清除isTabScrolling標記：pos=" + index +
                                ", 當前lastScrollTargetPos=" + lastScrollTargetPos);
                        // 确保lastScrollTargetPos已设置（防止在动画过程中被其他代码修改）
                        ensureLastScrollTargetPos(index);
                        // 记录清除时间，用于防止滚动后的overScroll触发更新
                        lastTabScrollingClearTime = System.currentTimeMillis();
                        // From this point, scroll events may move the tabs again, within the
                        // settle rules of updateTabsForCurrentScroll.
                        isTabScrolling = false;
                        Log.d(TAG, "[doSmoothScrollForChild] 清除完成，lastScrollTargetPos=" + lastScrollTargetPos +
                                ", lastTabScrollingClearTime=" + lastTabScrollingClearTime);
                    } else {
                        // If the row is missing, the flag is cleared unconditionally after another
                        // 200 ms, so a tab scroll lasts at most 800 ms after smoothScrollTo.
                        Log.d(TAG, "[doSmoothScrollForChild] 目標位置不可見，再延遲200ms：pos=" + index);
                        // 目标位置可能还未渲染，再延迟一点点
                        cancelPendingScroll(); // 取消当前任务
                        pendingScrollRunnable = () -> {
                            Log.d(TAG, "[doSmoothScrollForChild] 延遲200ms後清除isTabScrolling標記：pos=" + index +
                                    ", 當前lastScrollTargetPos=" + lastScrollTargetPos);
                            // 确保lastScrollTargetPos已设置（防止在动画过程中被其他代码修改）
                            ensureLastScrollTargetPos(index);
                            // 记录清除时间，用于防止滚动后的overScroll触发更新
                            lastTabScrollingClearTime = System.currentTimeMillis();
                            isTabScrolling = false;
                            Log.d(TAG, "[doSmoothScrollForChild] 延遲清除完成，lastScrollTargetPos=" + lastScrollTargetPos);
                            pendingScrollRunnable = null;
                        };
                        // The replacement callback is tracked in pendingScrollRunnable, so a new
                        // tap can still cancel it.
                        pageScroll.postDelayed(pendingScrollRunnable, 200);
                    }
                } else {
                    Log.w(TAG, "[doSmoothScrollForChild] LayoutManager為null，清除isTabScrolling標記");
                    // The verification cannot check the row without a layout manager, so it
                    // releases the flag directly.
                    isTabScrolling = false;
                }
            };
            // 延迟 600ms，等待平滑滚动完成后验证
            pageScroll.postDelayed(pendingScrollRunnable, 600);
        } else {
            Log.w(TAG, "[doSmoothScrollForChild] pageScroll為null，清除isTabScrolling標記");
            // Without a scroll view there is nothing to animate, so the tab scroll ends
            // immediately.
            isTabScrolling = false;
        }
    }

    /**
     * 根据权益数量控制展示更多按钮的显示/隐藏
     * - 权益总条目不超过12条，则隐藏"展示更多"按钮，显示全部数据
     * - 权益总条目大于12条，则显示"展示更多"按钮，未展开时只显示12条
     */
    private void updateBenefitsToggleVisibility() {
        // Nothing can be decided before initView and initAdapters have run.
        if (benefitsToggle == null || benefitsGridAdapter == null) return;

        // 使用adapter的总item数量
        int    totalCount = benefitsGridAdapter.getTotalItemCount();

        // An empty grid hides the toggle, removes any cap and lets the grid wrap its content.
        if (totalCount <= 0) {
            benefitsToggle.setVisibility(View.GONE);
            if (benefitsGridAdapter != null) {
                benefitsGridAdapter.setMaxItemCount(-1);
            }
            // Resetting the height to WRAP_CONTENT lets the grid shrink or grow with the new item
            // count inside the scroll view.
            ViewGroup.LayoutParams lp = benefitsGrid.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            benefitsGrid.setLayoutParams(lp);
            return;
        }

        // 权益数量小于等于12条时，隐藏按钮，显示全部列表
        if (totalCount <= 12) {
            // With 12 or fewer items everything fits, so the toggle hides and the saved state is
            // set to expanded.
            benefitsToggle.setVisibility(View.GONE);
            if (benefitsGridAdapter != null) {
                benefitsGridAdapter.setMaxItemCount(-1); // 显示全部
            }
            ViewGroup.LayoutParams lp = benefitsGrid.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            benefitsGrid.setLayoutParams(lp);
            // 列表已全部展开：按钮状态设为“收起”，箭头向上
            benefitsExpanded = true;
            if (benefitsToggleText != null) {
                benefitsToggleText.setText(R.string.igb_put_away);
            }
            if (benefitsToggleIcon != null) {
                benefitsToggleIcon.setRotation(180f);
            }
            return;
        }

        // 权益数大于12条时：显示按钮
        benefitsToggle.setVisibility(View.VISIBLE);
        // Above 12 the saved state decides. For example, 20 benefits show 12 items (three rows)
        // collapsed, and all 20 (five rows) expanded.
        if (!benefitsExpanded) {
            // 当前未在展开状态，只显示前12条
            if (benefitsGridAdapter != null) {
                // The cap matches the three four-column rows used by toggleBenefitsGrid.
                benefitsGridAdapter.setMaxItemCount(12);
            }
            if (benefitsToggleText != null) {
                benefitsToggleText.setText(R.string.igb_expand);
            }
            if (benefitsToggleIcon != null) {
                benefitsToggleIcon.setRotation(0f);
            }
        } else {
            // 保持展开
            if (benefitsGridAdapter != null) {
                // Staying expanded when already expanded keeps the user's choice across card
                // changes.
                benefitsGridAdapter.setMaxItemCount(-1);
            }
            if (benefitsToggleText != null) {
                benefitsToggleText.setText(R.string.igb_put_away);
            }
            if (benefitsToggleIcon != null) {
                benefitsToggleIcon.setRotation(180f);
            }
        }
    }

    /**
     * 取消待执行的滚动任务，防止多个滚动任务同时执行造成抖动
     */
    private void cancelPendingScroll() {
        // Only the runnable stored in the field is removed. Retry lambdas posted anonymously by
        // scrollToSectionIndex are not tracked here.
        if (pendingScrollRunnable != null) {
            // 从所有可能的View中移除回调
            if (pageScroll != null) {
                // Removing from both views covers the callback wherever it was posted. Removing a
                // callback that is not queued has no effect.
                pageScroll.removeCallbacks(pendingScrollRunnable);
            }
            if (benefitsCenterRecycler != null) {
                benefitsCenterRecycler.removeCallbacks(pendingScrollRunnable);
            }
            pendingScrollRunnable = null;
        }
        // 清除动画（如果正在执行）
        if (pageScroll != null) {
            // Runs even when no callback was pending.
            pageScroll.clearAnimation();
        }
    }

    /**
     * 确保lastScrollTargetPos已正确设置（防止在动画过程中被意外清除或修改）
     * 
     * @param expectedPos 期望的目标位置
     */
    private void ensureLastScrollTargetPos(int expectedPos) {
        // Overwrites the target with the caller's index. Any queued callback for an older index
        // will write that older index back when it runs.
        if (lastScrollTargetPos != expectedPos) {
            Log.w(TAG, "[ensureLastScrollTargetPos] lastScrollTargetPos不一致，更新：舊值=" + lastScrollTargetPos + ", 新值=" + expectedPos);
            lastScrollTargetPos = expectedPos;
        }
    }

    /**
     * 根据当前滚动位置更新 Tabs 选中状态
     */
    private void updateTabsForCurrentScroll() {
        // 阻断条件：处于点击滚动或同步选中过程，避免闪动/抢占
        if (isTabScrolling || isSyncSelecting) {
            // A tab tap or a sync in progress owns the selection, so this scroll event is ignored.
            Log.d(TAG, "[updateTabsForCurrentScroll] 跳過：isTabScrolling=" + isTabScrolling + ", isSyncSelecting=" + isSyncSelecting);
            return;
        }

        // 如果刚清除isTabScrolling标记不久（500ms内），且lastScrollTargetPos有效，说明点击滚动刚完成
        long currentTime = System.currentTimeMillis();
        // Example: a clear at T and an event at T + 150 ms give timeSinceClear 150, inside both
        // the 200 ms and 500 ms windows.
        long timeSinceClear = currentTime - lastTabScrollingClearTime;
        // True only within 500 ms of a real clear time, after at least one tab scroll has had a
        // target.
        boolean justFinishedScroll = timeSinceClear < 500 && lastScrollTargetPos >= 0 && lastTabScrollingClearTime > 0;

        // Outside that window, a clear time of 0 means a tab-driven scroll is still running,
        // because doSmoothScrollForChild resets it to 0. Scroll events must then not move the
        // tabs. The field also starts at 0, so this return also requires isTabScrolling.
        if (justFinishedScroll) {
            // Just-finished scrolls fall through to the checks below instead of returning here.
            Log.d(TAG, "[updateTabsForCurrentScroll] 滾動剛完成，等待穩定：timeSinceClear=" + timeSinceClear +
                    "ms, lastScrollTargetPos=" + lastScrollTargetPos + ", lastTabScrollingClearTime=" + lastTabScrollingClearTime);
        } else if (lastTabScrollingClearTime == 0 && isTabScrolling) {
            // 点击滚动开始后尚未清除标记（lastTabScrollingClearTime == 0），应该阻断
            Log.d(TAG, "[updateTabsForCurrentScroll] 跳過：正在滾動中（lastTabScrollingClearTime=0）");
            // Reached only while isTabScrolling is true, which the first check already rejects.
            return;
        }

        // 点击滚动刚完成时：位置已一致则无需更新；200ms内且位置不一致则等待稳定
        if (justFinishedScroll && lastScrollTargetPos >= 0) {
            // Within 500 ms of a tab scroll, the selection may only stay on or move to the tapped
            // tab.
            int currentSelectedPos = sectionTabs.getSelectedTabPosition();
            Log.d(TAG, "[updateTabsForCurrentScroll] 滾動剛完成檢查：currentSelectedPos=" + currentSelectedPos +
                    ", lastScrollTargetPos=" + lastScrollTargetPos + ", timeSinceClear=" + timeSinceClear + "ms");

            // 如果当前选中位置已经等于点击位置，无需更新
            if (currentSelectedPos == lastScrollTargetPos && currentSelectedPos >= 0) {
                // The tapped tab is already selected, so nothing can change.
                Log.d(TAG, "[updateTabsForCurrentScroll] 滾動剛完成，當前已選中目標位置，跳過更新：currentSelectedPos=" +
                        currentSelectedPos + ", lastScrollTargetPos=" + lastScrollTargetPos);
                return; // 跳过更新，因为已经选中正确的位置
            }

            // 如果时间在200ms内且位置不一致，跳过更新，避免抖动
            if (timeSinceClear < 200 && currentSelectedPos != lastScrollTargetPos) {
                // In the first 200 ms any mismatch is ignored. From 200 to 500 ms the search runs,
                // but the later check still refuses any index other than the target.
                Log.d(TAG, "[updateTabsForCurrentScroll] 滾動剛完成（200ms內），等待穩定，跳過更新：currentSelectedPos=" +
                        currentSelectedPos + ", lastScrollTargetPos=" + lastScrollTargetPos +
                        ", timeSinceClear=" + timeSinceClear + "ms");
                return; // 跳过更新，等待滚动完全稳定
            }
        }

        // Without a layout manager, the rows cannot be located.
        LinearLayoutManager layoutManager = (LinearLayoutManager) benefitsCenterRecycler.getLayoutManager();
        if (layoutManager == null) {
            Log.w(TAG, "[updateTabsForCurrentScroll] LayoutManager為null");
            return;
        }

        // No laid-out rows means no candidate, so the selection stays.
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            Log.d(TAG, "[updateTabsForCurrentScroll] childCount=0");
            return;
        }

        // 计算视口顶部位置（NestedScrollView的顶部，在屏幕坐标系中）
        int[] location = new int[2];
        if (pageScroll == null) {
            Log.w(TAG, "[updateTabsForCurrentScroll] pageScroll為null");
            return;
        }
        // The viewport top is measured in screen coordinates, the same frame the row positions
        // use.
        pageScroll.getLocationOnScreen(location);
        int viewportTop = location[1];
        int stickyHeaderHeight = 0;
        // When the pinned header is showing, the line rows are measured against moves down by its
        // height. For example, pageScroll at screen y 0 with a 200 px header gives viewportTop
        // 200.
        if (stickyHeader != null && stickyHeader.getVisibility() == View.VISIBLE) {
            stickyHeaderHeight = stickyHeader.getHeight();
            viewportTop += stickyHeaderHeight;
        }

        Log.d(TAG, "[updateTabsForCurrentScroll] 開始計算：childCount=" + childCount +
                ", viewportTop=" + viewportTop + ", scrollY=" + pageScroll.getScrollY() +
                ", stickyHeaderHeight=" + stickyHeaderHeight);

        // bestDy starts at Integer.MAX_VALUE, so the first qualifying row always wins before later
        // rows are compared.
        int bestIndex = -1;
        int bestDy = Integer.MAX_VALUE; // 距离视口顶部的距离（dy）
        View preferredView = null;
        int preferredDy = Integer.MAX_VALUE;

        // 如果刚完成滚动，优先使用lastScrollTargetPos作为候选
        int preferredTargetPos = (justFinishedScroll && lastScrollTargetPos >= 0) ? lastScrollTargetPos : -1;

        // 先在可见的child中查找目标位置的item
        if (preferredTargetPos >= 0) {
            // First pass: find the tapped row among the laid-out rows and record its offset for
            // the fallback below.
            for (int i = 0; i < childCount; i++) {
                View view = layoutManager.getChildAt(i);
                if (view == null) continue;

                int position = layoutManager.getPosition(view);
                if (position == preferredTargetPos) {
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    preferredView = view;
                    // Positive means the row's top is below the viewport top, negative means above
                    // it.
                    preferredDy = viewLocation[1] - viewportTop;
                    Log.d(TAG, "[updateTabsForCurrentScroll] 找到目標位置item：pos=" + position +
                            ", preferredDy=" + preferredDy);
                    break;
                }
            }
        }

        // 遍历所有可见的child，找到距离视口顶部最近的那个
        for (int i = 0; i < childCount; i++) {
            // Second pass: pick the row to select, preferring the tapped target within the settle
            // window.
            View view = layoutManager.getChildAt(i);
            if (view == null) continue;

            // 获取 view 的屏幕坐标
            int[] viewLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            int viewTop = viewLocation[1];

            // 计算 view 顶部距离 viewport 顶部的距离（dy）
            // 负数表示 view 在视口上方（已滚过），正数表示 view 在视口下方
            int dy = viewTop - viewportTop;

            // Converts the laid-out child back to its adapter position, which is also its tab
            // index.
            int position = layoutManager.getPosition(view);
            boolean isPreferred = (preferredTargetPos >= 0 && position == preferredTargetPos);

            // 优先选择：
            // 1. preferredTargetPos 对应的 item（在 -view.getHeight() <= dy <= view.getHeight() 范围内即选中）
            // 2. 其他 item 中 dy >= -view.getHeight()/2 且距离视口顶部最近的
            if (isPreferred && dy >= -view.getHeight() && dy <= view.getHeight()) {
                // The tapped row qualifies while its top is within one row height of the viewport
                // top. Other rows need dy ≥ -height/2 and a smaller dy than the current best.
                // Example with 400 px rows: dy -150 beats dy 250, but dy -250 does not qualify.
                Log.d(TAG, "[updateTabsForCurrentScroll] 找到候選（優先目標位置）：pos=" + position +
                        ", dy=" + dy + ", childHeight=" + view.getHeight());
                bestIndex = position;
                bestDy = dy;
            } else if (!isPreferred && dy >= -view.getHeight() / 2 && dy < bestDy) {
                bestIndex = position;
                bestDy = dy;

                Log.d(TAG, "[updateTabsForCurrentScroll] 找到候選：pos=" + position + ", dy=" + dy +
                        ", childHeight=" + view.getHeight());
            }
        }

        // 没有找到候选时，如果目标位置的 item 可见，使用它
        if (bestIndex < 0 && preferredView != null && preferredTargetPos >= 0) {
            // If no row qualified but the tapped row is laid out, it is used anyway.
            bestIndex = preferredTargetPos;
            bestDy = preferredDy;

            Log.d(TAG, "[updateTabsForCurrentScroll] 使用目標位置作為候選：pos=" + preferredTargetPos +
                    ", preferredDy=" + preferredDy);
        }

        // Positions without a tab are ignored, which happens while the tabs lag behind the adapter
        // data.
        if (bestIndex >= 0 && bestIndex < sectionTabs.getTabCount()) {
            // 再次确认没有处于点击/同步阶段（防止竞态条件）
            if (isTabScrolling || isSyncSelecting) {
                // Checked again because the flags may have changed since the first check.
                Log.d(TAG, "[updateTabsForCurrentScroll] 設置前檢查失敗：isTabScrolling=" + isTabScrolling + ", isSyncSelecting=" + isSyncSelecting);
                return;
            }

            // 检查当前选中的Tab，如果已经是bestIndex，则跳过更新
            int currentSelected = sectionTabs.getSelectedTabPosition();
            // Reselecting the current tab would only fire onTabReselected, so it is skipped.
            if (currentSelected == bestIndex) {
                Log.d(TAG, "[updateTabsForCurrentScroll] 當前已選中bestIndex，無需更新：bestIndex=" + bestIndex);
                return;
            }

            // 如果刚完成滚动，且 bestIndex 与 lastScrollTargetPos 不一致，跳过更新
            if (justFinishedScroll && lastScrollTargetPos >= 0 && bestIndex != lastScrollTargetPos && timeSinceClear >= 200) {
                // Between 200 and 500 ms after a tab scroll, a different best row is not allowed
                // to replace the tapped tab.
                Log.d(TAG, "[updateTabsForCurrentScroll] 滾動剛完成，bestIndex與目標不一致，跳過更新：bestIndex=" + bestIndex +
                        ", lastScrollTargetPos=" + lastScrollTargetPos + ", timeSinceClear=" + timeSinceClear + "ms");
                return;
            }

            Log.d(TAG, "[updateTabsForCurrentScroll] 更新Tab選中狀態：currentSelected=" + currentSelected +
                    " -> bestIndex=" + bestIndex + ", bestDy=" + bestDy + ", lastScrollTargetPos=" + lastScrollTargetPos);

            // Raising the flag makes syncListener return early on both select() calls, so a
            // scroll-driven change never triggers another scroll.
            isSyncSelecting = true;
            TabLayout.Tab sectionTab = sectionTabs.getTabAt(bestIndex);
            if (sectionTab != null && !sectionTab.isSelected()) {
                Log.d(TAG, "[updateTabsForCurrentScroll] 選中sectionTabs：pos=" + bestIndex);
                sectionTab.select();
            }
            TabLayout.Tab stickyTab = stickyTabs.getTabAt(bestIndex);
            if (stickyTab != null && !stickyTab.isSelected()) {
                Log.d(TAG, "[updateTabsForCurrentScroll] 選中stickyTabs：pos=" + bestIndex);
                stickyTab.select();
            }
            isSyncSelecting = false;
        } else {
            // Reached when no candidate was found, or its position is beyond the tab count.
            Log.w(TAG, "[updateTabsForCurrentScroll] bestIndex無效：bestIndex=" + bestIndex + ", tabCount=" + sectionTabs.getTabCount());
        }
    }

    /**
     * 动画过渡权益列表容器背景颜色
     *
     * @param toLevel  目标等级
     * @param duration 动画时长（毫秒）
     */
    private void animateBenefitsContainerColor(MemberLevel toLevel, long duration) {
        // 目标背景色
        final int toColor = getResources().getColor(toLevel.getBenefitBackColorResId());

        // 取消进行中的动画
        if (benefitsBgAnimator != null && benefitsBgAnimator.isRunning()) {
            // A running animation is cancelled. Its last frame is already stored in
            // currentBenefitsBgColor and becomes the new start.
            benefitsBgAnimator.cancel();
        }

        // 起始颜色
        final int fromColor = currentBenefitsBgColor;

        // 创建动画
        benefitsBgAnimator = ValueAnimator.ofFloat(0f, 1f);
        // The float runs from 0 to 1, and the colors are blended by hand in the listener below.
        benefitsBgAnimator.setDuration(duration);
        benefitsBgAnimator.addUpdateListener(animation -> {
            // Uses the animated fraction, so the interpolator's easing shapes the color blend.
            float fraction = animation.getAnimatedFraction();
            // ArgbEvaluator blends each channel separately. For example, halfway between opaque
            // black and opaque white gives opaque mid grey.
            int evaluated = (int) benefitsArgbEvaluator.evaluate(fraction, fromColor, toColor);
            applyRoundedBackgroundColor(evaluated);
            // Saved every frame so an interrupted transition restarts from the visible color.
            currentBenefitsBgColor = evaluated;
        });
        benefitsBgAnimator.start();
    }

    /**
     * 对 benefitsContainer 应用颜色：若背景是圆角渐变Drawable，则仅mutate后setColor，避免矩形化
     */
    private void applyRoundedBackgroundColor(int color) {
        // Does nothing before the container view has been found.
        if (benefitsContainer == null) return;
        Drawable bg = benefitsContainer.getBackground();
        // A rounded GradientDrawable keeps its corners. Only its fill color changes.
        if (bg instanceof GradientDrawable) {
            // mutate gives this view its own drawable state, so other views sharing the same
            // background resource keep their color.
            GradientDrawable gd = (GradientDrawable) bg.mutate();
            gd.setColor(color);
        } else {
            // Any other background is replaced by a plain color, which has no corner radius.
            benefitsContainer.setBackgroundColor(color);
        }
    }

    /**
     * 更新Sticky Header的背景颜色
     */
    private void updateStickyHeaderColor(MemberLevel level) {
        // A null level leaves the header color unchanged.
        if (stickyHeader == null || level == null) return;

        // 使用等级对应的背景色
        int backColor = level.getBackColor(this);
        // The pinned header takes the level's solid background color and keeps its padding.
        stickyHeader.setBackgroundColor(backColor);
    }

    /**
     * 滚动到sticky header位置（使其自然吸顶）
     */
    private void scrollToStickyHeader() {
        // Posts the scroll so layout is complete. The target is the title's top minus the status
        // bar height. For example, title top 1000 and a 66 px status bar scroll to 934, placing
        // the title at the status bar edge, where the scroll listener shows the pinned header.
        if (pageScroll == null || benefitsCenterTitle == null) return;

        // 使用post确保布局完成后再滚动
        pageScroll.post(() -> {
            // 获取 benefits_center_title 相对父布局的顶部坐标
            int benefitsCenterTitleTop = benefitsCenterTitle.getTop();

            // 滚动到使 benefits_center_title 顶部与 stickyHeader 顶部对齐的位置
            // 考虑状态栏高度，因为 stickyHeader 带有状态栏高度的内边距
            int scrollTarget = Math.max(0, benefitsCenterTitleTop - statusBarHeight);

            // 使用平滑滚动
            pageScroll.smoothScrollTo(0, scrollTarget);
        });
    }

    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        // Density is the pixels-per-dp ratio of the current display.
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel for positive input. For
        // example, 20 dp at density 2.75 gives (int)(55.0 + 0.5) = 55.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onLookUpTvClick() {
        // The settlement guard runs before the card's look-up link opens the growth value page.
        if (getPresenter().isStartSettlement) {
            SettlementDialog.newInstance().setListener(new SettlementDialog.SettlementListener() {
                @Override
                public void onClose() {
                    MemberCenterA.this.finish();
                }
            }).show(getSupportFragmentManager(), "");
            return;
        }

        // Opens the growth value page with this activity as context.
        IGBGrowthValueA.launch(this);
    }

    @Override
    public void onTipsClick() {
        // Same settlement guard as the rules button, since both lead to the descriptions page.
        if (getPresenter().isStartSettlement) {
            SettlementDialog.newInstance().setListener(new SettlementDialog.SettlementListener() {
                @Override
                public void onClose() {
                    MemberCenterA.this.finish();
                }
            }).show(getSupportFragmentManager(), "");
            return;
        }

        // The card tips link and the rules button open the same descriptions page.
        MemberDescriptionsA.launch(this);
    }

    @Override
    public Context getView() {
        // Returns this activity as the Context for the presenter.
        return this;
    }
}
