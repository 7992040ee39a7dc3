/*
 * Shows the order list and wires each row's buttons to order actions. loadOrderList asks
 * MyOrderModelImp for a page of orders, appends it to the adapter, and registers the row
 * listeners. Each row's order status picks the action for its left and right buttons: cancel, pay,
 * place the ad, or place it again. It also sets the fragment's hasMore flag from the page size and
 * then calls suc(). cancelOrder is reached only from the confirm dialog; on success it removes the
 * row and posts a MessageEvent so other screens can refresh.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.home.PayOrderActivity;
import com.melbelia.adservice.activity.mine.AdSenseTextActivity;
import com.melbelia.adservice.activity.mine.MyOrderDetailsActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyOrderAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyOrderBean;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadOrderList;
import com.melbelia.adservice.activity.mine.fragment.mvp.model.MyOrderModelImp;
import com.melbelia.adservice.activity.mine.fragment.myorder.MyOrderFragment;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyOrderPresenter extends BasePresenter<MyOrderFragment, MyOrderModelImp> {

    /**
     * Holds the most recent cancel-confirmation dialog; each left-button click on a status-1 row
     * builds a new one and replaces it.
     */
    private HintDialog mDialog;

    public MyOrderPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyOrderModelImp getModel() {
        return new MyOrderModelImp();
    }

    public void loadOrderList(MyOrderAdapter mAdapter,RecyclerView view,Map<String,Object> map,int page){
        // The model reports back through the OnLoadOrderList callbacks below; only success changes
        // the adapter.
        model.loadOrderList(map, new OnLoadOrderList() {
            @Override
            public void success(List<MyOrderBean.ObjectBean> list) {
                // addData appends to the rows already shown, so later pages extend the list rather
                // than replace it.
                mAdapter.addData(list);
                mAdapter.setOnItemClickListener(new MyOrderAdapter.OnItemChildBtnClickListener() {
                    @Override
                    public void OnBtnLeft(final int adapterPosition, final MyOrderBean.ObjectBean item) {
                        // Status 1 asks before cancelling, status 2 opens date selection for the
                        // ad, and status 3 has no left-button action.
                        switch ( item.getOrderStatus()){
                            case 1:
                                //取消订单
                                mDialog = new HintDialog(activity, "提示","是否确定取消订单",
                                        new String[]{"取消", "确定"});
                                mDialog.setCallback(new HintDialog.Callback() {
                                    @Override
                                    public void callback() {
                                        // Runs only when the user confirms; the row position
                                        // captured at click time is passed so the row can be
                                        // removed after the server call.
                                        cancelOrder(String.valueOf(item.getId()),mAdapter,adapterPosition);
                                    }

                                    @Override
                                    public void cancle() {
                                    }
                                });
                                mDialog.show();
                                break;
                            case 2:
                                //投放
                                ChooseDateActivity.open(activity, item.getAdId());
                                break;
                            case 3:
                                break;

                        }
                    }

                    @Override
                    public void OnBtnRight(int adapterPosition, MyOrderBean.ObjectBean bean) {
                        // Status 1 opens payment, status 2 opens the ad-text screen, and status 3
                        // reopens date selection for the same ad.
                        switch ( bean.getOrderStatus()){
                            case 1:
                                //支付
                                Bundle bundle = new Bundle();
                                // The payment screen gets the order amount and id as strings under
                                // the keys shown.
                                bundle.putString("0x0000045", String.valueOf(bean.getOrderMoney()));
                                bundle.putString("orderId", String.valueOf(bean.getId()));
                                PayOrderActivity.open(activity, bundle);
                                break;
                            case 2:
                                //投放
                                Bundle bundle1 = new Bundle();
                                // Start and end time travel as one comma-joined string, for
                                // example start "A" and end "B" become "A,B".
                                bundle1.putString("0x0000026", bean.startTime+","+bean.endTime);
                                bundle1.putString("0x0000027",bean.getAdId());
                                AdSenseTextActivity.open(activity,bundle1);
                                break;
                            case 3:
                                //再次投放
                                ChooseDateActivity.open(activity, bean.getAdId());
                                break;
                        }
                    }
                });
                // A plain row tap opens the order details for the tapped item, which is read back
                // from the adapter's data at that position.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        MyOrderBean.ObjectBean bean = (MyOrderBean.ObjectBean) adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("0x0000012",String.valueOf(bean.getId()));
                        MyOrderDetailsActivity.open(activity,bundle);
                    }
                });
                // A page of 10 or more items is treated as a full page, so more may follow; for
                // example, 10 items set hasMore to true and 7 set it to false.
                if (list.size()>=10){
                    getView().hasMore = true;
                }else {
                    getView().hasMore = false;
                }
                // suc() runs only after hasMore is updated, so the fragment sees the flag for this
                // page.
                getView().suc();
            }

            @Override
            public void reuqestError(String code, String message) {
                // The error code and message are ignored; the user sees a generic error view and
                // toast.
                activity.showNetworkErrorView();
                activity.showToast("网络错误");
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
     * 取消订单
     */
    private void cancelOrder(String orderId, final MyOrderAdapter mAdapter, final int adapterPosition){
        // The loading indicator is dismissed in both the success and fail branches, so it does not
        // stay on screen after the request ends.
        activity.showLoading();
        ApiHelper.ORDER_Api.cancelOrder(orderId).enqueue(new CallBack<String>() {
            @Override
            public void success(String result) {
                activity.showToast("取消成功");
                // Removes the row at the position captured when the button was clicked.
                mAdapter.remove(adapterPosition);
                // Broadcasts the change on the default EventBus so other subscribers can react to
                // the cancelled order.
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
}
