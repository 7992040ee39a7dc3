/*
 * Fetches the agreement text straight through ApiHelper.MINE_API, not through the model made by
 * getModel, and writes its content as HTML into the TextView that init receives. A failed request
 * shows a toast through the view instead.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.text.Html;
import android.widget.TextView;

import com.melbelia.adservice.activity.mine.UserAgreemenActivity;
import com.melbelia.adservice.activity.mine.bean.UserAgreementBean;
import com.melbelia.adservice.activity.mine.mvp.model.UserAgreemenModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

public class UserAgreemenPresenter extends BasePresenter<UserAgreemenActivity, UserAgreemenModelImp> {


    public UserAgreemenPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected UserAgreemenModelImp getModel() {
        return new UserAgreemenModelImp();
    }

    public void init(TextView tvUserAgreement) {
        ApiHelper.MINE_API.userAgreement().enqueue(new CallBack<UserAgreementBean>() {
            @Override
            public void success(UserAgreementBean userAgreementBean) {
                // Html.fromHtml turns the markup into styled text, so tags in the content render
                // as formatting and are not shown literally.
                tvUserAgreement.setText(Html.fromHtml(userAgreementBean.getContent()));
            }

            @Override
            public void fail(String error_code, String error_msg) {
                getView().showToast("网络错误");
            }
        });
    }
}
