/*
 * Shows one notice as a web page. launch packs a relative page path, the community id and a title
 * into the intent. init reads the path back, adds the API base URL when it has no http or https
 * scheme, sets up the WebView and loads it. No presenter is created, so the content comes only
 * from the WebView request.
 */
package com.melbelia.adservice.activity.wuye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.mvp.presenter.NoticePresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.NoticeDetailViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.LogUtil;

public class ActivityWuyeNoticeDetail extends MBaseActivity<NoticePresenter, ActivityWuyeNoticeDetail> implements NoticeDetailViewInter {

    public static void launch(Activity activity, int noticeId, int community_id, String title) {
        Intent intent = new Intent(activity, ActivityWuyeNoticeDetail.class);
        // The path is relative, e.g. noticeId 42 gives notice/detail/42.jhtml, and init completes
        // it with the base URL.
        intent.putExtra("I_K_1", "notice/detail/" + noticeId + ".jhtml");
        intent.putExtra("I_K_2", community_id);
        intent.putExtra("I_K_3", title);
        ((MBaseActivity) activity).startActivity(intent);
    }

    private String url;
    private String title;
    @BindView(R.id.web)
    WebView webView;

    int community_id = 0;
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("公告详情");
        // The I_K_1 extra must be present, because url is dereferenced by startsWith before the
        // emptiness check below.
        url = getIntent().getStringExtra("I_K_1");
        community_id = getIntent().getIntExtra("I_K_2", 0);
        // relative paths are resolved against the API base URL
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // The two parts are joined with no separator added, e.g. the base URL followed
            // directly by notice/detail/42.jhtml.
            url = HttpHelper.baseUrl + url;

        }
        LogUtil.i("url-->" + url);
        WebSettings webSettings = webView.getSettings();

        webSettings.setAllowFileAccess(true);//设置支持file协议
        // 支持javascript

        webSettings.setJavaScriptEnabled(true);

        // DOM storage, database and app cache let the page's scripts keep data locally.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(false);

        webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
        if (!TextUtils.isEmpty(url))
            webView.loadUrl(url);
    }

    @Override
    protected NoticePresenter getPresenter() {
        // Returns no presenter; the WebView fetches the content itself.
        return null;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
