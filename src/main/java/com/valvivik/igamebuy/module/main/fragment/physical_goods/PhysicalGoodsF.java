/*
 * Builds the physical-goods home tab: a banner pager with progress-bar indicators and a thumbnail
 * strip, an ad carousel, a paged grid of recommended goods with dots, a list of upcoming goods,
 * category tabs with a two-column goods grid, and a rotating hot-search hint. Data requests go to
 * the presenter on resume, on pull-to-refresh and after an area change, and results come back
 * through the PhysicalGoodsC.View callbacks, which mostly clear and refill the same list objects
 * the adapters were built with and then notify them. Buying or adding to cart runs detail fetch,
 * then dialog, then login check, then addToCart or buildOrder, with the presenter holding the
 * chosen variant. Timers and the auto-scroll callback are stopped in onDestroyView.
 */
package com.valvivik.igamebuy.module.main.fragment.physical_goods;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseFragment;
import com.valvivik.igamebuy.bean.home.HotSearchBean;
import com.valvivik.igamebuy.bean.home.MemberCommodityBean;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.bean.physical.BannerInfoBean;
import com.valvivik.igamebuy.bean.physical.CategoryInfoBean;
import com.valvivik.igamebuy.bean.physical.PreGoodsInfoBean;
import com.valvivik.igamebuy.bean.physical.RecommendedBean;
import com.valvivik.igamebuy.bean.physical.TrackingInfoBean;
import com.valvivik.igamebuy.databinding.IgbMainFragmentPhysicalBinding;
import com.valvivik.igamebuy.module.area_switch.AreaSelectionLauncher;
import com.valvivik.igamebuy.module.goods.IGBGoodsA;
import com.valvivik.igamebuy.module.information.IGBInformationA;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.adapter.PhysicalBannerRecyclerAdapter;
import com.valvivik.igamebuy.module.main.adapter.PhysicalCategoryAdapter;
import com.valvivik.igamebuy.module.main.adapter.PhysicalCategoryListAdapter;
import com.valvivik.igamebuy.module.main.adapter.PhysicalGoodsAdapter;
import com.valvivik.igamebuy.module.main.adapter.PhysicalPreGoodsAdapter;
import com.valvivik.igamebuy.module.main.adapter.PhysicalRecommendedAdapter;
import com.valvivik.igamebuy.module.main.business_object.BannerModel;
import com.valvivik.igamebuy.module.main.fragment.physical_goods.category.PhysicalCategoryA;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.physical_goods.PhysicalGoodsA;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsInfoBO;
import com.valvivik.igamebuy.module.search.IGBSearchA;
import com.valvivik.igamebuy.utils.AreaCodeUtil;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.view.IGBPagingScrollHelper;
import com.valvivik.igamebuy.view.dialog.PhysicalHomeGoodsInfoDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PhysicalGoodsF extends BaseFragment<PhysicalGoodsP, IgbMainFragmentPhysicalBinding> implements PhysicalGoodsC.View {

    private static final String TAG = "PhysicalGoodsF";
    /**
     * checkLoginSuccess and checkLoginFail switch on these two values; any other value leads to no
     * cart or order call.
     */
    private static final int ADD_CART_FLAG = 1;
    private static final int BUY_FLAG = 2;
    /**
     * Request code handed to the login screen when a login check fails.
     */
    private static final int ROLE_CHECK_LOGIN_REQUEST_CODE = 2;

    /**
     * Rebuilt on each successful detail fetch; its cancel callback dismisses whichever dialog this
     * field currently holds.
     */
    PhysicalHomeGoodsInfoDialog mDialog;

    /**
     * Set from the recommended item whose add-cart button was tapped, and read later by
     * addToCartSuccess for the cart event.
     */
    private String mGoodsId;
    private String mGoodsName;
    /**
     * Models for the ad carousel, filled from the cached ads in initView and refilled by
     * getTrackingInfoSuccess; the carousel click listener indexes this list by position.
     */
    private List<BannerModel> mBannerModels;
    /**
     * Shared by the banner pager adapter and the thumbnail strip adapter, so both show the same
     * items; getBannerInfoSuccess caps it at five entries.
     */
    private List<BannerInfoBean.DataBean> bannerList = new ArrayList<>();
    private PhysicalGoodsAdapter mGoodsAdapter;
    private PhysicalBannerRecyclerAdapter mBannerRecyclerAdapter;
    private PhysicalRecommendedAdapter mRecommendedAdapter;
    private PhysicalPreGoodsAdapter mPreGoodsAdapter;
    private PhysicalCategoryListAdapter mCategoryListAdapter;
    private PhysicalCategoryAdapter mCategoryAdapter;

    /**
     * These lists are handed to adapters by reference, so callbacks clear and refill them instead
     * of assigning new lists.
     */
    private final List<HotSearchBean.DataBean> mHotSearchList = new ArrayList<>();
    private List<RecommendedBean.DataBean> mRecommendedList = new ArrayList<>();
    private List<PreGoodsInfoBean.DataBean> mPreGoodsInfoList = new ArrayList<>();
    private List<TrackingInfoBean.DataBean> mTrackingInfoList = new ArrayList<>();
    private List<CategoryInfoBean.DataBean> mCategoryInfoList = new ArrayList<>();
    private List<MemberCommodityBean.DataBean> mCommodityList = new ArrayList<>();
    /**
     * Timer thread that rotates the hot-search hint; mSwitchHotSearchIndex remembers the index
     * last shown so a tap on the search bar searches that title.
     */
    private Timer hotSearchSwitchTimer;
    private TimerTask timerTaskHot;
    private int mSwitchHotSearchIndex;
    private IGBHorizontalPageLayoutManager mLayoutManager;

    /**
     * Posts autoScrollRunnable every 3000 ms to advance the banner pager.
     */
    private Handler autoScrollHandler = new Handler();
    private Runnable autoScrollRunnable;
    private Handler handler = new Handler();
    private ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * One dot per page of the recommended grid, rebuilt by setIndicatorLayout.
     */
    private ImageView[] dotViews;
    /**
     * Banner index within bannerList, derived from the raw pager position by modulo in
     * onPageSelected.
     */
    private int currentPage = 0;

    /**
     * One horizontal progress bar per banner, added by setupIndicators.
     */
    private List<ProgressBar> progressBars = new ArrayList<>();
    /**
     * The single progress-fill animation; resetAndAnimateIndicators cancels it before starting a
     * new one so only one bar fills at a time.
     */
    private ValueAnimator valueAnimator;
    private IGBPagingScrollHelper scrollHelper = new IGBPagingScrollHelper();
    /**
     * Passed to the payment screen by buildOrderSuccess; starts at 2 and is overwritten with the
     * dialog's flag on each login check.
     */
    private int mDeliveryWay = 2;

    @Override
    public void onResume() {
        super.onResume();
        updateArea();

        getPresenter().getRecommendedGoods();
        getPresenter().getPreGoodsInfo();
        getPresenter().getTrackingInfo();
        getPresenter().getCategoryList();
    }

    @Override
    protected IgbMainFragmentPhysicalBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return IgbMainFragmentPhysicalBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        setStatusBarHeight(view);

        // Ads cached under "sp_advertisement" seed the carousel before the network answers; Gson
        // returns null for the empty default string, hence the null check.
        SharedPreferences sp = requireContext().getSharedPreferences("cookie", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        Type trackingType = new TypeToken<ArrayList<TrackingInfoBean.DataBean>>() {
        }.getType();
        List<TrackingInfoBean.DataBean> dataBeans = gson.fromJson(sp.getString("sp_advertisement", ""), trackingType);
        if (dataBeans != null) {
            mTrackingInfoList.clear();
            mTrackingInfoList.addAll(dataBeans);
        }

        //UI 滾動動畫
        binding.igbMainFragmentPhysicalContent.idPhysicalSearch.includeSearchView.tvHomeSearch2.setFactory(() -> {
            TextView textView = new TextView(requireActivity());
            textView.setTextColor(getResources().getColor(R.color.igb2_search_text));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine(true);
            return textView;
        });

        binding.igbMainFragmentPhysicalContent.swipeLayout.setColorSchemeResources(R.color.igb_global_theme_orange);
        // Pull-to-refresh requests three data sets; each of their success and fail callbacks calls
        // stopSwipe so the spinner hides.
        binding.igbMainFragmentPhysicalContent.swipeLayout.setOnRefreshListener(() -> {
            getPresenter().getRecommendedGoods();
            getPresenter().getPreGoodsInfo();
            getPresenter().getCategoryList();
        });

        //首頁banner
        mGoodsAdapter = new PhysicalGoodsAdapter(getActivity(), bannerList);
        binding.igbMainFragmentPhysicalContent.physicalViewpager.setAdapter(mGoodsAdapter);
        binding.igbMainFragmentPhysicalContent.physicalViewpager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The pager position grows without bound because it starts at size*100 and
                        // auto-scroll keeps adding one; the modulo maps it back, e.g. 5 banners
                        // and position 503 give page 3, and the size check avoids a division by
                        // zero.
                        if (bannerList.size() > 0) {
                            currentPage = position % bannerList.size();
                            resetAndAnimateIndicators(currentPage);
                            mBannerRecyclerAdapter.setCurrentPage(currentPage);
                        }
                    }
                });

        // getRecommendedSuccess computes the dot count assuming four items per page, matching the
        // two-by-two arguments here.
        IGBHorizontalPageLayoutManager layoutManager = new IGBHorizontalPageLayoutManager(2, 2);

        scrollHelper.setUpRecycleView(binding.igbMainFragmentPhysicalContent.idPhysicalItemRecycler);
        scrollHelper.setOnPageChangeListener(new IGBPagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                updateIndicatorWithAnimation(index);
            }
        });

        //熱推商品
        binding.igbMainFragmentPhysicalContent.idPhysicalItemRecycler.setLayoutManager(layoutManager);
        // Called after the layout manager is installed on the recycler, so the helper works with
        // the one just set.
        scrollHelper.updateLayoutManger();

        binding.igbMainFragmentPhysicalContent.idPhysicalItemRecycler.setHorizontalScrollBarEnabled(true);

        mRecommendedAdapter = new PhysicalRecommendedAdapter(getActivity(), layoutManager, mRecommendedList, new PhysicalRecommendedAdapter.PhysicalRecommendedListener() {

            @Override
            public void addCart(int position) {
                // Keeps the id and title for the later cart event, then fetches details; the
                // dialog opens in getPhysicalGoodsDetailInfoSuccess.
                mGoodsId = mRecommendedList.get(position).id + "";
                mGoodsName = mRecommendedList.get(position).title;
                getPresenter().getPhysicalGoodsDetailInfo(mGoodsId);
            }

            @Override
            public void onDetail(int position) {
                PhysicalGoodsA.startActivity(requireActivity(), mRecommendedList.get(position).id + "");
            }
        });

        binding.igbMainFragmentPhysicalContent.idPhysicalItemRecycler.setAdapter(mRecommendedAdapter);
        //敬請期待
        binding.igbMainFragmentPhysicalContent.idPhysicalRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mPreGoodsAdapter = new PhysicalPreGoodsAdapter(getActivity(), mPreGoodsInfoList, new PhysicalPreGoodsAdapter.PhysicalPreGoodsListener() {
            @Override
            public void onDetail(int position) {
                PhysicalGoodsA.startActivity(requireActivity(), mPreGoodsInfoList.get(position).id + "");
            }
        });
        binding.igbMainFragmentPhysicalContent.idPhysicalRecycler.setAdapter(mPreGoodsAdapter);
        //圖片輪播
        binding.igbMainFragmentPhysicalContent.physicalBanner.setHandLoop(true);

        binding.igbMainFragmentPhysicalContent.physicalBanner.loadImage((banner, model, view1, position) -> {
            // Corners are rounded by 20 pixels, and the same banner drawable serves as placeholder
            // and error image.
            Glide.with(this).load(((BannerModel) model).getXBannerUrl())
                    .placeholder(R.drawable.igb_error_img_banner)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .error(R.drawable.igb_error_img_banner)
                    .into((ImageView) view1);
        });
        //設置輪播圖監聽事件
        binding.igbMainFragmentPhysicalContent.physicalBanner.setOnItemClickListener((banner, model, view1, position) -> {
            String url = mBannerModels.get(position).link;
            Log.d(TAG, "點擊url：" + url);

            // Product links yield their id from the text between the product prefix and ".html",
            // e.g. prefix followed by "123.html" gives "123"; other same-site links open in the
            // in-app page, and anything else goes to an external viewer.
            if (url.contains("https://www.igamebuy.com/products/product_")) {
                String[] urlSplit = url.split("https://www.igamebuy.com/products/product_");
                String[] goods_id = urlSplit[1].split(".html");
                Log.d(TAG, "Banner點擊商品id: " + goods_id[0]);
                //跳轉商品詳情
                IGBGoodsA.startActivity(getActivity(), goods_id[0], "banner");
            } else if (url.contains("https://www.igamebuy.com/")) {
                IGBInformationA.launch(getActivity(), url);
            } else {
                Log.d(TAG, "外部跳轉link：" + url);
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    // Reached when no activity can handle the link or the intent fails; the toast
                    // shows the offending link.
                    Toast.makeText(getActivity(), getString(R.string.igb_home_error_url) + url, Toast.LENGTH_LONG).show();
                }
            }
        });

        //動態廣告
        mBannerModels = new ArrayList<>();
        // Ads from the cache are shown first; getTrackingInfoSuccess later refills this same list.
        for (TrackingInfoBean.DataBean bean : mTrackingInfoList) {
            mBannerModels.add(new BannerModel(bean.id, bean.title, bean.link, bean.media_url));
        }
        binding.igbMainFragmentPhysicalContent.physicalBanner.setBannerData(mBannerModels);


        //商品分類選單
        mCategoryListAdapter = new PhysicalCategoryListAdapter(mCategoryInfoList, new PhysicalCategoryListAdapter.PhysicalCategoryListener() {
            @Override
            public void onClick(int position) {
                // A tab tap swaps the header image to that category's extra3 image and requests
                // its goods, which arrive in getGoodsListSuccess.
                Glide.with(getActivity()).load(mCategoryInfoList.get(position).extra3).placeholder(R.drawable.igb_error_img_icon)
                        .error(R.drawable.igb_error_img_icon)
                        .into(binding.igbMainFragmentPhysicalContent.idPhysicalHomeImage);
                getPresenter().getGoodsList(mCategoryInfoList.get(position).id);
            }
        });
        binding.igbMainFragmentPhysicalContent.idPhysicalHomeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.igbMainFragmentPhysicalContent.idPhysicalHomeRecycler.setAdapter(mCategoryListAdapter);

        //商品詳情
        mCategoryAdapter = new PhysicalCategoryAdapter(getActivity(), mCommodityList, new PhysicalCategoryAdapter.PhysicalCategoryListener() {
            @Override
            public void onDetail(int position) {
                PhysicalGoodsA.startActivity(requireActivity(), mCommodityList.get(position).id);
            }
        });
        binding.igbMainFragmentPhysicalContent.idPhysicalCategoryRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.igbMainFragmentPhysicalContent.idPhysicalCategoryRecycler.setAdapter(mCategoryAdapter);

        mBannerRecyclerAdapter = new PhysicalBannerRecyclerAdapter(getActivity(), bannerList, new PhysicalBannerRecyclerAdapter.PhysicalBannerListener() {
            @Override
            public void onClick(int position) {
                // Jumps the pager to the raw index of the tapped thumbnail; onPageSelected then
                // maps it back with the modulo and updates both indicators.
                binding.igbMainFragmentPhysicalContent.physicalViewpager.setCurrentItem(position);
            }
        });
        // 设置水平方向的 RecyclerView
        binding.igbMainFragmentPhysicalContent.idPhysicalBannerRecycler.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        );
        binding.igbMainFragmentPhysicalContent.idPhysicalBannerRecycler.setAdapter(mBannerRecyclerAdapter);

        setupClickListeners();
    }

    /**
     * Driven by the paging helper; an index outside the dot array is logged and ignored instead of
     * throwing.
     */
    private void updateIndicatorWithAnimation(int selectedPage) {
        if (dotViews == null || dotViews.length == 0) return;

        if (selectedPage < 0 || selectedPage >= dotViews.length) {
            Log.w(TAG, "Invalid page index: " + selectedPage);
            return;
        }

        for (int i = 0; i < dotViews.length; i++) {
            boolean isSelected = (i == selectedPage);
            dotViews[i].setSelected(isSelected);
            dotViews[i].setImageResource(isSelected ? R.drawable.svg_indicator_select_img : R.drawable.svg_indicator_unselect_img);
            
            // Add smooth scale animation
            animateIndicator(dotViews[i], isSelected);
        }
    }

    private void animateIndicator(View view, boolean isSelected) {
        // The selected dot grows to 1.2x at full opacity, and the others return to 1.0x at 0.7
        // opacity, over 150 ms.
        float scale = isSelected ? 1.2f : 1.0f;
        float alpha = isSelected ? 1.0f : 0.7f;
        
        view.animate()
            .scaleX(scale)
            .scaleY(scale)
            .alpha(alpha)
            .setDuration(150)
            .setInterpolator(new FastOutSlowInInterpolator())
            .start();
    }

    private void setupIndicators(int imageCount) {
        for (int i = 0; i < imageCount; i++) {
            // Each bar has zero width and weight 1, so the bars split the row equally until
            // resetAndAnimateIndicators reweights them; the height is 10 px.
            ProgressBar progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_drawable, null));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 10, 1);
            params.setMargins(8, 8, 8, 8);
            progressBar.setLayoutParams(params);
            progressBar.setMax(100);
            progressBar.setProgress(0);
            binding.igbMainFragmentPhysicalContent.indicatorLayout.addView(progressBar);
            progressBars.add(progressBar);
        }

        // Starting at a multiple of the size makes onPageSelected map the start to page 0, e.g. 5
        // banners start at item 500, giving 500 % 5 = 0.
        binding.igbMainFragmentPhysicalContent.physicalViewpager.setCurrentItem(bannerList.size() * 100, false);

        // Advances one item every 3000 ms, the same length as the progress fill, so a bar
        // completes as its page leaves; the runnable reposts itself until onDestroyView removes
        // it.
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                currentPage++;
                binding.igbMainFragmentPhysicalContent.physicalViewpager.setCurrentItem(binding.igbMainFragmentPhysicalContent.physicalViewpager.getCurrentItem() + 1, true);
                autoScrollHandler.postDelayed(this, 3000);
            }
        };
        autoScrollHandler.postDelayed(autoScrollRunnable, 3000);
    }

    /**
     * Called on each page selection: the current bar gets weight 3 and the rest 1, e.g. with 5
     * bars the current one takes 3/7 of the row, and all bars restart from zero.
     */
    private void resetAndAnimateIndicators(int position) {
        // 取消之前的动画
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
        // 重置所有进度条并调整权重
        for (int i = 0; i < progressBars.size(); i++) {
            ProgressBar bar = progressBars.get(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.getLayoutParams();

            if (i == position) {
                // 当前页宽度：3份
                params.weight = 3;
            } else {
                // 其他页宽度：1份
                params.weight = 1;
            }

            bar.setLayoutParams(params);
            bar.setProgress(0);
        }

        // 开始新的动画
        startProgressAnimation(position);
    }

    /**
     * Fills the target bar from 0 to 100 over 3000 ms; the position must be below the number of
     * bars created by setupIndicators.
     */
    private void startProgressAnimation(int targetPosition) {
        ProgressBar currentBar = progressBars.get(targetPosition);
        valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(animation -> {
            currentBar.setProgress((int) animation.getAnimatedValue());
        });
        valueAnimator.start();
    }

    //點
    private void setIndicatorLayout(int count) {
        // Old dots are removed first so repeated recommended loads do not stack rows; with one
        // page or fewer the row is hidden, e.g. 9 items give ceil(9/4.0) = 3 dots.
        binding.igbMainFragmentPhysicalContent.idPhysicalLin.removeAllViews();

        if (count <= 1) {
            binding.igbMainFragmentPhysicalContent.idPhysicalLin.setVisibility(View.GONE);
        } else {
            binding.igbMainFragmentPhysicalContent.idPhysicalLin.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10,
                0,
                10,
                0);

        dotViews = new ImageView[count];
        for (int j = 0; j < count; ++j) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(params);
            imageView.setImageResource(R.drawable.svg_indicator_unselect_img);
            if (j == 0) {
                imageView.setSelected(true);
            }
            else {
                imageView.setSelected(false);
            }
            dotViews[j] = imageView;
            // Whatever the count, the first dot ends up with the selected image, matching the
            // first page shown after scrollToPosition(0).
            dotViews[0].setImageResource(R.drawable.svg_indicator_select_img);
            binding.igbMainFragmentPhysicalContent.idPhysicalLin.addView(imageView);
        }
    }

    @Override
    protected PhysicalGoodsP createPresenter() {
        return new PhysicalGoodsP(this);
    }

    /**
     * Reads the current area from AreaCodeUtil for both the label text and the flag icon.
     */
    private void updateArea() {
        Log.d(TAG, "updateArea: ");
        binding.include2.idLayoutArea.tvArea.setText(AreaCodeUtil.getDisplayAreaName(requireContext(), AreaCodeUtil.getInstance(getActivity()).getCurrentArea()));
        Glide.with(requireActivity()).load(AreaCodeUtil.getInstance(getActivity()).getCurrentArea().icon).into(binding.include2.idLayoutArea.imageView11);
    }

    @Override
    public void getPhysicalGoodsDetailInfoSuccess(PhysicalGoodsInfoBO physicalGoodsInfoBO, List<PhysicalGoodsBO> physicalGoodsBOS) {
        // The dialog's checkLogin callback stores the chosen variant in the presenter before
        // requesting the login check, so addToCart or buildOrder can use it afterwards.
        mDialog = new PhysicalHomeGoodsInfoDialog(getContext(), physicalGoodsInfoBO, physicalGoodsBOS, new PhysicalHomeGoodsInfoDialog.PhysicalHomeGoodsInfoDialogListener() {
            @Override
            public void cancel() {
                mDialog.dismiss();
            }

            @Override
            public void checkLogin(int flag, PhysicalGoodsBO physicalGoodsBO, int delivery_way) {
                 // mDeliveryWay takes the dialog's flag for the payment screen, while delivery_way
                 // goes to the login check and is what checkLoginSuccess and checkLoginFail later
                 // switch on.
                 mDeliveryWay = flag;
                 getPresenter().setSelectedBean(physicalGoodsBO);
                 getPresenter().checkLogin(delivery_way);
            }
        });

        mDialog.show();
    }

    @Override
    public void getPhysicalGoodsDetailInfoFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void buildOrderSuccess(String orderId) {
        // Records the order event before opening payment, passing the delivery mode stored during
        // the login check.
        EventUtil.commitOrder(getContext(), orderId);
        IGBOrderPaymentEntityA.launch(getContext(), orderId, mDeliveryWay);
    }

    @Override
    public void buildOrderFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void addToCartSuccess(int size) {
        Toast.makeText(getContext(), R.string.igb_shop_cart_add_cart_success, Toast.LENGTH_SHORT).show();
        // Uses the id and title saved by the last add-cart tap on a recommended item.
        EventUtil.addCart(getContext(), mGoodsId, mGoodsName, size);
    }

    @Override
    public void addToCartFail(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean, int delivery_way) {
        // ADD_CART_FLAG adds the presenter's selected variant to the cart, BUY_FLAG builds an
        // order from it, and other values do nothing.
        switch (delivery_way) {
            case ADD_CART_FLAG:
                getPresenter().addToCart();
                break;
            case BUY_FLAG:
                getPresenter().buildOrder();
                break;
        }
    }

    @Override
    public void checkLoginFail(String msg, int delivery_way) {
        IGBToast.makeText(getContext(), msg);
        // Both action flags send the user to the login screen after the message; other values only
        // show the message.
        switch (delivery_way) {
            case ADD_CART_FLAG:
            case BUY_FLAG:
                IGB2AccountA.startActivityForResult(requireActivity(), ROLE_CHECK_LOGIN_REQUEST_CODE);
                break;
        }
    }

    @Override
    public void checkLoginFailMsg(String msg) {
        IGBToast.makeText(getContext(), msg);
    }

    @Override
    public void getBannerInfoSuccess(List<BannerInfoBean.DataBean> list) {
        bannerList.clear();
        // Only the first five banners are kept, e.g. 8 received gives 5; the progress bars and
        // both adapters then follow this trimmed list.
        if (list.size() > 5) {
            bannerList.addAll(list.subList(0, 5));
        } else {
            bannerList.addAll(list);
        }

        setupIndicators(bannerList.size());
        mGoodsAdapter.notifyDataSetChanged();
        mBannerRecyclerAdapter.notifyDataSetChanged();
        stopSwipe();
    }

    @Override
    public void getBannerInfoFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
    }

    private void updateHotSearchTextSwitch(int selectIndex) {
        mSwitchHotSearchIndex = selectIndex;
        // The timer calls this off the main thread, so the text change is posted to the UI thread,
        // and the bound check there covers a hot-search list replaced between ticks.
        requireActivity().runOnUiThread(() -> {
            if (selectIndex < mHotSearchList.size()) {
                binding.igbMainFragmentPhysicalContent.idPhysicalSearch.includeSearchView.tvHomeSearch2
                        .setText(mHotSearchList.get(selectIndex).title);
            }
        });
    }

    private void stopSwipe() {
        binding.igbMainFragmentPhysicalContent.swipeLayout.setRefreshing(false);
    }

    @Override
    public void getHotSearch(List<HotSearchBean.DataBean> list) {
        mHotSearchList.clear();
        mHotSearchList.addAll(list);
        // Cancelling the old timer and task keeps a single rotation running when hot-search data
        // arrives again.
        if (hotSearchSwitchTimer != null) {
            hotSearchSwitchTimer.cancel();
        }

        if (timerTaskHot != null) {
            timerTaskHot.cancel();
        }

        hotSearchSwitchTimer = new Timer();
        timerTaskHot = new TimerTask() {
            // Cycles 0, 1, ... and wraps at the list size, e.g. three titles show 0, 1, 2, 0; the
            // first change comes after 1000 ms, then every 2000 ms.
            int selectIndex = 0;

            @Override
            public void run() {
                if (selectIndex == list.size()) {
                    selectIndex = 0;
                }
                updateHotSearchTextSwitch(selectIndex);
                selectIndex++;
            }
        };
        hotSearchSwitchTimer.schedule(timerTaskHot, 1000, 2000);
    }

    @Override
    public void getRecommendedSuccess(List<RecommendedBean.DataBean> list) {
        mRecommendedList.clear();
        mRecommendedList.addAll(list);
        mRecommendedAdapter.notifyDataSetChanged();
        // Dots are rebuilt for the new item count and the grid returns to its first page so dot 0
        // matches what is shown.
        setIndicatorLayout((int) Math.ceil(mRecommendedList.size() / 4.0));
        scrollHelper.scrollToPosition(0);
        stopSwipe();
    }

    @Override
    public void getRecommendedFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
        stopSwipe();
    }

    @Override
    public void getPreGoodsInfoSuccess(List<PreGoodsInfoBean.DataBean> list) {
        mPreGoodsInfoList.clear();
        mPreGoodsInfoList.addAll(list);
        mPreGoodsAdapter.notifyDataSetChanged();
        stopSwipe();
    }

    @Override
    public void getPreGoodsInfoFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
        stopSwipe();
    }

    //動態廣告
    @Override
    public void getTrackingInfoSuccess(List<TrackingInfoBean.DataBean> list) {
        // Refills the list the carousel click listener reads, so click positions stay in step with
        // the displayed ads.
        mBannerModels.clear();
        for (TrackingInfoBean.DataBean bean : list) {
            mBannerModels.add(new BannerModel(bean.id, bean.title, bean.link, bean.media_url));
        }
        binding.igbMainFragmentPhysicalContent.physicalBanner.setBannerData(mBannerModels);
    }

    @Override
    public void getTrackingInfoFail(String msg) {

    }

    @Override
    public void getCategoryListSuccess(List<CategoryInfoBean.DataBean> list) {
        mCategoryInfoList.clear();
        mCategoryInfoList.addAll(list);
        mCategoryListAdapter.updatePosition();
        // The first category's image is shown by default; its goods are requested only when a tab
        // is tapped.
        if (!mCategoryInfoList.isEmpty()) {
            Glide.with(getActivity()).load(mCategoryInfoList.get(0).extra3).placeholder(R.drawable.igb_error_img_icon).error(R.drawable.igb_error_img_icon).into(binding.igbMainFragmentPhysicalContent.idPhysicalHomeImage);
        }
        stopSwipe();
    }

    @Override
    public void getCategoryListFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
        stopSwipe();
    }

    @Override
    public void getGoodsListSuccess(List<MemberCommodityBean.DataBean> list) {
        mCommodityList.clear();
        mCommodityList.addAll(list);
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsListFail(String msg) {
        IGBToast.makeText(getActivity(), msg);
    }

    private void setupClickListeners() {
        //進搜尋
        binding.igbMainFragmentPhysicalContent.idPhysicalSearch.includeSearchView.igb2SearchViewLayout.setOnClickListener(view -> {
            if (mSwitchHotSearchIndex >= 0 && mSwitchHotSearchIndex < mHotSearchList.size()
                    && mHotSearchList.get(mSwitchHotSearchIndex) != null) {
                IGBSearchA.startActivity(getActivity(), mHotSearchList.get(mSwitchHotSearchIndex).title);
            }
        });

        //區域選擇
        binding.include2.idLayoutArea.getRoot().setOnClickListener(view -> {
            AreaSelectionLauncher.show(requireContext(), new AreaSelectionLauncher.Listener() {
                @Override
                public void onConfirm(AreaSelectionLauncher.SelectionResult result) {
                    // A language change recreates the activity and returns early; the new
                    // fragment's onResume then reloads the area and data.
                    if (result.languageChanged) {
                        requireActivity().recreate();
                        return;
                    }
                    // An area change alone refreshes the label and requests the four home data
                    // sets again.
                    if (result.areaChanged) {
                        updateArea();
                        // Re-pull home data under the new area.
                        getPresenter().getRecommendedGoods();
                        getPresenter().getPreGoodsInfo();
                        getPresenter().getTrackingInfo();
                        getPresenter().getCategoryList();
                    }
                }

                @Override
                public void onError(String message) {
                    IGBToast.makeText(getActivity(), message);
                }
            });
        });
        //default image
        binding.igbMainFragmentPhysicalContent.idPhysicalHomeImage.setOnClickListener(view -> {
            // Tapping the header image only shows a message.
            IGBToast.makeText(getActivity(), "跳轉到對應商品");
        });
        //顯示全部
        binding.igbMainFragmentPhysicalContent.idPhysicalShowAll.setOnClickListener(v -> {
            PhysicalCategoryA.lunchActivity(requireActivity());
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer keeps its task from touching the binding after the view is gone, and
        // removing the callback halts banner auto-scroll.
        if (hotSearchSwitchTimer != null) {
            hotSearchSwitchTimer.cancel();
        }
        if (timerTaskHot != null) {
            timerTaskHot.cancel();
        }
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }
}
