/*
 * Builds the home screen and keeps it in step with the data the presenter HomeP returns. initView
 * first restores cached recommended goods and banner ads from the "cookie" shared preferences. It
 * then wires one adapter per section to a backing list, and each HomeC.View callback replaces that
 * list and notifies the adapter. Pull-to-refresh fires every section request at once, and several
 * success or fail callbacks turn off the spinner. Category selection is kept in mAllCategory and
 * two flag lists built from it. Two java.util.Timer tickers rotate the news and hot-search texts
 * on background threads, post each change to the UI thread, and are cancelled in onDestroyView.
 */
package com.valvivik.igamebuy.module.main.fragment.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.base.BaseGoodsAdapter;
import com.valvivik.igamebuy.base.BaseGoodsBean;
import com.valvivik.igamebuy.bean.home.AtricleBean;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.ListUserBuyGoods;
import com.valvivik.igamebuy.bean.home.MainCategoryBean;
import com.valvivik.igamebuy.bean.home.MemberAdvertisementBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.home.MemberMobileCategoryListBean;
import com.valvivik.igamebuy.bean.home.MemberMobileGoodsBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.IgbMainFragmentHomeBinding;
import com.valvivik.igamebuy.module.active_article.IGBActiveArticleA;
import com.valvivik.igamebuy.module.area_switch.AreaSelectionLauncher;
import com.valvivik.igamebuy.module.customer.IGBCustomerA;
import com.valvivik.igamebuy.module.direct_storage.IGBDirectStorageA;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.main.adapter.CategoryGoodsAdapter;
import com.valvivik.igamebuy.module.main.adapter.HomeMainCategoryAdapter;
import com.valvivik.igamebuy.module.main.adapter.HomeRecommendedAdapter;
import com.valvivik.igamebuy.module.main.adapter.Igb2CategoryMainAdapter;
import com.valvivik.igamebuy.module.main.adapter.Igb2CategorySubAdapter;
import com.valvivik.igamebuy.module.main.adapter.Igb2GameDirectRechargeAdapter;
import com.valvivik.igamebuy.module.main.adapter.NewsAndAnnouncementAdapter;
import com.valvivik.igamebuy.module.main.adapter.PurchaseHistoryListAdapter;
import com.valvivik.igamebuy.module.main.business_object.BannerModel;
import com.valvivik.igamebuy.module.main.business_object.CategoryBO;
import com.valvivik.igamebuy.module.main.business_object.Igb2CategoryMainBO;
import com.valvivik.igamebuy.module.main.business_object.Igb2CategorySubBO;
import com.valvivik.igamebuy.module.main.business_object.Igb2GameDirectRechargeBO;
import com.valvivik.igamebuy.module.native_news.IGBNativeNewsA;
import com.valvivik.igamebuy.module.news_and_announcements.NewsA;
import com.valvivik.igamebuy.module.personal_center.station_message.IGBStationMessageA;
import com.valvivik.igamebuy.module.recharge2.RechargeA;
import com.valvivik.igamebuy.module.search.IGBSearchA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.ChooseAreaUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.ScreenUtils;
import com.valvivik.igamebuy.utils.UrlUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as both the presenter's view and the single click listener; onClick tells the tapped
 * views apart by their resource id.
 */
