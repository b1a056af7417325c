/*
 * Shows one news article natively: the title and date go into text views, and the HTML body,
 * processed by HtmlUtils.jsoup, is loaded into a WebView. initData reads the article id from the
 * launch intent and asks the presenter for the detail and a page-view report. The presenter then
 * calls back with the detail, the optional previous and next articles, and the hot list. Links
 * inside the WebView are handed to UrlUtil, and HTML5 full-screen views are laid over the window
 * decor. Tapping a hot, previous or next article opens another instance of this activity with that
 * id.
 */
package com.valvivik.igamebuy.module.native_news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.base.BaseActivity;
import com.valvivik.igamebuy.bean.news_and_announcements.HotArticleBean;
import com.valvivik.igamebuy.databinding.IgbInformationActivityBinding;
import com.valvivik.igamebuy.module.native_news.adapter.HotArticleAdapter;
import com.valvivik.igamebuy.module.native_news.business_object.RelatedArticleDetail;
import com.valvivik.igamebuy.utils.HtmlUtils;
import com.valvivik.igamebuy.utils.UrlUtil;

import java.util.List;

public class IGBNativeNewsA extends BaseActivity<IGBNativeNewsP, IgbInformationActivityBinding> implements IGBNativeNewsC.View {
    /**
     * Intent extra key shared by launch and initData.
     */
    private static final String ARTICLE_ID = "articleId";
    private static final String TAG = "IGBNativeNewsA";
    /**
     * Passed to UrlUtil when a link tapped in the WebView starts another screen.
     */
    public static final int REQUEST_CODE = 100;

    /**
     * Set from the intent extra; it is null if the activity was started without one.
     */
    private String mArticleId;

    /**
     * Each call starts a new instance, so following related articles stacks screens.
     */
    public static void launch(Context context, String ArticleId) {
        Intent intent = new Intent(context, IGBNativeNewsA.class);
        intent.putExtra(ARTICLE_ID, ArticleId);
        context.startActivity(intent);
    }

