/*
 * Pager page that renders one benefit's HTML in a locked-down WebView. newInstance stores the id,
 * title and HTML in the argument bundle so the page can be rebuilt after the fragment is
 * recreated. onCreateView reads only the HTML, passes it through HtmlUtils.jsoup and loads it.
 * onDestroyView tears the WebView down each time the view is discarded.
 */
package com.valvivik.igamebuy.module.benefits_intro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valvivik.igamebuy.R;
import com.valvivik.igamebuy.utils.HtmlUtils;

public class BenefitIntroFragment extends Fragment {
    private static final String ARG_ID = "arg_id";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_HTML = "arg_html";
    private WebView webView;

    /**
     * Use this factory rather than the constructor, because the arguments bundle is what the
     * system restores when it recreates the fragment.
     */
    public static BenefitIntroFragment newInstance(String id, String title, String html) {
        BenefitIntroFragment f = new BenefitIntroFragment();
        Bundle b = new Bundle();
        b.putString(ARG_ID, id);
        b.putString(ARG_TITLE, title);
        b.putString(ARG_HTML, html);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_benefit_intro_web, container, false);
        webView = root.findViewById(R.id.web);
        initWebView();

        // A missing arguments bundle or HTML entry loads an empty string, so the page still
        // renders, just blank.
        String html = "";
        if (getArguments() != null) {
            html = getArguments().getString(ARG_HTML, "");
        }
        // A null base URL makes relative links and images inside the HTML unresolvable against any
        // site.
        webView.loadDataWithBaseURL(null, HtmlUtils.jsoup(getContext(),html), "text/html", "utf-8", null);

        return root;
    }

    /**
     * Runs before any content is loaded, so the restrictions below apply to the first page too.
     */
    private void initWebView() {
        WebSettings s = webView.getSettings();
        // JavaScript is off, and file and content access are blocked, so the loaded HTML can only
        // display markup and images.
        s.setJavaScriptEnabled(false);
        s.setDomStorageEnabled(true);
        // This blocks plain-http resources from loading inside the page.
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        s.setAllowFileAccess(false);
        s.setAllowContentAccess(false);
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        // The transparent background lets the fragment's own layout colour show behind the HTML.
        webView.setBackgroundColor(0x00000000);

        // With a plain WebViewClient set, tapped links open inside this WebView and do not launch
        // another app.
        webView.setWebViewClient(new WebViewClient());

        // Consuming the long press, turning off haptics and marking the view not long-clickable
        // together stop text selection and the long-press menu.
        webView.setOnLongClickListener(v -> true);
        webView.setHapticFeedbackEnabled(false);
        webView.setLongClickable(false);
    }

    private String wrapHtml(String html) {
        String css = "<style>*{-webkit-user-select:none;user-select:none;} img{-webkit-touch-callout:none;}"
                + "body{margin:0;padding:16px;color:#111;font-size:14px;line-height:1.7;}"
                + "h2{margin:16px 0 8px;font-weight:600;}img{max-width:100%;height:auto;display:block;margin:8px 0;}"
                + "ul{padding-left:20px;}</style>";
        String meta = "<meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1'/>";
        return "<!doctype html><html><head>" + meta + css + "</head><body>" + html + "</body></html>";
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent before destroy() so it no longer draws in the
        // hierarchy being discarded. The pager can call onCreateView again later, and that
        // inflates a fresh WebView.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) parent.removeView(webView);
            webView.destroy();
        }
        super.onDestroyView();
    }
}
