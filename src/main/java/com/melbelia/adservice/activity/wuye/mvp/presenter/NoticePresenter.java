/*
 * Loads one page of community notices for the notice list screen and hands the result back to it.
 * On failure, the view learns only that loading failed and gets no code or message.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.ActivityWuyeNoticeList;
import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.NoticeModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class NoticePresenter extends BasePresenter<ActivityWuyeNoticeList, NoticeModelImp> {
    public NoticePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected NoticeModelImp getModel() {
        return new NoticeModelImp();
    }

    public void loadOrderList(int pageIndex,int communityId) {
        // The community id and page index are sent as strings, and the page size is fixed at 10.
        // A failure stops the refresh and load-more spinners.
        ApiHelper.WUYE_API.getNoticeList(communityId+"",pageIndex + "", "10").enqueue(new CallBack<List<NoticeInfo>>() {
            @Override
            public void success(List<NoticeInfo> response) {
                // The list is passed through without a check, so the view receives a null or empty
                // list as it is.
                getView().loadNoticeListSuc(response);
            }

            @Override
            public void fail(String code, String msg) {
                // The failure code and message are dropped here because the view callback takes no
                // arguments.
                getView().loadNoticeListFail();
            }
        });
    }
}