    @Override
    protected IgbInformationActivityBinding getViewBinding() {
        return IgbInformationActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IGBNativeNewsP createPresenter() {
        return new IGBNativeNewsP(this);
    }

    @Override
    protected void initData() {
        // The id is sent unchanged to both requests; a missing extra sends null to both.
        mArticleId = getIntent().getStringExtra(ARTICLE_ID);
        getPresenter().getArticleDetail(mArticleId);
        getPresenter().addArticlePV(mArticleId);
    }

    @Override
    protected void initView() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so a chain of opened articles is dismissed at once.
        if (btnClose != null) {
            btnClose.setVisibility(View.VISIBLE);
            btnClose.setOnClickListener(v -> finishAffinity());
        }

        WebSettings webSettings = binding.includeContent.webviewInformation.getSettings();
        // 支持JS交互
        webSettings.setJavaScriptEnabled(true);

        // Lets a page loaded over HTTPS still fetch HTTP resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Zoom controls and pinch zoom are all switched off, so the article stays at the scale the
        // page lays out.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);

        binding.includeContent.webviewInformation.setWebChromeClient(new WebChromeClient() {

            // Full-screen state: a non-null mCustomView means a custom view is currently shown.
            private View mCustomView;
            private FrameLayout mFullscreenContainer;
            private CustomViewCallback mCustomViewCallback;
            private int mOriginalSystemUiVisibility;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second request while one is already showing is refused by reporting it hidden
                // right away.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                // Saved so onHideCustomView can restore the exact previous flags rather than
                // clearing them.
                mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();

                mCustomView = view;
                mCustomViewCallback = callback;

                // The container is added to the decor view, so it covers the whole window,
                // including the toolbar.
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                mFullscreenContainer = new FrameLayout(IGBNativeNewsA.this);
                mFullscreenContainer.addView(mCustomView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                decor.addView(mFullscreenContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // 设置全屏标志（隐藏状态栏和导航栏）
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            @Override
            public void onHideCustomView() {
                // Reverses onShowCustomView: it removes the container, clears the view state, and
                // tells the WebView through the saved callback.
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                decor.removeView(mFullscreenContainer);
                mFullscreenContainer = null;
                mCustomView = null;
                mCustomViewCallback.onCustomViewHidden();

                // 恢复原始的系统UI可见性标志
                getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            }
        });

        binding.includeContent.webviewInformation.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return UrlUtil.launchActivityWithUrl(IGBNativeNewsA.this, uri, REQUEST_CODE);
            }
        });
    }


    @Override
    public void getHotArticleSuccess(List<HotArticleBean.DataBean> data) {
        // These views are made visible only here; getHotArticleFail does nothing, so on failure
        // they keep their layout visibility.
        binding.includeContent.tvInformationHot.setVisibility(View.VISIBLE);
        binding.includeContent.imgInformationHot.setVisibility(View.VISIBLE);
        binding.includeContent.rlInformationHot.setVisibility(View.VISIBLE);

        // Two columns; a new layout manager and adapter are set on each call.
        binding.includeContent.rlInformationHot.setLayoutManager(new GridLayoutManager(this, 2));
        HotArticleAdapter hotArticleAdapter = new HotArticleAdapter(this, data, position -> {
            // Reads the id from the same list given to the adapter, at the clicked position.
            IGBNativeNewsA.launch(IGBNativeNewsA.this, String.valueOf(data.get(position).id));
        });
        binding.includeContent.rlInformationHot.setAdapter(hotArticleAdapter);
        hotArticleAdapter.notifyDataSetChanged();
    }

    @Override
    public void setArticleDetail(String title, String time, String content) {
        binding.includeContent.tvInformationTitle.setText(title);
        binding.includeContent.tvInformationDate.setText(time);
        // With a null base URL the page loads as about:blank, so relative paths in the HTML have
        // no origin to resolve against.
        String htmlCode = HtmlUtils.jsoup(this, content);
        binding.includeContent.webviewInformation.loadDataWithBaseURL(null, htmlCode, "text/html", "UTF-8",null);
    }

    @Override
    public void setPreArticle(RelatedArticleDetail relatedArticleDetail) {

        // The previous-article footer becomes visible only when the presenter finds a previous
        // article.
        binding.includeContent.tvInformationPre.setVisibility(View.VISIBLE);
        binding.includeContent.imgIgbInformationFooterPre.setVisibility(View.VISIBLE);
        binding.includeContent.tvIgbInformationFooterPre.setVisibility(View.VISIBLE);
        // The error icon serves as both placeholder and failure image, so a failed picUrl load
        // still fills the slot.
        Glide.with(this)
                .load(relatedArticleDetail.picUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(binding.includeContent.imgIgbInformationFooterPre);
        binding.includeContent.tvIgbInformationFooterPre.setText(relatedArticleDetail.title);

        // One listener is shared by the label, image and title, so tapping any of them opens that
        // article.
        View.OnClickListener listener = v -> {
            IGBNativeNewsA.launch(IGBNativeNewsA.this, String.valueOf(relatedArticleDetail.id));
        };

        binding.includeContent.tvInformationPre.setOnClickListener(listener);
        binding.includeContent.imgIgbInformationFooterPre.setOnClickListener(listener);
        binding.includeContent.tvIgbInformationFooterPre.setOnClickListener(listener);
    }

    @Override
    public void setNextArticle(RelatedArticleDetail relatedArticleDetail) {
        // Mirrors setPreArticle for the next-article footer views.
        binding.includeContent.tvInformationNext.setVisibility(View.VISIBLE);
        binding.includeContent.imgIgbInformationFooterNext.setVisibility(View.VISIBLE);
        binding.includeContent.tvIgbInformationFooterNext.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(relatedArticleDetail.picUrl)
                .placeholder(R.drawable.igb_error_img_icon)
                .error(R.drawable.igb_error_img_icon)
                .into(binding.includeContent.imgIgbInformationFooterNext);
        binding.includeContent.tvIgbInformationFooterNext.setText(relatedArticleDetail.title);

        View.OnClickListener listener = v -> {
            IGBNativeNewsA.launch(IGBNativeNewsA.this, String.valueOf(relatedArticleDetail.id));
        };

        binding.includeContent.tvInformationNext.setOnClickListener(listener);
        binding.includeContent.imgIgbInformationFooterNext.setOnClickListener(listener);
        binding.includeContent.tvIgbInformationFooterNext.setOnClickListener(listener);
    }

    /**
     * Failures leave the screen as it is, with no message shown.
     */
    @Override
    public void getHotArticleFail(String message) {

    }

    @Override
    public void getArticleDetailFail(String message) {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history of links that loaded in place, then leaves
        // the activity.
        if (binding.includeContent.webviewInformation.canGoBack()) {
            binding.includeContent.webviewInformation.goBack();
        } else {
            super.onBackPressed();
        }
    }

}
