/*
 * Presenter for the ad-put-record fragment that forwards list and repeal requests to its model and
 * turns each listener callback into calls on the fragment. A successful repeal first posts a
 * MessageEvent on the default EventBus, then shows a toast. The list load leaves its loading hooks
 * empty, while the repeal drives the fragment's loading display.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.presenter;

import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.AdPutRecordBean;
import com.melbelia.adservice.activity.mine.fragment.adputrecord.AdPutRecordFragment;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadAdPutRecordListCall;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnRepealAdCall;
import com.melbelia.adservice.activity.mine.fragment.mvp.model.AdPutRecordFragModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AdPutRecordFragPresenter extends BasePresenter<AdPutRecordFragment, AdPutRecordFragModelImp> {
    public AdPutRecordFragPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdPutRecordFragModelImp getModel() {
        return new AdPutRecordFragModelImp();
    }

    public void loadAdPutRecordList(Map<String, Object> map, int pageSize) {

        model.loadAdPutRecordList(map, new OnLoadAdPutRecordListCall() {
            @Override
            public void reuqestError(String code, String message) {
                // The server's code and message reach the fragment unchanged, unlike the repeal
                // error path.
                getView().showErrorMsg(code, message);
            }

            @Override
            public void success(List<AdPutRecordBean.ObjectBean> list) {
                getView().onDataComing(list);
            }

            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }
        });
    }

    public void repeal(String id) {
        model.repealAd(id, new OnRepealAdCall() {
            @Override
            public void success(String data) {
                // The event goes to subscribers registered on the default bus before the fragment
                // shows its fixed success toast.
                EventBus.getDefault().post(new MessageEvent("0x0003"));
                getView().showToast("撤销成功");

            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String code, String message) {
                // Only the code is kept; the server's message is replaced by a fixed text.
                getView().showErrorMsg(code,"网络错误");
            }
        });
    }
}
