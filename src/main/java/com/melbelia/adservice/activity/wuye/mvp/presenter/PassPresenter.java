/*
 * Loads one page of the user's passes for the pass list screen. Unlike the notice list, it sends
 * no community id. On success the list goes to the view unchanged, while failure calls a
 * no-argument callback, so the error code and message are discarded.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.ActivityWuyePassList;
import com.melbelia.adservice.activity.wuye.bean.PassInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.PassModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class PassPresenter extends BasePresenter<ActivityWuyePassList, PassModelImp> {
    public PassPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected PassModelImp getModel() {
        return new PassModelImp();
    }

    /**
     * pageIndex is passed straight through, so whether the first page is 0 or 1 is settled between
     * the caller and the server.
     */
    public void loadPassList(int pageIndex) {
        // The page index is sent as a string with a fixed page size of 10. A failure stops the
        // refresh and load-more spinners.
        ApiHelper.WUYE_API.getPassList(pageIndex + "", "10").enqueue(new CallBack<List<PassInfo>>() {
            @Override
            public void success(List<PassInfo> response) {
                getView().loadPassListSuc(response);
            }

            @Override
            public void fail(String code, String msg) {
                getView().loadPassListFail();
            }
        });
    }
}
