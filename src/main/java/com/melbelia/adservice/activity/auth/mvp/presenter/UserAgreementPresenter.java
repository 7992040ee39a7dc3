/*
 * Reads use_argee.txt through CityJsonReadUtil.getJson, using the presenter's activity as the
 * context, and parses the JSON text into a UseAgreeBean with JsonUtil. userAgreement then renders
 * the bean's content as HTML into the TextView it is given. getModel builds a new
 * UserAgreementModelImp each time it is called, and this presenter pairs that model with
 * UserAgreementActivity as its view.
 */
package com.melbelia.adservice.activity.auth.mvp.presenter;

import android.text.Html;
import android.widget.TextView;

import com.melbelia.adservice.activity.auth.UserAgreementActivity;
import com.melbelia.adservice.activity.auth.mvp.model.UserAgreementModelImp;
import com.melbelia.adservice.bean.UseAgreeBean;
import com.melbelia.adservice.widget.citypickerview.CityJsonReadUtil;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.JsonUtil;


public class UserAgreementPresenter extends BasePresenter<UserAgreementActivity, UserAgreementModelImp> {

    public UserAgreementPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected UserAgreementModelImp getModel() {
        return new UserAgreementModelImp();
    }

    public void userAgreement(TextView textView) {
        String json = CityJsonReadUtil.getJson(activity, "use_argee.txt");

        UseAgreeBean bean = JsonUtil.fromJson(json, UseAgreeBean.class);
        String content = bean.getContent();

        // Html.fromHtml turns the markup in the content string into styled text, so the agreement
        // keeps its formatting in a plain TextView.
        textView.setText(Html.fromHtml(content));
    }

}
