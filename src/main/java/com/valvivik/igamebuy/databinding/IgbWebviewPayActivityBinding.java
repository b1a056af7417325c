/*
 * Binds the igb_webview_pay_activity layout: a LinearLayout root containing one required WebView.
 * inflate creates the tree and passes it to bind. bind resolves the WebView by id and stores both
 * references. The binding holds the WebView but does not configure or load it.
 */
package com.valvivik.igamebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvivik.igamebuy.R;

public final class IgbWebviewPayActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView igbWebviewPay;

    private IgbWebviewPayActivityBinding(@NonNull LinearLayout rootView,
            @NonNull WebView igbWebviewPay) {
        this.rootView = rootView;
        this.igbWebviewPay = igbWebviewPay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IgbWebviewPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IgbWebviewPayActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent without being attached; when attachToParent is
        // true, the next step attaches it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.igb_webview_pay_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IgbWebviewPayActivityBinding bind(@NonNull View rootView) {
        // A single required lookup, so it throws straight away when missing, with the id's
        // resource name in the message.
        int id = R.id.igb_webview_pay;
        WebView igbWebviewPay = ViewBindings.findChildViewById(rootView, id);
        if (igbWebviewPay == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout; any other type fails on this cast after the WebView was
        // found.
        return new IgbWebviewPayActivityBinding((LinearLayout) rootView, igbWebviewPay);
    }
}
