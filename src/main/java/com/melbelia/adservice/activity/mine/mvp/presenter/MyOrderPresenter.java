/*
 * Drives the order list screen through the MyOrderViewInter interface rather than a concrete
 * activity. It loads orders, cancels an order and fetches the customer service phone. Each method
 * makes one asynchronous ApiHelper call and reports back through the view or through the
 * activity's toast and loading helpers. A cancellation is posted on EventBus with the same
 * MessageEvent tag the order detail presenter uses, so both paths reach the same subscribers.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.mine.bean.CustomerServiceBean;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyOrderAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyOrderBean;
import com.melbelia.adservice.activity.mine.mvp.model.MyOrderModelImp;
import com.melbelia.adservice.activity.mine.mvp.view.MyOrderViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyOrderPresenter extends BasePresenter<MyOrderViewInter, MyOrderModelImp> {


    public MyOrderPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyOrderModelImp getModel() {
        return new MyOrderModelImp();
    }

    /**
     * The query map goes to the server unchanged, so the caller picks every paging or filter key.
     * The returned list goes to loadOrderListSuc, and a failure leaves the view as it was.
     */
    public void loadOrderList(Map<String,String> map) {

        ApiHelper.MINE_API.loadOrderList(map).enqueue(new CallBack<List<MyOrderBean.ObjectBean>>() {

            @Override
            public void success(List<MyOrderBean.ObjectBean> data) {

                getView().loadOrderListSuc(data);
            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }

    /**
     * Only logicId is sent to the server. On success the change is announced through EventBus, so
     * refreshing the list is up to whatever subscribes to that event. The toast tells the user
     * whether the cancellation worked, and the loading indicator closes either way.
     */
    public void cancelOrder(String logicId, MyOrderAdapter adapter, int position) {
        activity.showLoading();
        ApiHelper.ORDER_Api.cancelOrder(logicId).enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {
                activity.showToast("取消成功");
                EventBus.getDefault().post(new MessageEvent("0x00017"));

                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String message) {
                activity.showToast("取消失败");
                activity.dismissLoading();
            }
        });
    }

    /**
     * The loading indicator covers the request. On success it closes before the value from the
     * response's getValue reaches showServicePhone; on failure the server's message is shown as a
     * toast.
     */
    public void getServicePhone() {
        activity.showLoading();
        ApiHelper.MINE_API.callCustomerService().enqueue(new CallBack<CustomerServiceBean.ObjectBean>() {
            @Override
            public void success(CustomerServiceBean.ObjectBean data) {
                activity.dismissLoading();
                getView().showServicePhone(data.getValue());


            }

            @Override
            public void fail(String code, String message) {
                activity.dismissLoading();
                activity.showToast(message);
            }
        });
    }
}
