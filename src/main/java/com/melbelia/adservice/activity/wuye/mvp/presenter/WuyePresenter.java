/*
 * Backs the property home fragment by loading the user's communities and the first notice for a
 * community. Community data is not handed to the view directly but posted on the default EventBus,
 * so any subscriber registered for that type receives it. The notice lookup asks for a one-item
 * page and passes its first entry, or null, to the view.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melbelia.adservice.activity.wuye.WuyeFragment;
import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.WuyeModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class WuyePresenter extends BasePresenter<WuyeFragment, WuyeModelImp> {
    public WuyePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected WuyeModelImp getModel() {
        return new WuyeModelImp();
    }

    /**
     * The refresh layout may be null, in which case only the activity's loading indicator is
     * involved. When a layout is present, its spinner is stopped on both outcomes along with that
     * indicator.
     */
    public void getCommunityList(SwipeRefreshLayout refreshLayout) {
        activity.showLoading();
        ApiHelper.WUYE_API.getCommunityList().enqueue(new CallBack<CommunityInfo>() {
            @Override
            public void success(CommunityInfo response) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                activity.dismissLoading();
                if (response == null) {
                    return;
                }
                // A null response is dropped after the spinners stop, so subscribers only receive
                // a non-null community object.
                EventBus.getDefault().post(response);
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }

    public void loadNotice(int pageIndex, int communityId) {
        // Page size "1" limits the result to a single notice. An empty or null page sends null to
        // the view.
        ApiHelper.WUYE_API.getNoticeList(communityId + "", pageIndex + "", "1").enqueue(new CallBack<List<NoticeInfo>>() {
            @Override
            public void success(List<NoticeInfo> response) {
                LogUtil.i( " response != null && response.size() > 0" + (response != null && response.size() > 0));
                if (response != null && response.size() > 0) {
                    getView().loadNotice(response.get(0));
                } else {
                    getView().loadNotice(null);
                }
            }

            // A failure leaves the view untouched: no error is shown and no callback runs.
            @Override
            public void fail(String code, String msg) {

            }
        });
    }
}
