package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.HelpDetailsPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.HelpDetailsViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.Dp2PxUtil;

/**
 * 帮助详情
 */
public class HelpDetailsActivity extends MBaseActivity<HelpDetailsPresenter,HelpDetailsActivity> implements HelpDetailsViewInter {

    @BindView(R.id.tv_helpCenterDetails_title)
    TextView tvHelpCenterDetailsTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Set in onGetBundle and passed to the presenter in init. It is null when the bundle has no
     * entry under the key.
     */
    private String mHelpCenterId;

    @Override
    protected int getViewId() {
        return R.layout.activity_helpdetails;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getString returns null for a missing key, so an empty bundle leaves the id null.
        mHelpCenterId=bundle.getString("0x000001");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("帮助详情");
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices skip it. Where it runs,
        // pages may mix http and https content.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // All three font-size settings get the same value, 60 passed through px2dip and cut to an
        // int.
        mWebView.getSettings().setMinimumFontSize((int) Dp2PxUtil.px2dip(this, 60.0F));
        mWebView.getSettings().setDefaultFontSize((int) Dp2PxUtil.px2dip(this, 60.0F));
        mWebView.getSettings().setDefaultFixedFontSize((int) Dp2PxUtil.px2dip(this, 60.0F));

        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setAllowFileAccess(true);

        // LOAD_NO_CACHE makes every load go to the network, so the content is never served from
        // the WebView cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The client has two shouldOverrideUrlLoading overloads. The String form serves platforms
        // that don't call the WebResourceRequest form, and both keep links inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps the navigation inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                // Each page-start event has a matching finish check. Both return early once the
                // activity is closing, so the loading indicator is never shown or dismissed on a
                // finishing screen.
                if (isFinishing()) {
                    return;
                }
                // Network images are blocked while a page loads and unblocked in onPageFinished,
                // so the page text is laid out before images are fetched.
                mWebView.getSettings().setBlockNetworkImage(true);
                showLoading();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                mWebView.getSettings().setBlockNetworkImage(false);
                dismissLoading();
            }
            @RequiresApi(api = 21)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 自定义协议直接跳转页面
                try {

                    if (request.getUrl().toString().startsWith("youoku://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Any other URL is loaded in place, in the same way as the String overload.
                mWebView.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        // Runs after the client is set, so the presenter's first page load already gets the
        // loading and image-blocking behaviour.
        presenter.loadDate(mHelpCenterId,tvHelpCenterDetailsTitle,mWebView);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected HelpDetailsPresenter getPresenter() {
        return new HelpDetailsPresenter(this);
    }
    /**
     * 打开这个界面
     */
    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null, HelpDetailsActivity.class);
    }

    /**
     * 带参数跳转
     */
    public static void open(MBaseActivity baseActivity, Bundle bundle) {
        baseActivity.startActivity(bundle, HelpDetailsActivity.class);
    }
}
