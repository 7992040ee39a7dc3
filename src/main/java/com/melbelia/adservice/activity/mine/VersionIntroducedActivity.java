package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.utils.PackageUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;

/**
 * 版本信息: its own title bar and a page naming the installed version.
 */
public class VersionIntroducedActivity extends MBaseActivity {

    ImageView mIvBack;
    TextView mTvTitle;
    ImageView mIvRight;
    TextView mTvRight;
    WebView mWebView;
    ProgressBar mProgressBar;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_version_introduced;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mTvTitle.setText("版本信息");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String html = "<h3>" + getString(R.string.app_name) + "</h3><p>当前版本：" + PackageUtils.getVersionName(this) + "</p>";
        mWebView.loadDataWithBaseURL("about:blank", html, "text/html", "UTF-8", "");
    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected com.norsarix.simgalibrary.base.BasePresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }
}
