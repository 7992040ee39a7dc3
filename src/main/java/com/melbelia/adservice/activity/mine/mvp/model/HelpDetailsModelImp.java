/*
 * Fetches the details of one help-center item by id through ApiHelper.MINE_API and passes the
 * typed result to an OnGetHelpCenterDetailsDate listener.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnGetHelpCenterDetailsDate;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.mine.HelpCenterDetailsBean;
import com.norsarix.simgalibrary.http.CallBack;

public class HelpDetailsModelImp implements HelpDetailsModelInter {
    @Override
    public void getHelpCenterDetails(String id, OnGetHelpCenterDetailsDate listener) {
        // No loading indicator is shown or dismissed around this request, and the id string is
        // forwarded unchanged.
        ApiHelper.MINE_API.HelpCenterDetails(id).enqueue(new CallBack<HelpCenterDetailsBean.ObjectBean>() {
            @Override
            public void success(HelpCenterDetailsBean.ObjectBean result) {
                listener.success(result);
            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }
}
