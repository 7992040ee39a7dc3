/*
 * Presenter for the coupon fragment that loads one page of coupons through MyCouponNotUseModelImp
 * and renders it directly into the RecyclerView it is handed. An empty page installs a placeholder
 * adapter. A non-empty page replaces the given adapter's contents, wires item clicks to the coupon
 * detail screen and attaches that adapter. Errors reach the fragment as an error message, a
 * network-error view and a toast.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melbelia.adservice.activity.mine.MyCouponsDetailActivity;
import com.melbelia.adservice.activity.mine.adapter.EmptyViewAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyCouponAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponBean;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadCouponsList;
import com.melbelia.adservice.activity.mine.fragment.mvp.model.MyCouponNotUseModelImp;
import com.melbelia.adservice.activity.mine.fragment.mycoupon.MyCouponFragment;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.List;

public class MyCouponPresenter extends BasePresenter<MyCouponFragment, MyCouponNotUseModelImp> {

    public MyCouponPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyCouponNotUseModelImp getModel() {
        return new MyCouponNotUseModelImp();
    }

    /**
     * The callback captures the adapter and RecyclerView and changes them when the response
     * arrives, not during this call.
     */
    public void loadCouponsList(String state, String pageIndex, String pageSize, MyCouponAdapter adapter, RecyclerView recyclerView) {

        model.loadCouponsList(state, pageIndex, pageSize, new OnLoadCouponsList() {
            @Override
            public void success(List<MyCouponBean.ObjectBean> list) {
                // A zero-length page swaps in a new EmptyViewAdapter holding one fixed placeholder
                // line, so the coupon adapter is detached rather than filled.
                if (list.size() == 0) {
                    EmptyViewAdapter emptyViewAdapter = new EmptyViewAdapter();
                    emptyViewAdapter.addData("空空如也，啥都没有");
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(emptyViewAdapter);

                } else {
                    // The adapter's existing list is emptied before the new rows are added, so
                    // earlier pages do not stay in it.
                    adapter.getData().clear();
                    adapter.addData(list);
                    adapter.setClickCall(new MyCouponAdapter.ClickCall() {
                        @Override
                        public void click(String couponId, String qrId) {

                            // Both ids travel to the detail activity in a Bundle: the coupon id
                            // under the key string shown, and the qr id under qrId.
                            Bundle bundle = new Bundle();
                            bundle.putString("0x0000023", couponId);
                            bundle.putString("qrId", qrId);
                            MyCouponsDetailActivity.open(activity, bundle);
                        }
                    });
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void reuqestError(String code, String message) {
                // The server message is dropped for a fixed text, which is shown both as the error
                // message and as a toast.
                getView().showErrorMsg(code, "网络错误");
                getView().showNetworkErrorView();
                getView().showToast("网络错误");
            }

            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }
        });

    }


}