public class HomeF extends BaseFragment<HomeP, IgbMainFragmentHomeBinding> implements HomeC.View,
        View.OnClickListener {
    private static final String TAG = "HomeF";
    /**
     * Request code passed to UrlUtil when a banner link is opened as an activity.
     */
    private static final int REQUEST_CODE_BANNER_CLICK = 2;
    private HomeMainCategoryAdapter mMainCategoryAdapter;
    private HomeRecommendedAdapter mRecommendedGoodsAdapter;
    private NewsAndAnnouncementAdapter newsAndAnnouncementAdapter;
    private Igb2CategoryMainAdapter categoryMainAdapter;
    private Igb2CategorySubAdapter categorySubAdapter;
    private CategoryGoodsAdapter categoryGoodsAdapter;
    private Igb2GameDirectRechargeAdapter mGameDirectRechargeAdapter;

    /**
     * Built in initView, so getAdvertisementSuccess and the banner click listener depend on
     * initView having run first; the click listener indexes it by banner position.
     */
    private List<BannerModel> mBannerModels;
    /**
     * Filled by getHotSearch; the hot-search ticker and the search box click read it by
     * mSwitchHotSearchIndex.
     */
    private final List<HotSearchBean.DataBean> mHotSearchList = new ArrayList<>();
    private final List<MemberMobileGoodsBean.DataBean> mRecommendedGoodsList = new ArrayList<>();
    private final List<MainCategoryBean> mMainCategoryGoodsList = new ArrayList<>();
    private final List<MemberAdvertisementBean.DataBean> mAdvertisementList = new ArrayList<>();
    /**
     * Also used as the lock shared by getNewsAndAnnouncementSuccess and the news timer task, so
     * the timer never reads it while it is being replaced.
     */
    private final List<AtricleBean.DataBean> mNewsAndAnnouncementList = new ArrayList<>();
    private final List<Igb2GameDirectRechargeBO> mGameDirectRechargeList = new ArrayList<>();

    /**
     * Raw category tree; index i here matches index i of mMainCategoryList because
     * getSubCategorySuccess builds one from the other in the same order.
     */
    private List<CategoryBO> mAllCategory = new ArrayList<>();
    /**
     * Main category row; the isSelected flags are kept so that only the tapped entry is true,
     * which "look all" relies on to find the current main id.
     */
    private final List<Igb2CategoryMainBO> mMainCategoryList = new ArrayList<>();
    /**
     * Sub category row for the selected main category; rebuilt by updateSubCategory and
     * getSubCategorySuccess with the first entry selected.
     */
    private final List<Igb2CategorySubBO> mSubCategoryList = new ArrayList<>();
    private final List<BaseGoodsBean> mCategoryGoodsList = new ArrayList<>();
    /**
     * Each timer and its task are replaced together when new data arrives, and both are cancelled
     * in onDestroyView.
     */
    private Timer newsTextSwitchTimer;
    private Timer hotSearchSwitchTimer;
    private TimerTask timerTask;
    private TimerTask timerTaskHot;
    /**
     * Index of the news title last handed to the ticker; tapping the news strip opens that
     * article.
     */
    private int mSwitchNewsIndex;
    /**
     * Index of the hot-search title last handed to the ticker; tapping the search box searches for
     * that title.
     */
    private int mSwitchHotSearchIndex;
    /**
     * Non-null only after checkLoginSuccess; updateCheckLoginStatus clears it, and the message
     * icon uses null to send the user to login instead.
     */
    CheckLoginBean mCheckLoginBean;
    /**
     * Taken from left_amount each time checkLoginSuccess runs.
     */
    private String mBalance;

    @Override
    protected IgbMainFragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbMainFragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected HomeP createPresenter() {
        return new HomeP(this);
    }

    @Override
    public void initView(View view) {

        setStatusBarHeight(view);
        // Cached lists are stored as JSON strings, read back here so the screen shows content
        // before any request returns.
        SharedPreferences spCookie = requireContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
        Type typeRecommendedProduct = new TypeToken<ArrayList<MemberMobileGoodsBean.DataBean>>() {
        }.getType();
        Gson gson = new Gson();
        // When the key is absent the default string is parsed instead; the null check below keeps
        // the list empty if nothing was parsed.
        List<MemberMobileGoodsBean.DataBean> recommendedProduct =
                gson.fromJson(spCookie.getString("sp_recommended_product", ""), typeRecommendedProduct);
        if (recommendedProduct != null) {
            mRecommendedGoodsList.addAll(recommendedProduct);
        }
        Type typeAdvertisement = new TypeToken<ArrayList<MemberAdvertisementBean.DataBean>>() {
        }.getType();
        List<MemberAdvertisementBean.DataBean> advertisement =
                gson.fromJson(spCookie.getString("sp_advertisement", ""), typeAdvertisement);
        if (advertisement != null) {
            mAdvertisementList.addAll(advertisement);
        }
        // Tiles are handled by position, not by data: positions 0 and 1 open the category page
        // with a fixed main id and -1 for the sub id, 2 opens the active article screen, 3 the
        // recharge screen, and any other position does nothing.
        mMainCategoryAdapter = new HomeMainCategoryAdapter(getActivity(), mMainCategoryGoodsList,
                new HomeMainCategoryAdapter.OnClickedListener() {
                    @Override
                    public void callBack(int position) {
                        switch (position) {
                            case 0:
                                ((IGBMainA) getActivity()).go2CategoryPage(38, -1);
                                break;
                            case 1:
                                ((IGBMainA) getActivity()).go2CategoryPage(89, -1);
                                break;
                            case 2:
                                IGBActiveArticleA.startActivity(requireActivity());
                                break;
                            case 3:
                                RechargeA.launch(requireActivity());
                                break;
                            default:
                                break;
                        }
                    }
                });
        binding.includeHomeContent.rlHomeMainCategory.setAdapter(mMainCategoryAdapter);

        // Tapping a main category selects it, swaps the background, rebuilds the sub row and loads
        // goods for its first child.
        categoryMainAdapter = new Igb2CategoryMainAdapter(mMainCategoryList,
                new Igb2CategoryMainAdapter.OnItemClickedListener() {
                    @Override
                    public void onClicked(int position) {
                        // Sets every flag, so exactly one entry stays selected; e.g. tapping
                        // position 2 of 4 leaves only index 2 true.
                        for (int i = 0; i < mMainCategoryList.size(); i++) {
                            mMainCategoryList.get(i).isSelected = i == position;
                        }
                        categoryMainAdapter.notifyDataSetChanged();
                        updateBackground(mMainCategoryList.get(position).id);
                        updateSubCategory(position);
                        // A main category with no children keeps the current goods list, since
                        // there is no child id to load.
                        if (!mAllCategory.get(position).mBeanList.isEmpty()) {
                            getPresenter().setCategoryId((int) mAllCategory.get(position).mBeanList.get(0).id);
                            getPresenter().getGoodsList();
                        }
                    }
                });
        binding.includeHomeContent.layoutCategory.include6.rlMainCategory.setAdapter(categoryMainAdapter);
        binding.includeHomeContent.layoutCategory.include6.rlMainCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Tapping a sub category moves the selection flag and reloads goods for that sub id
        // through the presenter.
        categorySubAdapter = new Igb2CategorySubAdapter(mSubCategoryList,
                new Igb2CategorySubAdapter.OnItemClickedListener() {
                    @Override
                    public void onClicked(int position) {
                        for (int i = 0; i < mSubCategoryList.size(); i++) {
                            mSubCategoryList.get(i).isSelected = i == position;
                        }
                        categorySubAdapter.notifyDataSetChanged();
                        getPresenter().setCategoryId((int) mSubCategoryList.get(position).id);
                        getPresenter().getGoodsList();
                    }
                });
        binding.includeHomeContent.layoutCategory.include6.rlSubCategory.setAdapter(categorySubAdapter);
        binding.includeHomeContent.layoutCategory.include6.rlSubCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Adds 16dp to the right of each sub category chip to space the horizontal row.
        binding.includeHomeContent.layoutCategory.include6.rlSubCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spacing = ScreenUtils.dpToPx(getContext(), 16);
                outRect.right = spacing;
            }
        });

        // Category goods show in a 4-column grid; a tap opens the goods page with the item's id.
        categoryGoodsAdapter = new CategoryGoodsAdapter(getActivity(), mCategoryGoodsList, true,
                new BaseGoodsAdapter.OnItemClickedListener() {
                    @Override
                    public void onClicked(int position) {
                        IGBGoodsA.startActivity(getContext(), mCategoryGoodsList.get(position).id);
                    }
                });
        binding.includeHomeContent.layoutCategory.rlHomeCategoryGoods.setAdapter(categoryGoodsAdapter);
        binding.includeHomeContent.layoutCategory.rlHomeCategoryGoods.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        // The goods id is turned into a string by concatenation before it is passed on.
        mRecommendedGoodsAdapter = new HomeRecommendedAdapter(getActivity(), mRecommendedGoodsList,
                position -> IGBGoodsA.startActivity(getActivity(), mRecommendedGoodsList.get(position).id + ""));
        binding.includeHomeContent.layoutNewGoods.rlHomeRecommendedGoods.setAdapter(mRecommendedGoodsAdapter);
        // A horizontal grid of 3 rows, so items fill columns left to right; it reports no vertical
        // scrolling.
        binding.includeHomeContent.layoutNewGoods.rlHomeRecommendedGoods.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.includeHomeContent.layoutNewGoods.rlHomeRecommendedGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spacing = ScreenUtils.dpToPx(getContext(), 16);
                outRect.right = spacing;
                outRect.bottom = ScreenUtils.dpToPx(getContext(), 16);
            }
        });
        // Drives the progress bar under the newest goods from the horizontal scroll position.
        binding.includeHomeContent.layoutNewGoods.rlHomeRecommendedGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollExtent = binding.includeHomeContent.layoutNewGoods.rlHomeRecommendedGoods.computeHorizontalScrollExtent();
                int scrollOffset = binding.includeHomeContent.layoutNewGoods.rlHomeRecommendedGoods.computeHorizontalScrollOffset();
                int scrollRange = binding.includeHomeContent.layoutNewGoods.rlHomeRecommendedGoods.computeHorizontalScrollRange();
                Log.d(TAG, String.format("scrollExtent=%d,scrollOffset=%d,scrollRange=%d,百分比：%s", scrollExtent, scrollOffset, scrollRange, ((float) (scrollExtent + scrollOffset)) / scrollRange));
                // Example: extent 300, offset 150, range 900 gives progress 450 of 900; at offset
                // 0 the bar already shows the visible share, 300 of 900, and it fills fully at the
                // far end.
                binding.includeHomeContent.layoutNewGoods.progressBarNewestGoods.setMax(scrollRange);
                binding.includeHomeContent.layoutNewGoods.progressBarNewestGoods.setProgress(scrollExtent + scrollOffset);
            }
        });

        // A tap passes the article id, cast to int, to launchInformation.
        newsAndAnnouncementAdapter = new NewsAndAnnouncementAdapter(getActivity(), mNewsAndAnnouncementList,
                position -> launchInformation((int) mNewsAndAnnouncementList.get(position).id));
        binding.includeHomeContent.layoutNewsAndAnnouncement.rlNewsAndAnnouncement.setAdapter(newsAndAnnouncementAdapter);
        binding.includeHomeContent.layoutNewsAndAnnouncement.rlNewsAndAnnouncement.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Skips the decoration when one is already attached, so repeated setup does not double the
        // spacing.
        if (binding.includeHomeContent.layoutNewsAndAnnouncement.rlNewsAndAnnouncement.getItemDecorationCount() == 0) {
            binding.includeHomeContent.layoutNewsAndAnnouncement.rlNewsAndAnnouncement.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    //获取第几个item的位置
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Example: 12dp gives 6dp on each side of the middle gap; position 4 is even,
                    // so it sits in the left column and gets right = 6dp.
                    int spacing = ScreenUtils.dpToPx(getContext(), 12);
                    //两列网格：左列右边留一半间隔，右列左边留一半间隔
                    if (pos % 2 == 0) {
                        outRect.right = spacing / 2;
                    } else {
                        outRect.left = spacing / 2;
                    }
                    // Every cell, in either column, gets the full 12dp below it.
                    outRect.bottom = spacing;
                }
            });
        }

        binding.includeHomeContent.swipeLayout.setColorSchemeResources(R.color.igb_global_theme_orange);
        // Fires all section requests together; the spinner is turned off by stopSwipe in whichever
        // covered callback returns first, while the news, direct recharge and login callbacks do
        // not touch it.
        binding.includeHomeContent.swipeLayout.setOnRefreshListener(() -> {
            getPresenter().getMainCategory();
            getPresenter().getSubCategory();
            getPresenter().getRecommendedProducts();
            getPresenter().getAdvertise();
            getPresenter().getNewsAndAnnouncement();
            getPresenter().getGameDirectRecharge();
            getPresenter().checkLogin();
        });

        // Direct recharge items open the goods page with the item id as a string.
        mGameDirectRechargeAdapter = new Igb2GameDirectRechargeAdapter(getActivity(), mGameDirectRechargeList, position -> {
            Igb2GameDirectRechargeBO item = mGameDirectRechargeList.get(position);
            IGBGoodsA.startActivity(getActivity(), item.id + "");
        });
        binding.includeHomeContent.layoutGameDirectRecharge.rlGameDirectRecharge.setAdapter(mGameDirectRechargeAdapter);
        binding.includeHomeContent.layoutGameDirectRecharge.rlGameDirectRecharge.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.HORIZONTAL, false));
        binding.includeHomeContent.layoutGameDirectRecharge.rlGameDirectRecharge.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int spacing = ScreenUtils.dpToPx(getContext(), 16);
                outRect.right = spacing;
                outRect.bottom = ScreenUtils.dpToPx(getContext(), 16);
            }
        });
        // Same progress calculation as the newest goods row, applied to the direct recharge row
        // and its own bar.
        binding.includeHomeContent.layoutGameDirectRecharge.rlGameDirectRecharge.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollExtent = binding.includeHomeContent.layoutGameDirectRecharge.rlGameDirectRecharge.computeHorizontalScrollExtent();
                int scrollOffset = binding.includeHomeContent.layoutGameDirectRecharge.rlGameDirectRecharge.computeHorizontalScrollOffset();
                int scrollRange = binding.includeHomeContent.layoutGameDirectRecharge.rlGameDirectRecharge.computeHorizontalScrollRange();
                Log.d(TAG, String.format("scrollExtent=%d,scrollOffset=%d,scrollRange=%d,百分比：%s", scrollExtent, scrollOffset, scrollRange, ((float) (scrollExtent + scrollOffset)) / scrollRange));
                binding.includeHomeContent.layoutGameDirectRecharge.progressBarDirectRecharge.setMax(scrollRange);
                binding.includeHomeContent.layoutGameDirectRecharge.progressBarDirectRecharge.setProgress(scrollExtent + scrollOffset);
            }
        });

        // Allows manual swiping of the banner.
        binding.includeHomeContent.homeBanner.setHandLoop(true);
        // Each banner image loads its model's URL with 20px rounded corners; the same drawable
        // serves as placeholder and error image.
        binding.includeHomeContent.homeBanner.loadImage((xBanner, model, view1, position) -> Glide.with(this)
                .load(((BannerModel) model).getXBannerUrl())
                .placeholder(R.drawable.igb_error_img_banner)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .error(R.drawable.igb_error_img_banner).into(((ImageView) view1)));

        // Records a view for the banner's id, then tries to open its link as an in-app screen and
        // falls back to a web view.
        binding.includeHomeContent.homeBanner.setOnItemClickListener((banner, model, view1, position) -> {
            BannerModel bannerModel = mBannerModels.get(position);
            String url = bannerModel.link;
            Log.d(TAG, "點擊url：" + url);
            // Sent before the link is opened, so it is counted even when opening the link fails.
            getPresenter().addAtriclePv(bannerModel.id);
            try {
                // UrlUtil returns false when it does not open an activity for the URL, and the
                // information screen then loads the URL directly.
                if (!UrlUtil.launchActivityWithUrl(getActivity(), Uri.parse(url), REQUEST_CODE_BANNER_CLICK)) {
                    IGBInformationA.launch(getActivity(), url);
                }
            } catch (Exception e) {
                Log.w(TAG, "banner click exception:\n", e);
                Toast.makeText(getActivity(), getString(R.string.igb_home_error_url) + url,
                        Toast.LENGTH_LONG).show();
            }
        });

        // Seeds the banner from the cached ads; with no cache no banner data is set until
        // getAdvertisementSuccess runs.
        mBannerModels = new ArrayList<>();
        if (mAdvertisementList != null && !mAdvertisementList.isEmpty()) {
            for (int i = 0; i < mAdvertisementList.size(); i++) {
                MemberAdvertisementBean.DataBean dataBean = mAdvertisementList.get(i);
                mBannerModels.add(new BannerModel(dataBean.id, dataBean.title, dataBean.link,
                        dataBean.pic_url));
            }
            binding.includeHomeContent.homeBanner.setBannerData(mBannerModels);
        }
        // Both text switchers build single-line, end-ellipsized TextViews so long titles do not
        // wrap while rotating.
        binding.includeHomeContent.includeNews.tsNews.setFactory(() -> {
            TextView textView = new TextView(requireActivity());
            textView.setTextColor(getResources().getColor(R.color.color_white));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine(true);
            return textView;
        });
        binding.includeHomeContent.include4.includeSearchView.tvHomeSearch2.setFactory(() -> {
            TextView textView = new TextView(requireActivity());
            textView.setTextColor(getResources().getColor(R.color.igb2_search_text));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine(true);
            return textView;
        });

        // All these views route to onClick, which tells them apart by id.
        binding.includeHomeContent.include4.includeSearchView.getRoot().setOnClickListener(this);
        binding.includeHomeContent.include4.imgMainCs.setOnClickListener(this);
        binding.includeHomeContent.layoutCategory.btnHomeCategoryLookAll.setOnClickListener(this);
        binding.include2.idLayoutArea.getRoot().setOnClickListener(this);
        binding.includeHomeContent.includeNews.getRoot().setOnClickListener(this);
        binding.includeHomeContent.layoutNewsAndAnnouncement.btnHomeMoreNews.setOnClickListener(this);
        binding.includeHomeContent.layoutGameDirectRecharge.btnGameDirectRecharge.setOnClickListener(this);
        binding.includeHomeContent.include4.imgMainMessage.setOnClickListener(this);
    }

    /**
     * The main category grid uses 3 columns, or 4 when the current area code equals "hk"; it is
     * rebuilt each time main categories arrive, so an area change takes effect on the next load.
     */
    private void updateMainCategoryLayoutManager() {
        int spanCount = 3;
        Log.d(TAG, "updateMainCategoryLayoutManager: ");
        if (AreaCodeUtil.getInstance(getContext()).getCurrentArea().code
                .equals("hk")) {
            spanCount = 4;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                spanCount);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.includeHomeContent.rlHomeMainCategory.setLayoutManager(gridLayoutManager);
    }

    /**
     * The value received, which callers pass as an article id, is sent as a string to the native
     * news screen.
     */
    private void launchInformation(int position) {
        Log.d(TAG, String.valueOf(position));
        IGBNativeNewsA.launch(getActivity(), String.valueOf(position));
    }

    /**
     * Picks the category background by main category id: ids 89, 38 and 39 each get their own
     * image, and any other id reuses the first one.
     */
    private void updateBackground(long id) {
        Log.d(TAG, "updateBackground() called with: id = [" + id + "]");
        if (id == 89) {
            binding.includeHomeContent.layoutCategory.imgCategoryBg.setImageResource(R.drawable.igb2_home_product_bg_1);
        } else if (id == 38) {
            binding.includeHomeContent.layoutCategory.imgCategoryBg.setImageResource(R.drawable.igb2_home_product_bg_2);
        } else if (id == 39) {
            binding.includeHomeContent.layoutCategory.imgCategoryBg.setImageResource(R.drawable.igb2_home_product_bg_3);
        } else {
            binding.includeHomeContent.layoutCategory.imgCategoryBg.setImageResource(R.drawable.igb2_home_product_bg_1);
        }
    }

    /**
     * Purchase history and the area header are refreshed on every return to the screen; updateArea
     * also reloads the main categories.
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().getUserBuyGoods();
        updateArea();
    }

    /**
     * Dropping the cached login result makes the message icon send the user to login again.
     */
    @Override
    public void updateCheckLoginStatus() {
        if (mCheckLoginBean != null) {
            mCheckLoginBean = null;
        }
    }

    /**
     * Rebuilds the sub row from the children of mAllCategory at the given index, selecting the
     * first child; the index must be valid for mAllCategory.
     */
    private void updateSubCategory(int position) {
        mSubCategoryList.clear();
        List<MemberMobileCategoryListBean.DataBean> beanList =
                mAllCategory.get(position).mBeanList;
        for (int i = 0; i < beanList.size(); i++) {
            mSubCategoryList.add(new Igb2CategorySubBO(beanList.get(i).id,
                    beanList.get(i).pid, beanList.get(i).keyvalue, i == 0));
        }
        categorySubAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the pull-to-refresh spinner; harmless when it is not spinning.
     */
    private void stopSwipe() {
        binding.includeHomeContent.swipeLayout.setRefreshing(false);
    }

    /**
     * Replaces the hot-search list and restarts the ticker that cycles its titles through the
     * search box.
     */
    @Override
    public void getHotSearch(List<HotSearchBean.DataBean> dataBeanList) {
        mHotSearchList.clear();
        mHotSearchList.addAll(dataBeanList);

        // Stops the previous ticker so only one timer writes to the search box at a time.
        if (hotSearchSwitchTimer != null) {
            hotSearchSwitchTimer.cancel();
        }
        if (timerTaskHot != null) {
            timerTaskHot.cancel();
        }


        hotSearchSwitchTimer = new Timer();
        // Runs on the timer's background thread; the counter wraps when it reaches the list size,
        // e.g. with 3 titles it yields 0, 1, 2, 0, 1.
        timerTaskHot = new TimerTask() {
            int i = 0;

            @Override
            public void run() {
                if (i == dataBeanList.size()) {
                    i = 0;
                }
                updateHotSearchTextSwitch(i);
                i++;
            }
        };
        // First title after 1 second, then one every 2 seconds.
        hotSearchSwitchTimer.schedule(timerTaskHot, 1000, 2000);
    }

    /**
     * Rebuilds the banner from the fresh ads; mBannerModels must already exist from initView.
     */
    @Override
    public void getAdvertisementSuccess(List<MemberAdvertisementBean.DataBean> dataList) {
        mBannerModels.clear();
        for (MemberAdvertisementBean.DataBean dataBean : dataList) {
            mBannerModels.add(new BannerModel(dataBean.id, dataBean.title, dataBean.link,
                    dataBean.pic_url));
        }
        binding.includeHomeContent.homeBanner.setBannerData(mBannerModels);
        stopSwipe();
    }

    @Override
    public void getAdvertisementFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
    }

    /**
     * A null list simply leaves the recommended row empty.
     */
    @Override
    public void getRecommendedProductsSuccess(
            List<MemberMobileGoodsBean.DataBean> dataList) {
        mRecommendedGoodsList.clear();
        if (dataList != null) {
            mRecommendedGoodsList.addAll(dataList);
        }
        mRecommendedGoodsAdapter.notifyDataSetChanged();
        stopSwipe();
    }

    @Override
    public void getRecommendedProductsFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
    }

    /**
     * Reapplies the grid columns for the current area before notifying, so the new items are laid
     * out with the right span count.
     */
    @Override
    public void getMainCategorySuccess(List<MainCategoryBean> mainCategoryBeans) {
        Log.d(TAG, "getMainCategorySuccess: ");
        mMainCategoryGoodsList.clear();
        mMainCategoryGoodsList.addAll(mainCategoryBeans);
        updateMainCategoryLayoutManager();
        if (mMainCategoryAdapter != null) {
            mMainCategoryAdapter.notifyDataSetChanged();
        }
        stopSwipe();
    }

    /**
     * Builds the main row from the category tree, selects its first entry, and fills the sub row
     * from that entry's children.
     */
    @Override
    public void getSubCategorySuccess(List<CategoryBO> list) {
        mAllCategory.clear();
        mMainCategoryList.clear();
        mSubCategoryList.clear();
        // From here on the fragment reads the passed list itself.
        mAllCategory = list;
        for (int i = 0; i < mAllCategory.size(); i++) {
            mMainCategoryList.add(new Igb2CategoryMainBO(mAllCategory.get(i).id,
                    mAllCategory.get(i).title, i == 0));
        }
        // The first main category's children fill the sub row on load. With no category the sub
        // row stays empty.
        List<MemberMobileCategoryListBean.DataBean> beanList =
                mAllCategory.isEmpty() ? new ArrayList<>() : mAllCategory.get(0).mBeanList;
        for (int i = 0; i < beanList.size(); i++) {
            mSubCategoryList.add(new Igb2CategorySubBO(beanList.get(i).id,
                    beanList.get(i).pid, beanList.get(i).keyvalue, i == 0));
        }
        // Both rows are notified after both lists are rebuilt, so they never show mismatched data.
        categoryMainAdapter.notifyDataSetChanged();
        categorySubAdapter.notifyDataSetChanged();
        stopSwipe();
    }

    @Override
    public void getSubCategoryFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
        stopSwipe();
    }

    /**
     * Replaces the category goods grid with the items for the category id last set on the
     * presenter.
     */
    @Override
    public void getGoodsListSuccess(List<MemberCommodityBean.DataBean> dataList) {
        mCategoryGoodsList.clear();
        mCategoryGoodsList.addAll(dataList);
        categoryGoodsAdapter.notifyDataSetChanged();
        stopSwipe();
    }

    @Override
    public void getGoodsListFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
        stopSwipe();
    }

    /**
     * Shows the purchase history section and sets a fresh layout manager and adapter on each call.
     */
    @Override
    public void getUserBuyGoodsSuccess(List<ListUserBuyGoods.DataBean> data) {
        binding.includeHomeContent.includePurchaseHistory.getRoot().setVisibility(View.VISIBLE);

        RecyclerView recyclerView = binding.includeHomeContent.includePurchaseHistory.rlPurchaseHistory;
        // Copies into a BaseGoodsBean list for the adapter; clicks still read ids from the
        // original data by position.
        List<BaseGoodsBean> deal = new ArrayList<>(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new PurchaseHistoryListAdapter(getActivity(), deal,
                new BaseGoodsAdapter.OnItemClickedListener() {
                    @Override
                    public void onClicked(int position) {
                        IGBGoodsA.startActivity(getContext(), data.get(position).id);
                    }
                }));
    }

    /**
     * Any failure hides the whole purchase history section.
     */
    @Override
    public void getUserBuyGoodsFail() {
        Log.w(TAG, "getUserBuyGoodsFail: ");
        binding.includeHomeContent.includePurchaseHistory.getRoot().setVisibility(View.GONE);
    }

    /**
     * Shows the news section, replaces its list, and restarts the ticker that cycles titles in the
     * news strip.
     */
    @Override
    public void getNewsAndAnnouncementSuccess(List<AtricleBean.DataBean> data) {
        binding.includeHomeContent.layoutNewsAndAnnouncement.getRoot().setVisibility(View.VISIBLE);
        // Replacement happens under the same lock the ticker takes, so the ticker never sees a
        // half-filled list.
        synchronized (mNewsAndAnnouncementList) {
            mNewsAndAnnouncementList.clear();
            mNewsAndAnnouncementList.addAll(data);
        }
        newsAndAnnouncementAdapter.notifyDataSetChanged();
        // Cancels the earlier timer so a single ticker drives the news strip.
        if (newsTextSwitchTimer != null) {
            newsTextSwitchTimer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        newsTextSwitchTimer = new Timer();
        // The counter wraps at the size of this call's data; e.g. 2 articles give 0, 1, 0, 1.
        timerTask = new TimerTask() {
            int i = 0;

            @Override
            public void run() {
                if (i == data.size()) {
                    i = 0;
                }
                synchronized (mNewsAndAnnouncementList) {
                    if (!mNewsAndAnnouncementList.isEmpty()) {
                        updateNewsTextSwitch(i);
                    }
                }
                i++;
            }
        };
        newsTextSwitchTimer.schedule(timerTask, 1000, 2000);
    }

    /**
     * Ignores out-of-range or null entries; otherwise records the index and posts the title change
     * to the UI thread, since it is called from the timer thread.
     */
    private void updateNewsTextSwitch(int i) {
        if (i < 0 || i >= mNewsAndAnnouncementList.size() || mNewsAndAnnouncementList.get(i) == null) {
            return;
        }
        // Set before the UI post, so a tap on the strip can open this article even before its
        // title appears.
        mSwitchNewsIndex = i;
        if (getActivity() == null) {
            return;
        }
        // The list is checked again on the UI thread because it may have changed between the timer
        // tick and this task running.
        getActivity().runOnUiThread(() -> {
            // 界面已销毁或未附加时不更新
            if (binding == null ||
                    binding.includeHomeContent == null ||
                    !isAdded()) {
                return;
            }
            if (i >= 0 && i < mNewsAndAnnouncementList.size()) {
                binding.includeHomeContent.includeNews.tsNews
                        .setText(mNewsAndAnnouncementList.get(i).title);
            }
        });
    }

    /**
     * Records the index and posts the title change to the UI thread; the bounds check inside the
     * posted task keeps an out-of-range index from being read.
     */
    private void updateHotSearchTextSwitch(int i) {
        mSwitchHotSearchIndex = i;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // 界面已销毁或未附加时不更新
            if (binding == null ||
                    binding.includeHomeContent == null ||
                    !isAdded()) {
                return;
            }
            if (i >= 0 && i < mHotSearchList.size()) {
                binding.includeHomeContent.include4.includeSearchView.tvHomeSearch2
                        .setText(mHotSearchList.get(i).title);
            }
        });
    }

    /**
     * On failure the news section is hidden rather than left showing old data.
     */
    @Override
    public void getNewsAndAnnouncementFail() {
        Log.w(TAG, "getNewsAndAnnouncementFail");
        binding.includeHomeContent.layoutNewsAndAnnouncement.getRoot().setVisibility(View.GONE);
    }

    /**
     * The section becomes visible only after the list is filled and the adapter notified.
     */
    @Override
    public void getGameDirectRechargeSuccess(List<Igb2GameDirectRechargeBO> data) {
        mGameDirectRechargeList.clear();
        mGameDirectRechargeList.addAll(data);
        mGameDirectRechargeAdapter.notifyDataSetChanged();
        binding.includeHomeContent.layoutGameDirectRecharge.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void getGameDirectRechargeFail(String errMsg) {
        Log.w(TAG, "getGameDirectRechargeFail: " + errMsg);
        binding.includeHomeContent.layoutGameDirectRecharge.getRoot().setVisibility(View.GONE);
    }

    /**
     * Smoothly returns the nested scroll view to its top edge.
     */
    @Override
    public void scrollToTop() {
        binding.includeHomeContent.idNsv.smoothScrollTo(0, 0);
    }

    /**
     * Saves the account's default area, then caches the login result and balance used by the
     * message icon.
     */
    @Override
    public void checkLoginSuccess(CheckLoginBean mCheckLoginBean) {
        ChooseAreaUtil.updateSpChooseArea(getContext(), mCheckLoginBean.choose_default_area);
        this.mCheckLoginBean = mCheckLoginBean;
        mBalance = mCheckLoginBean.left_amount;
    }

    /**
     * Reports the current area code to the presenter, read fresh on each call.
     */
    @Override
    public String getAreaCode() {
        return AreaCodeUtil.getInstance(getContext()).getCurrentArea().code;
    }

    /**
     * Hands the presenter the fragment's context, which is null when the fragment is detached.
     */
    @Override
    public Context mContext() {
        return getContext();
    }

    /**
     * Dispatches by view id; each branch checks its own cached state before navigating.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.includeSearchView) {
            // The search box does nothing until a hot-search title with non-null text is at the
            // recorded index.
            if (mSwitchHotSearchIndex < 0 || mSwitchHotSearchIndex >= mHotSearchList.size()) {
                return;
            }
            if (mHotSearchList.get(mSwitchHotSearchIndex) == null || mHotSearchList.get(mSwitchHotSearchIndex).title == null) {
                return;
            }
            IGBSearchA.startActivity(getActivity(),
                    mHotSearchList.get(mSwitchHotSearchIndex).title);
        } else if (id == R.id.img_main_cs) {
            IGBCustomerA.launch(getActivity());
        } else if (id == R.id.btn_home_category_look_all) {
            // Passes the selected main and sub ids to the category page, or -1 for a row with
            // nothing selected, e.g. before categories load.
            int mainCategoryId = -1;
            int subCategoryId = -1;
            for (Igb2CategoryMainBO i : mMainCategoryList) {
                if (i.isSelected) {
                    mainCategoryId = (int) i.id;
                    break;
                }
            }
            for (Igb2CategorySubBO i : mSubCategoryList) {
                if (i.isSelected) {
                    subCategoryId = (int) i.id;
                    break;
                }
            }
            ((IGBMainA) getActivity()).go2CategoryPage(mainCategoryId, subCategoryId);
        } else if (id == R.id.id_layout_area) {
            // Opens the area picker; its result decides whether the screen restarts or just
            // refreshes.
            AreaSelectionLauncher.show(requireContext(), new AreaSelectionLauncher.Listener() {
                @Override
                public void onConfirm(@NonNull AreaSelectionLauncher.SelectionResult result) {
                    // A language change recreates the activity, which rebuilds this fragment, so
                    // the area refresh is skipped.
                    if (result.languageChanged) {
                        requireActivity().recreate();
                        return;
                    }
                    if (result.areaChanged) {
                        updateArea();
                    }
                }

                @Override
                public void onError(@NonNull String message) {
                    IGBToast.makeText(getActivity(), message);
                }
            });
        } else if (id == R.id.include_news) {
            // Tapping the news strip opens the article last shown by the ticker, if that index is
            // still valid.
            if (mSwitchNewsIndex < 0 || mSwitchNewsIndex >= mNewsAndAnnouncementList.size()
                    || mNewsAndAnnouncementList.get(mSwitchNewsIndex) == null) {
                return;
            }
            launchInformation((int) mNewsAndAnnouncementList.get(mSwitchNewsIndex).id);
        } else if (id == R.id.btn_home_more_news) {
            NewsA.launch(requireContext());
        } else if (id == R.id.btn_game_direct_recharge) {
            IGBDirectStorageA.launch(requireContext());
        } else if (id == R.id.img_main_message) {
            // With no cached login the account screen opens with request code 1; otherwise the
            // station messages open.
            if (mCheckLoginBean == null) {
                IGB2AccountA.startActivityForResult(requireActivity(),
                        1);
            } else {
                IGBStationMessageA.launch(requireContext());
            }
        }
    }

    /**
     * Updates the area name and icon in the header and reloads main categories, whose success
     * callback resets the grid columns for the area.
     */
    private void updateArea() {
        Log.d(TAG, "updateArea: ");
        binding.include2.idLayoutArea.tvArea.setText(AreaCodeUtil.getDisplayAreaName(
                requireContext(), AreaCodeUtil.getInstance(getActivity()).getCurrentArea()));
        Glide.with(requireActivity()).load(AreaCodeUtil.getInstance(getActivity()).getCurrentArea().icon).into(binding.include2.idLayoutArea.imageView11);
        getPresenter().getMainCategory();
    }

    /**
     * Cancels both tickers so no further background ticks post title updates once the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (newsTextSwitchTimer != null) {
            newsTextSwitchTimer.cancel();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (hotSearchSwitchTimer != null) {
            hotSearchSwitchTimer.cancel();
        }
        if (timerTaskHot != null) {
            timerTaskHot.cancel();
        }
    }
}
