/*
 * Fetches the community list from the server and passes the result to an OnCommunityCallBack: the
 * List<CommInfo> goes to success, and a failure's code and message go to reuqestError.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnCommunityCallBack;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class ShareCommunityModelImp implements ShareCommunityModelInter {

    @Override
    public void FirstLoadDate(OnCommunityCallBack callBack) {
        // The call is enqueued, so FirstLoadDate returns before either callback runs.
        ApiHelper.WUYE_API.getCheckCommunitysList().enqueue(new CallBack<List<CommInfo>>() {
            @Override
            public void success(List<CommInfo> bean) {
                callBack.success(bean);
            }

            @Override
            public void fail(String code, String msg) {
                callBack.reuqestError(code, msg);
            }
        });
    }
}
