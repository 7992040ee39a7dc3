/*
 * Checks and submits a text advertisement. sense validates the content and title fields, puts them
 * in a map with the order ids, and posts it. On success it shows a toast, opens
 * AdPutSuccessActivity and finishes this screen. On failure it shows the server's message.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.activity.mine.AdPutSuccessActivity;
import com.melbelia.adservice.activity.mine.AdSenseTextActivity;
import com.melbelia.adservice.activity.mine.bean.AdSenseTextBean;
import com.melbelia.adservice.activity.mine.mvp.model.AdSenseModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AdSenseTextPresenter extends BasePresenter<AdSenseTextActivity, AdSenseModelImp> {
    public AdSenseTextPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdSenseModelImp getModel() {
        return new AdSenseModelImp();
    }

    /**
     * length is the largest content length allowed, in characters. orderIds is sent exactly as
     * given.
     */
    public void sense(EditText adContent, EditText adTitle, String orderIds, int length) {
        // The checks run in order: content empty, title empty, content too long. The first failing
        // check shows a toast and returns, so one tap shows at most one message.
        if (TextUtils.isEmpty(adContent.getText().toString())) {
            activity.showToast("内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(adTitle.getText().toString())) {
            activity.showToast("标题不能为空");
            return;
        }
        // With length 200, content of 200 characters passes and 201 is rejected. The title's
        // length is never checked.
        if (adContent.getText().toString().length() > length) {
            activity.showToast("评价正文最多输入" + length + "字");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderIds", orderIds);
        params.put("adContent", adContent.getText().toString());
        params.put("adTitle", adTitle.getText().toString());
        // Loading appears only after validation passes and is dismissed in both callbacks.
        activity.showLoading();
        ApiHelper.MINE_API.adSenseText(params).enqueue(new CallBack<AdSenseTextBean>() {
            @Override
            public void success(AdSenseTextBean bean) {
                activity.dismissLoading();
                activity.showToast("投放成功");
                AdPutSuccessActivity.open(activity);
                activity.finish();
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showToast(msg);
            }
        });
    }
}
