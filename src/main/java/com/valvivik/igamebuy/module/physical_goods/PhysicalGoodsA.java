/*
 * Shows one physical goods item and its SKU variants, and starts the buy and add-to-cart flows for
 * the chosen variant. The goods id comes in as an intent extra and is handed to PhysicalGoodsP.
 * The presenter reports the detail load back through getPhysicalGoodsDetailInfoSuccess, which
 * fills the shared SKU list and renders the first SKU. Tapping a SKU in the horizontal list
 * re-renders the same price, tag, banner and button state for that position, and tells the
 * presenter which SKU is selected. The buy and cart buttons first ask the presenter for a login
 * check with a flag; the flag comes back in checkLoginSuccess or checkLoginFail to choose the next
 * step.
 */
package com.valvivik.igamebuy.module.physical_goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.personal_center.CheckLoginBean;
import com.valvivik.igamebuy.databinding.Igb2PhysicalGoodsLayoutBinding;
import com.valvivik.igamebuy.module.login.IGB2AccountA;
import com.valvivik.igamebuy.module.main.IGBMainA;
import com.valvivik.igamebuy.module.main.business_object.BannerModel;
import com.valvivik.igamebuy.module.main.business_object.PhysicalExtras;
import com.valvivik.igamebuy.module.order_payment_entity.IGBOrderPaymentEntityA;
import com.valvivik.igamebuy.module.physical_goods.adapter.PhysicalGoodsItemAdapter;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsBO;
import com.valvivik.igamebuy.module.physical_goods.business_object.PhysicalGoodsInfoBO;
import com.valvivik.igamebuy.utils.EventUtil;
import com.valvivik.igamebuy.utils.HtmlUtils;
import com.valvivik.igamebuy.utils.IGBToast;
import com.valvivik.igamebuy.utils.NumberUtils;
import com.valvivik.igamebuy.utils.UrlUtil;
import com.google.gson.Gson;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * shop physical goods detail
 */
