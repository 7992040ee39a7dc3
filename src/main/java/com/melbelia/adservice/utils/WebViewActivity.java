package com.melbelia.adservice.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.base.BaseViewInter;

/**
 * Shows a web page (or, without a url, an HTML string) under the base title bar.
 */
public class WebViewActivity extends MBaseActivity<BasePresenter, WebViewActivity> implements BaseViewInter {

    private WebView mWebView;
    private String mTitle;
    private String mUrl;
    private String mContent;

    /**
     * A url takes precedence over content; a url without a scheme gets "http://".
     */
    public static void startActivity(Context context, String title, String url, String content) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mTitle = bundle.getString("title");
            mUrl = bundle.getString("url");
            mContent = bundle.getString("content");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle == null ? "" : mTitle);
        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (!TextUtils.isEmpty(mUrl)) {
            if (!mUrl.startsWith("http")) {
                mUrl = "http://" + mUrl;
            }
            mWebView.loadUrl(mUrl);
        } else if (!TextUtils.isEmpty(mContent)) {
            mWebView.loadDataWithBaseURL("about:blank", mContent, "text/html", "UTF-8", "");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
