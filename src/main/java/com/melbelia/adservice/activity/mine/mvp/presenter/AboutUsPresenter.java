/*
 * Fills the about-us screen with server data. aboutUs asks the AboutUsModelImp for the content. On
 * success it loads the logo with Glide and sets the title, the rich-text body and the installed
 * app's version name. The model's loading and error signals go straight to the view's matching
 * methods.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melbelia.adservice.activity.mine.AboutUsActivity;
import com.melbelia.adservice.activity.mine.WebViewFragment;
import com.melbelia.adservice.activity.mine.adapter.bean.AboutUsBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnGetAboutusListener;
import com.melbelia.adservice.activity.mine.mvp.model.AboutUsModelImp;
import com.melbelia.adservice.utils.PackageUtils;
import com.melbelia.adservice.utils.ThumbUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.LogUtil;

public class AboutUsPresenter extends BasePresenter<AboutUsActivity,AboutUsModelImp>{
    private WebViewFragment detailFragment;

    public AboutUsPresenter(MBaseActivity activity) {
        super(activity);
    }
    @Override
    protected AboutUsModelImp getModel() {
        return new AboutUsModelImp();
    }

    /**
     * The four views are written only in the success callback, so they keep their current contents
     * when the request fails.
     */
    public void aboutUs(ImageView logo, TextView title, TextView version, TextView content){
        model.aboutUs(new OnGetAboutusListener() {
            @Override
            public void onSuccessListener(AboutUsBean.ObjectBean response) {
                // The view updates are posted to the UI thread, so the callback can deliver on any
                // thread. The log call below runs on the callback's own thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The picture path is appended to HttpHelper.imageUrl and sized with
                        // ThumbUtils.thumb at s200 before Glide loads it as a bitmap.
                        Glide.with(activity).asBitmap().load(ThumbUtils.thumb(HttpHelper.imageUrl+response.getPicPath(), ThumbUtils.s200)).into(logo);
                        title.setText(response.getTitle());
                        // Html.fromHtml turns the server's HTML into styled text, so the markup
                        // renders instead of appearing as raw tags.
                        content.setText(Html.fromHtml(response.getContent()));
                        // The version comes from the installed package, not from the response.
                        version.setText(String.valueOf(PackageUtils.getVersionName(activity)));
                    }
                });
                LogUtil.e("ssa",response.toString());
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String code, String msg) {
                getView().showErrorMsg(code,msg);
            }
        });
    }
}
