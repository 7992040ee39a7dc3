/*
 * Requests the detail of one pass by id and forwards the result to the pass detail screen. Success
 * passes the parsed object, while failure passes only the server message and drops the error code.
 * No loading indicator is shown while the request is in flight.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.ActivityWuyePassDetail;
import com.melbelia.adservice.activity.wuye.bean.PassDetailInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.PassModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

public class PassDetailPresenter extends BasePresenter<ActivityWuyePassDetail, PassModelImp> {
    public PassDetailPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected PassModelImp getModel() {
        return new PassModelImp();
    }

    /**
     * 通行证详情
     */
    public void loadPassDetail(int id) {
        // The id is sent as given with no range check, unlike the bill lookup, which leaves out
        // non-positive ids.
        ApiHelper.WUYE_API.getPassDetail(id).enqueue(new CallBack<PassDetailInfo>() {
            @Override
            public void success(PassDetailInfo response) {
                getView().loadPassDetailSuc(response);
            }

            @Override
            public void fail(String code, String msg) {
                getView().loadPassDetailFail(msg);
            }
        });
    }

}
