/*
 * Fetches the about-us data through ApiHelper.MINE_API and hands it to an OnGetAboutusListener.
 * The request runs inside the listener's loading indicator.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.AboutUsBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnGetAboutusListener;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

public class AboutUsModelImp implements AboutUsModelInter {
    @Override
    public void aboutUs(OnGetAboutusListener listener) {
        // Loading is shown before the request is queued. Both outcomes below hide it before
        // reporting, so the spinner is cleared before the view handles the result or the error.
        listener.showLodaing();
        ApiHelper.MINE_API.aboutUs().enqueue(new CallBack<AboutUsBean.ObjectBean>() {
            @Override
            public void success(AboutUsBean.ObjectBean bean) {
                listener.dimissLoading();
                listener.onSuccessListener(bean);
            }

            @Override
            public void fail(String code, String message) {
                listener.dimissLoading();
                listener.reuqestError(code,message);
            }
        });
    }
}
