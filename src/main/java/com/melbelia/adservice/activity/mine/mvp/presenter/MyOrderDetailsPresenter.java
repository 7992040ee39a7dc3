/*
 * Loads one order's details and cancels an order from the order detail screen. Loading goes
 * through the model's loadOrderDateils with an OnLoadOrderDatilsCall callback, while cancelling
 * calls ApiHelper directly. A successful cancellation is posted on EventBus as a MessageEvent
 * before this activity closes, so subscribers to that event can react.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.MyOrderDetailsActivity;
import com.melbelia.adservice.activity.mine.bean.MyOrderDetailsBean;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadOrderDatilsCall;
import com.melbelia.adservice.activity.mine.mvp.model.MyOrderDetailssModelIMp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import org.greenrobot.eventbus.EventBus;

public class MyOrderDetailsPresenter extends BasePresenter<MyOrderDetailsActivity, MyOrderDetailssModelIMp> {

    public MyOrderDetailsPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyOrderDetailssModelIMp getModel() {
        return new MyOrderDetailssModelIMp();
    }

    /**
     * The view's loading indicator is driven here around the model call. The callback's
     * showLodaing and dimissLoading hooks stay empty. On error the message is shown as a toast,
     * the indicator is closed and the network error view replaces the content.
     */
    public void loadOrderDetails(String logicId) {
        getView().showLoading();
        model.loadOrderDateils(logicId, new OnLoadOrderDatilsCall() {

            @Override
            public void success(MyOrderDetailsBean.ObjectBean result) {
                getView().initViewFir(result);
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String code, String msg) {
                getView().showToast(msg);
                getView().dismissLoading();
                getView().showNetworkErrorView();

            }

            @Override
            public void dimissLoading() {

            }

            @Override
            public void showLodaing() {

            }
        });
    }

    /**
     * The status argument is sent as the request's single string value. On success a MessageEvent
     * tagged "0x00017" is posted before finish, so subscribers learn of the cancellation even
     * though this screen is closing. dismissLoading is still called afterwards on the finishing
     * activity.
     */
    public void cancelOrder(int status) {
        activity.showLoading();
        ApiHelper.ORDER_Api.cancelOrder(String.valueOf(status)).enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {
                activity.showToast("取消成功");
                EventBus.getDefault().post(new MessageEvent("0x00017"));
                activity.finish();

                activity.dismissLoading();

            }

            @Override
            public void fail(String code, String message) {
                getView().showToast(message);
                activity.dismissLoading();
            }
        });
    }
}
