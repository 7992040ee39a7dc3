/*
 * Drives the ad placement detail screen. loadFir fetches one record by id and gives it to the
 * view. revoke asks the server to repeal the ad. A successful revoke shows a toast, closes the
 * activity and posts a MessageEvent on the default EventBus so that subscribers can react.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.AdPutDetailsActivity;
import com.melbelia.adservice.activity.mine.bean.AdPutRecordDetailBean;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.model.AdPutRecordDetailsModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import org.greenrobot.eventbus.EventBus;

public class AdPutDetailsPresenter extends BasePresenter<AdPutDetailsActivity, AdPutRecordDetailsModelImp> {
    public AdPutDetailsPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdPutRecordDetailsModelImp getModel() {
        return new AdPutRecordDetailsModelImp();
    }

    public void loadFir(String id) {
        ApiHelper.MINE_API.loadAdPutRecordDetails(id).enqueue(new CallBack<AdPutRecordDetailBean>() {
            @Override
            public void success(AdPutRecordDetailBean bean) {
                getView().loadFirSuc(bean);
            }

            @Override
            public void fail(String code, String msg) {
                // A load failure only shows the message as a toast. The view gets no error state.
                getView().showToast(msg);
            }
        });
    }

    public void revoke(String id) {
        // Loading is shown before the request and dismissed in both callbacks, so the spinner does
        // not stay up after a reply.
        getView().showLoading();
        ApiHelper.MINE_API.repealAd(id).enqueue(new CallBack<String>() {
            @Override
            public void success(String bean) {
                ToastUtils.showToast(activity,"撤销成功");
                getView().dismissLoading();
                activity.finish();
                // The event is posted after finish is called. finish does not stop the rest of
                // this method, so the post still happens.
                EventBus.getDefault().post(new MessageEvent("0x0003"));
            }

            @Override
            public void fail(String code, String msg) {
                ToastUtils.showToast(activity,"撤销失败");
                getView().dismissLoading();
            }
        });
    }
}
