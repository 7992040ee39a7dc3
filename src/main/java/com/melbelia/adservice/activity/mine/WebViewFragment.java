/*
 * Shows either a web address or an HTML fragment in a WebView hosted by a fragment. The factory
 * stores both values as arguments. firstInit reads them, configures the WebView with JavaScript
 * and file access, no caching, and image loading held back until a page finishes, then calls load.
 * load prefers the address and falls back to the HTML, which getHtmlContent rewrites so images
 * scale to the view's width.
 */
package com.melbelia.adservice.activity.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.forward.androids.base.BaseFragment;

import com.melbelia.adservice.R;
import com.netease.nim.avchatkit.common.log.LogUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebViewFragment extends BaseFragment {

    @BindView(R.id.ll)
    LinearLayout mLL;
    @BindView(R.id.web_view)
    WebView mWebView;
    private String mUrl;
    private String mContent;

    public static WebViewFragment getInstances(String url,String content){
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle =new Bundle();
        bundle.putString("url",url);
        bundle.putString("content",content);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebViewFragment getInstances() {
        // The empty address and null content make the load call in firstInit do nothing until load
        // is called again with real values.
        return getInstances("",null);
    }


    @Override
    protected void firstInit(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
            mContent = getArguments().getString("content");
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this same WebView instead of being handed to another
                // app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Network images stay blocked from page start until onPageFinished, so text
                    // renders first; the activity checks skip the settings change once the host is
                    // gone.
                    mWebView.getSettings().setBlockNetworkImage(true);//设置网络图片加载

                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    //显示图片
                    mWebView.getSettings().setBlockNetworkImage(false);
                }
            }
        });

        load(mUrl, mContent);

    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    public void load(String url, String content) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            LogUtil.i("WebViewActivity", "load url " + url);
            mWebView.loadUrl(url);
        } else if (content != null) {
            // Content is used only when the address is null or empty.
            mWebView.loadDataWithBaseURL("about:blank", getHtmlContent(content), "text/html", "UTF-8", "");//这种写法可以正确解码
        }
    }

    public String getHtmlContent(String htmlText) {
        Document doc = Jsoup.parse(htmlText);
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() != 0) {
            for (Element element : elements) {
                // Each img element's style attribute is replaced, not extended, capping width at
                // the container and keeping the aspect ratio.
                element.attr("style", "max-width:100%;height:auto;");
            }
        }
        return doc.toString();

    }



    @Override
    protected int getViewId() {
        return R.layout.fragment_webview;
    }
}
