/*
 * Presenter for the merchant coupon fragment with two loaders, one unfiltered and one filtered by
 * merState, that both render directly into a RecyclerView passed in by the caller. On success, an
 * empty page gets a placeholder adapter. Otherwise the rows are added to the given adapter, a
 * click handler that opens the merchant coupon detail screen is set, and the adapter is attached.
 * Errors show a toast and the network-error view, without passing the code or message to the
 * fragment.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melbelia.adservice.activity.mine.MyCouponMerchanDetaisActivity;
import com.melbelia.adservice.activity.mine.adapter.EmptyViewAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyCouponMerchanAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponMerchanAllBean;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadConponMerchanListALLCall;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadCouponMerchanList;
import com.melbelia.adservice.activity.mine.fragment.mvp.model.MyCouponsMerAllModelImp;
import com.melbelia.adservice.activity.mine.fragment.mycouponMerchan.MyCouponsMerFragment;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.List;

public class MyCouponsMerAllPresenter extends BasePresenter<MyCouponsMerFragment, MyCouponsMerAllModelImp> {


    public MyCouponsMerAllPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyCouponsMerAllModelImp getModel() {
        return new MyCouponsMerAllModelImp();
    }

    /**
     * Loads a page of merchant coupons for the given id without a state filter; all UI changes
     * happen later, inside the listener, when the response arrives.
     */
    public void loadCouponMerchanListAllFir(String id, String currentPage, MyCouponMerchanAdapter mAdapter, RecyclerView recyclerView) {

        model.loadConponMerchanListAll(id, currentPage, new OnLoadConponMerchanListALLCall() {
            @Override
            public void success(List<MyCouponMerchanAllBean.ObjectBean> list) {

                // An empty page replaces whatever adapter the RecyclerView showed with a new
                // EmptyViewAdapter carrying one fixed line.
                if (list.size() == 0) {
                    EmptyViewAdapter emptyViewAdapter = new EmptyViewAdapter();
                    emptyViewAdapter.addData("空空如也，啥都没有");
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(emptyViewAdapter);

                } else {
                    // Unlike the coupon presenter, nothing clears the adapter's existing data
                    // before these rows are added.
                    mAdapter.addData(list);
                    mAdapter.setOnItemClick(new MyCouponMerchanAdapter.OnItemClick() {
                        @Override
                        public void Click(String couponid) {

                            Bundle bundle = new Bundle();
                            // Only the coupon id is forwarded to the detail activity, under the
                            // key string shown.
                            bundle.putString("0x0000022", couponid);
                            MyCouponMerchanDetaisActivity.open(activity, bundle);

                        }
                    });
                    // A new LinearLayoutManager is set on every successful non-empty load before
                    // the adapter is attached.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(mAdapter);
                }
            }

            @Override
            public void reuqestError(String code, String message) {
                // The code and message are ignored here; the user sees a fixed toast and the
                // network-error view.
                getView().showToast("网络错误");
                getView().showNetworkErrorView();

            }

            @Override
            public void showLodaing() {

            }

            @Override
            public void dimissLoading() {

            }
        });
    }

    /**
     * Same flow as the unfiltered loader, except that merState is sent with the request and the
     * listener type differs.
     */
    public void loadCouponMerchanListFir(String id, String merState, String currentPage,
                                         MyCouponMerchanAdapter mAdapter, RecyclerView recyclerView) {
        model.loadConponMerchanList(id, merState, currentPage, new OnLoadCouponMerchanList() {
            @Override
            public void success(List<MyCouponMerchanAllBean.ObjectBean> list) {

                if (list.size() == 0) {
                    EmptyViewAdapter emptyViewAdapter = new EmptyViewAdapter();
                    emptyViewAdapter.addData("空空如也，啥都没有");
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(emptyViewAdapter);

                } else {
                    // Adds to the caller's adapter without clearing, as in the unfiltered loader,
                    // and replaces the click handler on each successful page.
                    mAdapter.addData(list);
                    mAdapter.setOnItemClick(new MyCouponMerchanAdapter.OnItemClick() {
                        @Override
                        public void Click(String couponId) {

                            Bundle bundle = new Bundle();
                            bundle.putString("0x0000022", couponId);
                            MyCouponMerchanDetaisActivity.open(activity, bundle);

                        }
                    });
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    recyclerView.setAdapter(mAdapter);
                }
            }

            @Override
            public void reuqestError(String code, String message) {

                getView().showToast("网络错误");
                getView().showNetworkErrorView();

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
