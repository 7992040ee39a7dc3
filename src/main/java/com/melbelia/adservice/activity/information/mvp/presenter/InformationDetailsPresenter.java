/*
 * Drives the article details screen. initFir fetches one article by id and fills the title, header
 * image, WebView body and comment list, while refresh fetches it again but rebuilds only the
 * comments. The HTML body goes through getHtmlContent, which fits every image to the view width,
 * and loadWebViewConten then configures the WebView and loads it. mTitle keeps the last loaded
 * title for callers, and openPostCommentActivity passes the article id to the comment screen.
 */
package com.melbelia.adservice.activity.information.mvp.presenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melbelia.adservice.activity.information.InformationDetailsActivity;
import com.melbelia.adservice.activity.information.PostCommentActivity;
import com.melbelia.adservice.activity.information.adapter.InformationCommentAdapter;
import com.melbelia.adservice.activity.information.bean.InformationListDetailstBean;
import com.melbelia.adservice.activity.information.mvp.model.InformationDetailsModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.Dp2PxUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InformationDetailsPresenter extends BasePresenter<InformationDetailsActivity, InformationDetailsModelImp> {

    /**
     * Empty until an initFir request succeeds, then the latest article title; refresh never
     * changes it.
     */
    private String mTitle="";

    public String getmTitle() {
        return mTitle;
    }

    public InformationDetailsPresenter(MBaseActivity mainActivity) {
        super(mainActivity);
    }

    @Override
    protected InformationDetailsModelImp getModel() {
        return new InformationDetailsModelImp();
    }

    /**
     * Puts the article id in a Bundle under the fixed key "0x0000025" and hands it to
     * PostCommentActivity.open.
     */
    public void openPostCommentActivity(String incomeId) {
        Bundle bundle = new Bundle();
        bundle.putString("0x0000025", incomeId);
        PostCommentActivity.open(activity,bundle);
    }
    /**
     * Comments from the response are appended with addData, so the adapter must start empty for
     * the list to show only this article's comments.
     */
    public void initFir(String informationId, TextView tvInformationDetailsTitle, ImageView ivInformationDetailsPic, WebView webView,
                        InformationCommentAdapter mAdapter, RecyclerView mRv){
        activity.showLoading();
        ApiHelper.INFORMATION_Api
                .loadInformationListDetails(informationId)
                .enqueue(new CallBack<InformationListDetailstBean.ObjectBean>() {
                    @Override
                    public void success(InformationListDetailstBean.ObjectBean response) {
                        tvInformationDetailsTitle.setText(response.getTitle());
                        mTitle=response.getTitle();

                        // Bold and a size of 70 are set on the title's own TextPaint; Paint sizes
                        // are in pixels, not sp.
                        TextPaint tp = tvInformationDetailsTitle.getPaint();
                        tp.setFakeBoldText(true);
                        tp.setTextSize(70);
                        // The image load is posted to the view's message queue, so it starts after
                        // this callback returns.
                        ivInformationDetailsPic.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(activity).asBitmap().load(HttpHelper.imageUrl+response.picPath).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            ivInformationDetailsPic.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        });
                       // The WebView loads asynchronously; the client set in loadWebViewConten
                       // shows the overlay again when the page starts and dismisses it when the
                       // page finishes.
                       loadWebViewConten(webView, response.getContent());
                        mAdapter.addData(response.getComment());
                        mRv.setLayoutManager(new LinearLayoutManager(activity));
                        mRv.setAdapter(mAdapter);
                        mRv.setNestedScrollingEnabled(false);
                        activity.dismissLoading();
                    }

                    @Override
                    public void fail(String errorCode, String errorMessage) {
                        activity.showToast("\u7f51\u7edc\u9519\u8bef");
                        activity.dismissLoading();

                    }
                });
    }
    /**
     * 加载详细内容
     *
     * @param mWebView
     * @param htmlContent
     */
    private void loadWebViewConten(WebView mWebView, String htmlContent) {
        // Settings are applied again on every call: JavaScript and DOM storage are on, file access
        // is off and caching is disabled, so each load fetches its resources from the network.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);

        // setMixedContentMode exists only from API 21; compatibility mode lets some plain-http
        // content load inside a secure page.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // A single value, Dp2PxUtil.px2dip(activity, 60) cast to int, sets the minimum, default
        // and fixed-width font sizes alike.
        mWebView.getSettings().setMinimumFontSize((int) Dp2PxUtil.px2dip(activity, 60));
        mWebView.getSettings().setDefaultFontSize((int) Dp2PxUtil.px2dip(activity, 60));
        mWebView.getSettings().setDefaultFixedFontSize((int) Dp2PxUtil.px2dip(activity, 60));
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isWebUrl(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // activity 已结束时不再显示加载框
                if (activity != null && !activity.isFinishing()) {
                    // 页面开始加载的时候，阻止图片显示，等页面加载完成后再显示
                    mWebView.getSettings().setBlockNetworkImage(true);
                    // Each page start, including links followed through shouldOverrideUrlLoading,
                    // shows the overlay that onPageFinished then dismisses.
                    activity.showLoading();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // activity 已结束时不再关闭加载框
                if (activity != null && !activity.isFinishing()) {
                    // Network images blocked at page start are released here, so they load after
                    // the page text.
                    mWebView.getSettings().setBlockNetworkImage(false);
                    activity.dismissLoading();
                }
            }
        });


        if (htmlContent != null) {
            // With about:blank as the base, relative links have no origin, so only absolute image
            // sources can load; null content skips loading, but the settings and client above
            // still apply.
            mWebView.loadDataWithBaseURL("about:blank", getHtmlContent(htmlContent), "text/html", "UTF-8", "");
        }
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * 给所有图片加上自适应宽度的样式
     *
     * @param html
     * @return
     */
    public String getHtmlContent(String html) {
        // Jsoup wraps a fragment into a full html, head and body document, so the returned string
        // is that whole document even when no image is found.
        Document doc = Jsoup.parse(html);
        Elements imgs = doc.getElementsByTag("img");
        if (imgs.size() == 0) {
            return doc.toString();
        }
        for (Element img : imgs) {


            // The style attribute is overwritten, not merged: an img with style="width:800px" ends
            // up with only max-width:100%;height:auto;, which shrinks wide images to the view
            // width and keeps their aspect ratio.
            img.attr("style", "max-width:100%;height:auto;");
        }


        return doc.toString();
    }
    public void refresh(String informationId, InformationCommentAdapter mAdapter, RecyclerView mRv) {
        // Old comments are cleared and the list redrawn before the request, so on failure the list
        // stays empty.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        activity.showLoading();
        ApiHelper.INFORMATION_Api
                .loadInformationListDetails(informationId)
                .enqueue(new CallBack<InformationListDetailstBean.ObjectBean>() {
                    @Override
                    public void success(InformationListDetailstBean.ObjectBean response) {
                        mAdapter.addData(response.getComment());
                        mRv.requestFocus();
                        // Scrolls to three items before the end: with 10 comments the target
                        // position is 7.
                        mRv.scrollToPosition(mAdapter.getData().size()-3);
                        activity.dismissLoading();
                    }

                    @Override
                    public void fail(String errorCode, String errorMessage) {
                        activity.showToast("\u7f51\u7edc\u9519\u8bef");
                        activity.dismissLoading();

                    }
                });
    }
}
