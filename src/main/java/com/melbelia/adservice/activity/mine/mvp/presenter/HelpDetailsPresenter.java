/*
 * Shows one help article. loadDate asks the model for it by id, puts the title into a TextView,
 * and renders the body in a WebView after getHtmlContent restyles every img tag to fit the width.
 * The loading and error callbacks do nothing, so a failed load leaves the views as they were.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.webkit.WebView;
import android.widget.TextView;

import com.melbelia.adservice.activity.mine.HelpDetailsActivity;
import com.melbelia.adservice.activity.mine.mvp.inter.OnGetHelpCenterDetailsDate;
import com.melbelia.adservice.activity.mine.mvp.model.HelpDetailsModelImp;
import com.melbelia.adservice.bean.mine.HelpCenterDetailsBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HelpDetailsPresenter extends BasePresenter<HelpDetailsActivity, HelpDetailsModelImp> {

    public HelpDetailsPresenter(MBaseActivity activity) {
        super(activity);
    }


    @Override
    protected HelpDetailsModelImp getModel() {
        return new HelpDetailsModelImp();
    }

    public void loadDate(String id, final TextView title, final WebView content) {
        model.getHelpCenterDetails(id, new OnGetHelpCenterDetailsDate() {
            @Override
            public void success(HelpCenterDetailsBean.ObjectBean body) {
                // The views are touched directly here, so this callback has to arrive on the main
                // thread.
                title.setText(body.getTitle());
                // Uses the base URL about:blank, text/html in UTF-8, and an empty history URL.
                content.loadDataWithBaseURL("about:blank", getHtmlContent(body.getContent()), "text/html", "UTF-8", "");
            }

            @Override
            public void dimissLoading() {

            }

            @Override
            public void reuqestError(String code, String msg) {

            }

            @Override
            public void showLodaing() {

            }
        });
    }


    /**
     * Jsoup.parse wraps the fragment in a full html/head/body document, and toString returns that
     * whole document. Each img gets a style of max-width:100% and auto height, which replaces any
     * style it had. For example, a 1200 px image in a 360 px wide WebView is scaled to 360 px with
     * its aspect ratio kept.
     */
    public String getHtmlContent(String html) {
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        if (elements.size() != 0) {
            for (Element element : elements) {
                element.attr("style", "max-width:100%;height:auto;");
            }
        }
        return doc.toString();
    }


}
