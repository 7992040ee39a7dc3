/*
 * Loads a shop's details for the given id and type, with the coordinates from HomeFragment's
 * static fields, and shows only its comment list. loadCommentList fills the caller's adapter and
 * RecyclerView and writes the comment count into the caller's TextView. A loading indicator covers
 * the request and is cleared on either outcome.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.home.ViewMoreCommentActivity;
import com.melbelia.adservice.activity.home.adapter.CommentAdapter;
import com.melbelia.adservice.activity.home.mvp.model.ViewMoreCommentModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

/**
 * 查看更多评价
 */
public class ViewMoreCommentPresenter extends BasePresenter<ViewMoreCommentActivity, ViewMoreCommentModelImp> {

    public ViewMoreCommentPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ViewMoreCommentModelImp getModel() {
        return new ViewMoreCommentModelImp();
    }

    /**
     * 评价列表加载
     * @param mRv
     * @param mAdapter
     * @param id
     * @param type
     * @param mTvCommentNum
     */
    public void loadCommentList(RecyclerView mRv, CommentAdapter mAdapter, String id, String type,TextView mTvCommentNum) {
        activity.showLoading();
        ApiHelper.ORDER_Api.loadShopDetails(id, type, HomeFragment.longitude + "", HomeFragment.latitude + "").enqueue(new CallBack<ListShopDetailsBean.ObjectBean>() {
            @Override
            public void success(ListShopDetailsBean.ObjectBean objectBean) {
                // addData appends, so comments land after anything already in the adapter.
                mAdapter.addData(objectBean.getShopComment());
                mRv.setLayoutManager(new LinearLayoutManager(activity));
                mRv.setAdapter(mAdapter);
                // The heading puts the count in brackets, so five comments give 商户评价(5).
                mTvCommentNum .setText("商户评价("+objectBean.shopComment.size() +")");
                activity.dismissLoading();
            }

            @Override
            public void fail(String error_code, String msg) {
                activity.dismissLoading();
                // On failure the network error view replaces the content and no toast is shown.
                activity.showNetworkErrorView();
            }
        });
    }
}