@SuppressLint("SetTextI18n")
@SuppressWarnings("unchecked")
public class PhysicalGoodsA extends BaseActivity<PhysicalGoodsP, Igb2PhysicalGoodsLayoutBinding>
        implements PhysicalGoodsC.View, View.OnClickListener {

    /**
     * Passed to UrlUtil.launchActivityWithUrl whenever a link tapped inside the description
     * WebView is handed off to another screen.
     */
    public static final int REQUEST_CODE = 100;
    /**
     * Intent extra key; startActivity writes the goods id under it and createPresenter reads it
     * back.
     */
    private static final String GOODS_ID = "goods_id";
    private static final String TAG = "PhysicalGoodsA";
    /**
     * Request code used when checkLoginFail opens the account screen for a result.
     */
    private static final int ROLE_CHECK_LOGIN_REQUEST_CODE = 2;
    /**
     * Sent to checkLogin and echoed back as the flag argument. checkLoginSuccess and
     * checkLoginFail switch on the literals 1 and 2 rather than on these constants, so a change to
     * either value must also be made in those switch cases.
     */
    private static final int BUY_FLAG = 2;
    private static final int ADD_CART_FLAG = 1;
    private PhysicalGoodsItemAdapter mAdapter;
    /**
     * This same list instance is handed to PhysicalGoodsItemAdapter in initView. It is therefore
     * cleared and refilled in place and never reassigned, so the adapter keeps seeing the current
     * SKUs.
     */
    private List<PhysicalGoodsBO> mGoodsList = new ArrayList<>();
    /**
     * Rebuilt from the selected SKU's images JSON each time a SKU is rendered, then pushed to the
     * banner view.
     */
    private List<BannerModel> mBannerModels = new ArrayList<>();
    private String mGoodsId;
    /**
     * Holds 1 until the details arrive. Value 1 drives the two-button bottom bar (button2 buys,
     * button3 adds to cart) and value 2 drives the single-button bar; any other value leaves both
     * bars untouched.
     */
    private int mGoodsType = 1;
    /**
     * delivery way
     */
    private int deliveryWay = 2;
    /**
     * Copied from the goods title on each detail load and sent with the add-to-cart analytics
     * event; it is null if that event fires before any details have loaded.
     */
    private String mGoodsName;
    /**
     * Last goods-level info from the presenter; its title, extras and content feed the non-SKU
     * parts of the page.
     */
    private PhysicalGoodsInfoBO mGoodsInfo;

    /**
     * open PhysicalGoodsA
     *
     * @param context context
     * @param goodsId      goods id
     */
    public static void startActivity(@NonNull Context context, String goodsId) {
        // Only the goods id travels to the new screen; everything else is loaded by the presenter
        // that createPresenter builds from it.
        context.startActivity(new Intent(context, PhysicalGoodsA.class).putExtra(GOODS_ID, goodsId));
    }

    /**
     * Routes every tappable control to this activity's onClick. initView calls it last, after the
     * binding and adapter are in place.
     */
    private void setupClickListeners() {
        binding.include4.idPhysicalGoodsBack.setOnClickListener(this);
        binding.include4.idPhysicalGoodsCart.setOnClickListener(this);
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout4.setOnClickListener(this);
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout5.setOnClickListener(this);
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout6.setOnClickListener(this);
        binding.igb2PhysicalGoodsBuyBottom.button2.setOnClickListener(this);
        binding.igb2PhysicalGoodsBuyBottom.button3.setOnClickListener(this);
        binding.igb2PhysicalGoodsBottom.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. The buy and cart actions do not act directly: they
        // start a login check, and the real work happens in the check's callbacks.
        int id = v.getId();
        if (id == R.id.id_physical_goods_back) {
            finish();
        } else if (id == R.id.button || id == R.id.button2) {
            // Both buy buttons (the single-button bar's button and the two-button bar's button2)
            // request a login check tagged BUY_FLAG; an order is built only after
            // checkLoginSuccess receives that flag.
            mPresenter.checkLogin(BUY_FLAG);
        } else if (id == R.id.button3) {
            mPresenter.checkLogin(ADD_CART_FLAG);
        } else if (id == R.id.constraintLayout4) {
            // The three delivery cards act as a radio group. Each one sets deliveryWay and swaps
            // the backgrounds so only it looks selected. Card 4 maps to 2, card 5 to 1 and card 6
            // to 3; the field's default of 2 matches card 4. buildOrderSuccess passes the value to
            // the payment screen.
            deliveryWay = 2;
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout4.setBackgroundResource(R.drawable.igb_physical_goods_selected_bg);
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout5.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout6.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
        } else if (id == R.id.constraintLayout5) {
            deliveryWay = 1;
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout5.setBackgroundResource(R.drawable.igb_physical_goods_selected_bg);
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout4.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout6.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
        } else if (id == R.id.constraintLayout6) {
            deliveryWay = 3;
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout6.setBackgroundResource(R.drawable.igb_physical_goods_selected_bg);
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout4.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent3.constraintLayout5.setBackgroundResource(R.drawable.igb_physical_goods_unselect_bg);
        } else if (id == R.id.id_physical_goods_cart) {
            // Opens the main screen with the argument 2 when the cart icon is tapped.
            IGBMainA.startActivity(this, 2);
        }
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initData() {
        // Sets up the WebView that renders the HTML goods description loaded in
        // getPhysicalGoodsDetailInfoSuccess. JavaScript and DOM storage are on, and both pinch
        // zoom and the zoom buttons are off.
        WebSettings webSettings = binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent4.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https page load http resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // 网页全屏播放时把视图挂到 DecorView 上
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent4.webView.setWebChromeClient(new WebChromeClient() {
            // State for a single fullscreen custom view, such as a playing video. It is filled by
            // onShowCustomView and cleared by onHideCustomView.
            private CustomViewCallback mCustomViewCallback;
            private View mCustomView;
            private FrameLayout mFullscreenContainer;
            private int mOriginalSystemUiVisibility;

            @Override
            public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
                // Only one custom view is shown at a time. A second request while one is up is
                // answered at once with onCustomViewHidden, and the current one stays.
                if (this.mCustomView != null) {
                    paramCustomViewCallback.onCustomViewHidden();
                    return;
                } else {
                    // The current system UI flags are saved before the bars are hidden, so that
                    // onHideCustomView can restore exactly the previous state.
                    mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
                    this.mCustomView = paramView;
                    this.mCustomViewCallback = paramCustomViewCallback;

                    // The cast relies on the window's decor view being a FrameLayout; the
                    // fullscreen container is stacked on top of the activity's content there.
                    FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

                    mFullscreenContainer = new FrameLayout(PhysicalGoodsA.this);
                    // -1 is MATCH_PARENT in both directions, so the web view's custom view fills
                    // the container, and the container fills the decor view.
                    mFullscreenContainer.addView(mCustomView, new FrameLayout.LayoutParams(-1, -1));

                    decorView.addView(mFullscreenContainer, new FrameLayout.LayoutParams(-1, -1));

                    // Hides both the navigation bar and the status bar while the custom view is
                    // showing.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }

            @Override
            public void onHideCustomView() {
                // Undoes onShowCustomView in reverse order: it removes the container, clears the
                // fields so a later show is accepted, tells the WebView through the saved
                // callback, and then restores the saved UI flags. It uses the callback stored by
                // onShowCustomView.
                FrameLayout decorView = (FrameLayout) getWindow().getDecorView();

                decorView.removeView(mFullscreenContainer);
                mFullscreenContainer = null;
                mCustomView = null;
                mCustomViewCallback.onCustomViewHidden();

                getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            }
        });
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent4.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // When UrlUtil returns true, the WebView does not load the URL itself. When it
                // returns false, the WebView navigates to the link inside the description area.
                Uri url = request.getUrl();
                return UrlUtil.launchActivityWithUrl(PhysicalGoodsA.this, url, REQUEST_CODE);
            }
        });
    }

    @Override
    protected void initView() {
        // Builds the static parts of the page: pull-to-refresh, the banner image loader, the SKU
        // adapter with its tap handler, the horizontal SKU list, and the click listeners. Data
        // only arrives later, through getPhysicalGoodsDetailInfoSuccess.
        initSwipeLayout();

        // The banner moves only when swiped by hand and loops from the last image back to the
        // first.
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsBanner.setAutoPlayAble(false);
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsBanner.setHandLoop(true);
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsBanner.loadImage((banner, model, view, position) -> {
            // Each banner page is loaded by Glide from the model's URL, with 20-pixel rounded
            // corners. The same drawable serves as placeholder while loading and as fallback on
            // error.
            Glide.with(PhysicalGoodsA.this)
                    .load(((BannerModel) model).getXBannerUrl())
                    .placeholder(R.drawable.igb_error_img_banner)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .error(R.drawable.igb_error_img_banner)
                    .into((ImageView) view);
        });

        // Runs when a SKU cell is tapped, with the cell's position in mGoodsList. It performs the
        // same rendering that getPhysicalGoodsDetailInfoSuccess does for index 0, but for the
        // tapped SKU, and ends by telling the presenter which SKU is selected.
        mAdapter = new PhysicalGoodsItemAdapter(this, mGoodsList, new PhysicalGoodsItemAdapter.PhysicalGoodsItemListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(int position) {
                // The current backgrounds are read once, before any button changes, so the greying
                // below works on whatever drawable each button shows now.
                Drawable background2 = binding.igb2PhysicalGoodsBuyBottom.button2.getBackground();
                Drawable background3 = binding.igb2PhysicalGoodsBuyBottom.button3.getBackground();
                Drawable background31 = binding.igb2PhysicalGoodsBottom.button.getBackground();
                // A SKU can be bought only when buyFlag is neither -1 nor 0 and count is not 0.
                // For example, buyFlag 1 with count 0 still disables the buttons through the
                // second branch.
                int buyFlag = mGoodsList.get(position).buyFlag;
                if (mGoodsType == 1) {
                    if (buyFlag == -1 || buyFlag == 0) {
                        binding.igb2PhysicalGoodsBuyBottom.button2.setEnabled(false);
                        binding.igb2PhysicalGoodsBuyBottom.button3.setEnabled(false);
                        // mutate() gives this background its own drawable state, so the colour
                        // filter does not spread to other views that share the same resource. A
                        // ColorMatrix with saturation 0 turns the background grey.
                        Drawable wrappedDrawable2 = DrawableCompat.wrap(background2.mutate());
                        ColorMatrix colorMatrix2 = new ColorMatrix();
                        colorMatrix2.setSaturation(0);
                        ColorMatrixColorFilter colorFilter2 = new ColorMatrixColorFilter(colorMatrix2);
                        wrappedDrawable2.setColorFilter(colorFilter2);
                        binding.igb2PhysicalGoodsBuyBottom.button2.setBackground(wrappedDrawable2);

                        Drawable wrappedDrawable3 = DrawableCompat.wrap(background3.mutate());
                        ColorMatrix colorMatrix3 = new ColorMatrix();
                        colorMatrix3.setSaturation(0);
                        ColorMatrixColorFilter colorFilter3 = new ColorMatrixColorFilter(colorMatrix3);
                        wrappedDrawable3.setColorFilter(colorFilter3);
                        binding.igb2PhysicalGoodsBuyBottom.button3.setBackground(wrappedDrawable3);
                    } else if (mGoodsList.get(position).count == 0) {
                        binding.igb2PhysicalGoodsBuyBottom.button2.setEnabled(false);
                        binding.igb2PhysicalGoodsBuyBottom.button3.setEnabled(false);
                        Drawable wrappedDrawable2 = DrawableCompat.wrap(background2.mutate());
                        ColorMatrix colorMatrix2 = new ColorMatrix();
                        colorMatrix2.setSaturation(0);
                        ColorMatrixColorFilter colorFilter2 = new ColorMatrixColorFilter(colorMatrix2);
                        wrappedDrawable2.setColorFilter(colorFilter2);
                        binding.igb2PhysicalGoodsBuyBottom.button2.setBackground(wrappedDrawable2);

                        Drawable wrappedDrawable3 = DrawableCompat.wrap(background3.mutate());
                        ColorMatrix colorMatrix3 = new ColorMatrix();
                        colorMatrix3.setSaturation(0);
                        ColorMatrixColorFilter colorFilter3 = new ColorMatrixColorFilter(colorMatrix3);
                        wrappedDrawable3.setColorFilter(colorFilter3);
                        binding.igb2PhysicalGoodsBuyBottom.button3.setBackground(wrappedDrawable3);
                    } else {
                        binding.igb2PhysicalGoodsBuyBottom.button2.setEnabled(true);
                        binding.igb2PhysicalGoodsBuyBottom.button3.setEnabled(true);
                        // Re-enabling clears the filter on the current background, which is the
                        // greyed wrapper if an earlier SKU disabled the buttons.
                        binding.igb2PhysicalGoodsBuyBottom.button2.getBackground().clearColorFilter();
                        binding.igb2PhysicalGoodsBuyBottom.button3.getBackground().clearColorFilter();
                    }
                } else if (mGoodsType == 2) {
                    if (buyFlag == 0 || buyFlag == -1) {
                        binding.igb2PhysicalGoodsBottom.button.setEnabled(false);

                        Drawable wrappedDrawable31 = DrawableCompat.wrap(background31.mutate());
                        ColorMatrix colorMatrix31 = new ColorMatrix();
                        colorMatrix31.setSaturation(0);
                        ColorMatrixColorFilter colorFilter31 = new ColorMatrixColorFilter(colorMatrix31);
                        wrappedDrawable31.setColorFilter(colorFilter31);
                        binding.igb2PhysicalGoodsBottom.button.setBackground(wrappedDrawable31);
                    } else if (mGoodsList.get(position).count == 0) {
                        binding.igb2PhysicalGoodsBottom.button.setEnabled(false);

                        Drawable wrappedDrawable31 = DrawableCompat.wrap(background31.mutate());
                        ColorMatrix colorMatrix31 = new ColorMatrix();
                        colorMatrix31.setSaturation(0);
                        ColorMatrixColorFilter colorFilter31 = new ColorMatrixColorFilter(colorMatrix31);
                        wrappedDrawable31.setColorFilter(colorFilter31);
                        binding.igb2PhysicalGoodsBottom.button.setBackground(wrappedDrawable31);
                    } else {
                        binding.igb2PhysicalGoodsBottom.button.setEnabled(true);
                        binding.igb2PhysicalGoodsBottom.button.getBackground().clearColorFilter();
                    }
                }
                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView77.setText(mGoodsList.get(position).title);

                // The SKU's extras string is parsed as JSON into PhysicalExtras. Only its
                // tag_title and tag_color are used here, for the SKU-level tag.
                String extras = mGoodsList.get(position).extras;
                PhysicalExtras physicalExtras = null;
                // A Gson failure is only logged. physicalExtras then stays null and the tag view
                // stays hidden.
                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setVisibility(View.GONE);
                if (extras != null && !extras.isEmpty()) {
                    Gson g = new Gson();
                    try {
                        physicalExtras = g.fromJson(extras, PhysicalExtras.class);
                    } catch (Exception e) {
                        Log.d(TAG, "getPhysicalGoodsDetailInfoSuccess: mGoodsInfo.extras=" + extras);
                        Log.d(TAG, "getPhysicalGoodsDetailInfoSuccess: " + e.getLocalizedMessage());
                    }
                    if (physicalExtras != null && physicalExtras.tag_title != null && !physicalExtras.tag_title.isEmpty()) {
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setVisibility(View.VISIBLE);
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setText(physicalExtras.tag_title);
                        //设置背景颜色
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        // Corner radii come in x,y pairs in the order top-left, top-right,
                        // bottom-right, bottom-left. Here the first and third pairs are 24, giving
                        // a 24-pixel radius on two opposite corners.
                        float[] radii = {24f, 24f, 0f, 0f, 24f, 24f, 0f, 0f}; // 左上、右下为圆角
                        gradientDrawable.setCornerRadii(radii);

                        try {
                            if (physicalExtras.tag_color != null && !physicalExtras.tag_color.isEmpty()) {
                                // Color.parseColor throws IllegalArgumentException for a string it
                                // does not recognise, such as "#GG0000". The catch only prints the
                                // trace, so the drawable is left without the fill colour set here.
                                // An empty or null tag_color gives red.
                                gradientDrawable.setColor(Color.parseColor(physicalExtras.tag_color));
                            } else {
                                gradientDrawable.setColor(Color.RED);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        int top = binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.getPaddingTop();
                        int bottom = binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.getPaddingBottom();
                        // setPadding takes pixels: 16 pixels are added on the left and right, and
                        // the existing top and bottom padding is kept.
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setPadding(16, top, 16, bottom);
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setBackground(gradientDrawable);
                    }
                }
                // Each price string is the formatted currency sign, one space, and then the
                // price's default string form.
                String originPriceStr = String.format("%s %s", NumberUtils.formatCurrencySign(mGoodsList.get(position).currency), mGoodsList.get(position).originPrice);
                String presalePriceStr = String.format("%s %s", NumberUtils.formatCurrencySign(mGoodsList.get(position).currency), mGoodsList.get(position).presalePrice);
                String goodsPriceStr = String.format("%s %s", NumberUtils.formatCurrencySign(mGoodsList.get(position).currency), mGoodsList.get(position).goodsPrice);
                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.GONE);
                // The whole price block needs java.time, which requires API 26 (O) or higher. On
                // older devices the struck-through price stays hidden and textView74 is not
                // updated for this SKU.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The presale window is checked only when both the start and end strings are
                    // present. Otherwise the regular goods price is shown.
                    if (mGoodsList.get(position).preStartTime != null && mGoodsList.get(position).preEndTime != null) {
                        // 1. 解析开始时间为 LocalDateTime 对象
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                        // Both presale strings must match "yyyy-MM-dd HH:mm:ss" exactly. If
                        // LocalDateTime.parse throws DateTimeParseException, the SKU is shown as
                        // outside the presale window.
                        LocalDateTime startTime;
                        LocalDateTime endTime;
                        try {
                            startTime = LocalDateTime.parse(mGoodsList.get(position).preStartTime, formatter);

                            // 2. 解析结束时间为 LocalDateTime 对象
                            endTime = LocalDateTime.parse(mGoodsList.get(position).preEndTime, formatter);
                        } catch (DateTimeParseException e) {
                            startTime = LocalDateTime.MIN;
                            endTime = LocalDateTime.MIN;
                        }

                        // 3. 获取当前时间
                        LocalDateTime currentTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(mGoodsList.get(position).currentTimestamp), ZoneId.systemDefault());

                        // 4. 判断当前时间是否在开始时间和结束时间之间
                        if (currentTime.isAfter(startTime) && currentTime.isBefore(endTime)) {
                            System.out.println("当前时间在预售时间范围内");
                            // The original price is shown struck through only when it is above 0.
                            // textView72 was hidden just before, so a SKU without an original
                            // price keeps it hidden.
                            if (mGoodsList.get(position).originPrice > 0) {
                                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.VISIBLE);
                                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setText(originPriceStr);
                                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setPaintFlags(binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }

                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView74.setText(presalePriceStr);
                        } else {
                            System.out.println("当前时间不在预售时间范围内");
                            if (mGoodsList.get(position).originPrice > 0) {
                                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.VISIBLE);
                                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setText(originPriceStr);
                                binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setPaintFlags(binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView74.setText(goodsPriceStr);
                        }
                    } else {
                        if (mGoodsList.get(position).originPrice > 0) {
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.VISIBLE);
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setText(originPriceStr);
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setPaintFlags(binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView74.setText(goodsPriceStr);
                    }
                }

                // Rebuilds the banner from the SKU's images, a JSON array of image URL strings. A
                // JSONException stops the loop and keeps the entries parsed so far. Here the
                // banner data is set even when the list is empty, so a SKU with no images empties
                // the banner.
                mBannerModels.clear();
                try {
                    JSONArray jsonArray = new JSONArray(mGoodsList.get(position).images);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String image = jsonArray.getString(i);
                        BannerModel bean = new BannerModel(0, "", "", image);
                        mBannerModels.add(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                binding.igb2PhysicalGoodsContent.idPhysicalGoodsBanner.setBannerData(mBannerModels);
                // Records the tapped SKU in the presenter; the buy and add-to-cart requests that
                // follow a login check go through the presenter after this.
                mPresenter.setSelectedBean(mGoodsList.get(position));
            }
        });
        // SKU cells scroll sideways; the adapter reads mGoodsList directly.
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.recyclerView.setAdapter(mAdapter);

        setupClickListeners();
    }

    @Override
    protected Igb2PhysicalGoodsLayoutBinding getViewBinding() {
        // Inflates the layout whose nested bindings (include4, the content sections and the two
        // bottom bars) are used throughout this class.
        return Igb2PhysicalGoodsLayoutBinding.inflate(getLayoutInflater());
    }

    private void initSwipeLayout() {
        // A pull-to-refresh calls the presenter's start() again. getPhysicalGoodsDetailInfoSuccess
        // turns the spinner off once new details are rendered.
        binding.swipeLayout.setColorSchemeResources(R.color.igb_global_theme_orange);
        binding.swipeLayout.setOnRefreshListener(() -> getPresenter().start());
    }

    @Override
    protected PhysicalGoodsP createPresenter() {
        // If the extra is missing, mGoodsId stays null and is still passed to the presenter.
        if (getIntent() != null) {
            mGoodsId = getIntent().getStringExtra(GOODS_ID);
        }
        return new PhysicalGoodsP(this, mGoodsId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getPhysicalGoodsDetailInfoSuccess(PhysicalGoodsInfoBO goodsInfo, List<PhysicalGoodsBO> goodsList) {
        // The goods type is taken from the new info before the buttons are set up, because it
        // decides which bottom bar is shown and updated. The list is refilled in place, since the
        // adapter holds this instance.
        this.mGoodsInfo = goodsInfo;
        mGoodsType = goodsInfo.goodsType;
        mGoodsList.clear();
        mGoodsList.addAll(goodsList);
        Drawable background2 = binding.igb2PhysicalGoodsBuyBottom.button2.getBackground();
        Drawable background3 = binding.igb2PhysicalGoodsBuyBottom.button3.getBackground();
        Drawable background31 = binding.igb2PhysicalGoodsBottom.button.getBackground();
        // With no SKUs, the whole SKU block is skipped, including the adapter refresh and the
        // choice of bottom bar. The goods title, the goods-level extras and the HTML description
        // below are still rendered.
        if (mGoodsList != null && mGoodsList.size() > 0) {

            // The first SKU starts out selected, matching the state a tap on position 0 would
            // produce.
            mPresenter.setSelectedBean(mGoodsList.get(0));
            if (mGoodsType == 1) {
                // Only the bar that matches the goods type is made visible. It is shown here and
                // not in the tap handler, because the type cannot change between taps.
                binding.igb2PhysicalGoodsBuyBottom.getRoot().setVisibility(View.VISIBLE);
                if (mGoodsList.get(0).buyFlag == -1 || mGoodsList.get(0).buyFlag == 0) {
                    binding.igb2PhysicalGoodsBuyBottom.button2.setEnabled(false);
                    binding.igb2PhysicalGoodsBuyBottom.button3.setEnabled(false);
                    Drawable wrappedDrawable2 = DrawableCompat.wrap(background2.mutate());
                    ColorMatrix colorMatrix2 = new ColorMatrix();
                    colorMatrix2.setSaturation(0);
                    ColorMatrixColorFilter colorFilter2 = new ColorMatrixColorFilter(colorMatrix2);
                    wrappedDrawable2.setColorFilter(colorFilter2);
                    binding.igb2PhysicalGoodsBuyBottom.button2.setBackground(wrappedDrawable2);

                    Drawable wrappedDrawable3 = DrawableCompat.wrap(background3.mutate());
                    ColorMatrix colorMatrix3 = new ColorMatrix();
                    colorMatrix3.setSaturation(0);
                    ColorMatrixColorFilter colorFilter3 = new ColorMatrixColorFilter(colorMatrix3);
                    wrappedDrawable3.setColorFilter(colorFilter3);
                    binding.igb2PhysicalGoodsBuyBottom.button3.setBackground(wrappedDrawable3);
                } else if (mGoodsList.get(0).count == 0) {
                    binding.igb2PhysicalGoodsBuyBottom.button2.setEnabled(false);
                    binding.igb2PhysicalGoodsBuyBottom.button3.setEnabled(false);
                    Drawable wrappedDrawable2 = DrawableCompat.wrap(background2.mutate());
                    ColorMatrix colorMatrix2 = new ColorMatrix();
                    colorMatrix2.setSaturation(0);
                    ColorMatrixColorFilter colorFilter2 = new ColorMatrixColorFilter(colorMatrix2);
                    wrappedDrawable2.setColorFilter(colorFilter2);
                    binding.igb2PhysicalGoodsBuyBottom.button2.setBackground(wrappedDrawable2);

                    Drawable wrappedDrawable3 = DrawableCompat.wrap(background3.mutate());
                    ColorMatrix colorMatrix3 = new ColorMatrix();
                    colorMatrix3.setSaturation(0);
                    ColorMatrixColorFilter colorFilter3 = new ColorMatrixColorFilter(colorMatrix3);
                    wrappedDrawable3.setColorFilter(colorFilter3);
                    binding.igb2PhysicalGoodsBuyBottom.button3.setBackground(wrappedDrawable3);
                } else {
                    binding.igb2PhysicalGoodsBuyBottom.button2.setEnabled(true);
                    binding.igb2PhysicalGoodsBuyBottom.button3.setEnabled(true);
                    binding.igb2PhysicalGoodsBuyBottom.button2.getBackground().clearColorFilter();
                    binding.igb2PhysicalGoodsBuyBottom.button3.getBackground().clearColorFilter();
                }
            } else if (mGoodsType == 2) {
                binding.igb2PhysicalGoodsBottom.getRoot().setVisibility(View.VISIBLE);
                // The same buyability rule as the tap handler: buyFlag 0 or -1 disables the
                // button, then count 0 does too, and otherwise the grey filter is cleared.
                if (mGoodsList.get(0).buyFlag == 0 || mGoodsList.get(0).buyFlag == -1) {
                    binding.igb2PhysicalGoodsBottom.button.setEnabled(false);

                    Drawable wrappedDrawable31 = DrawableCompat.wrap(background31.mutate());
                    ColorMatrix colorMatrix31 = new ColorMatrix();
                    colorMatrix31.setSaturation(0);
                    ColorMatrixColorFilter colorFilter31 = new ColorMatrixColorFilter(colorMatrix31);
                    wrappedDrawable31.setColorFilter(colorFilter31);
                    binding.igb2PhysicalGoodsBottom.button.setBackground(wrappedDrawable31);
                } else if (mGoodsList.get(0).count == 0) {
                    binding.igb2PhysicalGoodsBottom.button.setEnabled(false);

                    Drawable wrappedDrawable31 = DrawableCompat.wrap(background31.mutate());
                    ColorMatrix colorMatrix31 = new ColorMatrix();
                    colorMatrix31.setSaturation(0);
                    ColorMatrixColorFilter colorFilter31 = new ColorMatrixColorFilter(colorMatrix31);
                    wrappedDrawable31.setColorFilter(colorFilter31);
                    binding.igb2PhysicalGoodsBottom.button.setBackground(wrappedDrawable31);
                } else {
                    binding.igb2PhysicalGoodsBottom.button.setEnabled(true);
                    binding.igb2PhysicalGoodsBottom.button.getBackground().clearColorFilter();
                }
            }
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView77.setText(mGoodsList.get(0).title);
            // The first SKU's extras fill the SKU-level tag in textView99. The goods-level extras
            // further down fill textView88.
            String extras = mGoodsList.get(0).extras;
            PhysicalExtras physicalExtras = null;
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setVisibility(View.GONE);
            if (extras != null && !extras.isEmpty()) {
                Gson g = new Gson();
                try {
                    physicalExtras = g.fromJson(extras, PhysicalExtras.class);
                } catch (Exception e) {
                    Log.d(TAG, "getPhysicalGoodsDetailInfoSuccess: mGoodsInfo.extras=" + extras);
                    Log.d(TAG, "getPhysicalGoodsDetailInfoSuccess: " + e.getLocalizedMessage());
                }
                if (physicalExtras != null && physicalExtras.tag_title != null && !physicalExtras.tag_title.isEmpty()) {
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setVisibility(View.VISIBLE);
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setText(physicalExtras.tag_title);
                    //设置背景颜色
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    float[] radii = {24f, 24f, 0f, 0f, 24f, 24f, 0f, 0f}; // 左上、右下为圆角
                    gradientDrawable.setCornerRadii(radii);

                    try {
                        if (physicalExtras.tag_color != null && !physicalExtras.tag_color.isEmpty()) {
                            gradientDrawable.setColor(Color.parseColor(physicalExtras.tag_color));
                        } else {
                            gradientDrawable.setColor(Color.RED);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    int top = binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.getPaddingTop();
                    int bottom = binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.getPaddingBottom();
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setPadding(16, top, 16, bottom);
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView99.setBackground(gradientDrawable);
                }
            }
            String originPriceStr = String.format("%s %s", NumberUtils.formatCurrencySign(mGoodsList.get(0).currency), mGoodsList.get(0).originPrice);
            String presalePriceStr = String.format("%s %s", NumberUtils.formatCurrencySign(mGoodsList.get(0).currency), mGoodsList.get(0).presalePrice);
            String goodsPriceStr = String.format("%s %s", NumberUtils.formatCurrencySign(mGoodsList.get(0).currency), mGoodsList.get(0).goodsPrice);
            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.GONE);
            // As in the tap handler, the presale comparison runs only on API 26 or higher.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (mGoodsList.get(0).preStartTime != null && mGoodsList.get(0).preEndTime != null) {
                    // 1. 解析开始时间为 LocalDateTime 对象
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                    // If either string fails to parse, both bounds become LocalDateTime.MIN. No
                    // time is before MIN, so the window test fails and the regular goods price is
                    // shown.
                    LocalDateTime startTime;
                    LocalDateTime endTime;
                    try {
                        startTime = LocalDateTime.parse(mGoodsList.get(0).preStartTime, formatter);

                        // 2. 解析结束时间为 LocalDateTime 对象
                        endTime = LocalDateTime.parse(mGoodsList.get(0).preEndTime, formatter);
                    } catch (DateTimeParseException e) {
                        startTime = LocalDateTime.MIN;
                        endTime = LocalDateTime.MIN;
                    }

                    // 3. 获取当前时间
                    LocalDateTime currentTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(mGoodsList.get(0).currentTimestamp), ZoneId.systemDefault());

                    // 4. 判断当前时间是否在开始时间和结束时间之间
                    if (currentTime.isAfter(startTime) && currentTime.isBefore(endTime)) {
                        System.out.println("当前时间在预售时间范围内");
                        if (mGoodsList.get(0).originPrice > 0) {
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.VISIBLE);
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setText(originPriceStr);
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setPaintFlags(binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView74.setText(presalePriceStr);
                    } else {
                        System.out.println("当前时间不在预售时间范围内");
                        if (mGoodsList.get(0).originPrice > 0) {
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.VISIBLE);
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setText(originPriceStr);
                            binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setPaintFlags(binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView74.setText(goodsPriceStr);
                    }
                } else {
                    if (mGoodsList.get(0).originPrice > 0) {
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setVisibility(View.VISIBLE);
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setText(originPriceStr);
                        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.setPaintFlags(binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView72.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent1.textView74.setText(goodsPriceStr);
                }
            }


            mBannerModels.clear();
            try {
                // Images for the first SKU come from a JSON array of URL strings; each becomes a
                // BannerModel holding only the URL.
                JSONArray jsonArray = new JSONArray(mGoodsList.get(0).images);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String image = jsonArray.getString(i);
                    BannerModel bean = new BannerModel(0, "", "", image);
                    mBannerModels.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Unlike the tap handler, the banner is updated here only when at least one image was
            // parsed, so an empty or broken images value keeps the banner as it was.
            if (mBannerModels.size() > 0) {
                binding.igb2PhysicalGoodsContent.idPhysicalGoodsBanner.setBannerData(mBannerModels);
            }

            // Tells the adapter that the shared list was refilled, so the SKU cells redraw from
            // the new data.
            mAdapter.notifyDataSetChanged();
        }

        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView76.setText(mGoodsInfo.title);
        mGoodsName = mGoodsInfo.title;
        // Goods-level extras supply the description in textView78 and the goods tag in textView88.
        // Both views are only made visible here, when their fields are non-empty. A parse failure
        // is only logged.
        if (mGoodsInfo.extras != null && !mGoodsInfo.extras.equals("")) {
            PhysicalExtras physicalExtras = null;
            Gson g = new Gson();
            try {
                physicalExtras = g.fromJson(mGoodsInfo.extras, PhysicalExtras.class);
            } catch (Exception e) {
                Log.d(TAG, "getPhysicalGoodsDetailInfoSuccess: mGoodsInfo.extras=" + mGoodsInfo.extras);
                Log.d(TAG, "getPhysicalGoodsDetailInfoSuccess: " + e.getLocalizedMessage());
            }
            if (physicalExtras != null) {
                if (physicalExtras.goods_desc != null && !physicalExtras.goods_desc.equals("")) {
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView78.setVisibility(View.VISIBLE);
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView78.setText(physicalExtras.goods_desc);
                }
                if (physicalExtras.tag_title != null && !physicalExtras.tag_title.isEmpty()) {
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView88.setVisibility(View.VISIBLE);
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView88.setText(physicalExtras.tag_title);
                    //设置背景颜色
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    // Same two-corner tag shape and colour rules as the SKU tag: the colour comes
                    // from tag_color, red when it is empty, and the fill is left unset if parsing
                    // throws.
                    float[] radii = {24f, 24f, 0f, 0f, 24f, 24f, 0f, 0f}; // 左上、右下为圆角
                    gradientDrawable.setCornerRadii(radii);

                    try {
                        if (physicalExtras.tag_color != null && !physicalExtras.tag_color.isEmpty()) {
                            gradientDrawable.setColor(Color.parseColor(physicalExtras.tag_color));
                        } else {
                            gradientDrawable.setColor(Color.RED);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int top = binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView88.getPaddingTop();
                    int bottom = binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView88.getPaddingBottom();
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView88.setPadding(16, top, 16, bottom);
                    binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent2.textView88.setBackground(gradientDrawable);
                }
            }
        }
        // The description HTML passes through HtmlUtils.jsoup and is then loaded as UTF-8
        // text/html. With a null base URL, relative links and resources in the HTML are not
        // resolved against any site.
        binding.igb2PhysicalGoodsContent.idPhysicalGoodsContent4.webView.loadDataWithBaseURL(null, HtmlUtils.jsoup(this, mGoodsInfo.content), "text/html", "UTF-8", null);
        // Stops the pull-to-refresh spinner once the details are rendered.
        binding.swipeLayout.setRefreshing(false);
    }

    @Override
    public void getPhysicalGoodsDetailInfoFail(String error) {
        // A failed detail load only shows the error text as a toast.
        IGBToast.makeText(this, error);
    }

    @Override
    public void buildOrderSuccess(String orderId) {
        // Records the order event, then opens the payment screen with the new order id and the
        // delivery way currently selected on the cards.
        EventUtil.commitOrder(this, orderId);
        IGBOrderPaymentEntityA.launch(this, orderId, deliveryWay);
    }

    @Override
    public void buildOrderFail(String error) {
        IGBToast.makeText(this, error);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void addToCartSuccess(int num) {
        // After the toast, the add-cart event is logged with the goods id, the goods name and the
        // quantity the presenter reported. The presenter is then asked to refresh the cart.
        Toast.makeText(this, R.string.igb_shop_cart_add_cart_success, Toast.LENGTH_SHORT).show();
        EventUtil.addCart(this, mGoodsId, mGoodsName, num);
        updateCart();
    }

    @Override
    public void addToCartFail(String error) {
        IGBToast.makeText(this, error);
    }

    @Override
    public void updateCart(int count) {

    }

    @Override
    public void checkLoginSuccess(CheckLoginBean checkLoginBean, int flag) {
        // Flag 1 (ADD_CART_FLAG) adds the selected SKU to the cart and flag 2 (BUY_FLAG) builds an
        // order. Any other flag does nothing.
        switch (flag) {
            case 1 -> mPresenter.addToCart();
            case 2 -> mPresenter.buildOrder();
        }
    }

    @Override
    public void checkLoginFail(String msg, int requestFlag) {
        IGBToast.makeText(this, msg);
        // For flags 1 and 2, the message is shown and the account screen is opened for a result
        // with ROLE_CHECK_LOGIN_REQUEST_CODE. Other flags only show the message.
        switch (requestFlag) {
            case 1, 2 -> IGB2AccountA.startActivityForResult(this, ROLE_CHECK_LOGIN_REQUEST_CODE);
        }
    }

    @Override
    public void checkLoginFailMsg(String msg) {
        IGBToast.makeText(this, msg);
    }

    private void updateCart() {
        // Forwards to the presenter's cart update; it is called after a successful add to cart.
        mPresenter.updateCart();
    }
}
