/*
 * Fetches shops near the coordinates held in HomeFragment's static longitude and latitude fields.
 * loadDateFie binds the results straight into the caller's RecyclerView: a one-message placeholder
 * list appears when none come back, and a row tap opens the merchant details screen.
 * adBoardListByCode instead posts an area filter and leaves rendering to the view. Both requests
 * are asynchronous and report back through CallBack.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.home.MerchantDetailsActivity;
import com.melbelia.adservice.activity.home.NearMerchantActivity;
import com.melbelia.adservice.activity.home.adapter.NearMerchantAdapter;
import com.melbelia.adservice.activity.home.mvp.model.NearMerchantModelImp;
import com.melbelia.adservice.activity.mine.adapter.EmptyViewAdapter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 附近商家
 */
public class NearMerchantPresenter extends BasePresenter<NearMerchantActivity, NearMerchantModelImp> {

    public NearMerchantPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected NearMerchantModelImp getModel() {
        return new NearMerchantModelImp();
    }

    /**
     * 列表数据加载
     *
     * @param mRv
     * @param mAdapter
     */
    public void loadDateFie(RecyclerView mRv, NearMerchantAdapter mAdapter) {
        // Whatever HomeFragment holds at this moment is what the server receives. Each branch
        // below sets a LinearLayoutManager because a RecyclerView lays out nothing without one.
        ApiHelper.ORDER_Api.getNearShop(HomeFragment.longitude, HomeFragment.latitude).enqueue(new CallBack<List<BoardAndShopListBean.ShopListBean>>() {
            @Override
            public void success(List<BoardAndShopListBean.ShopListBean> o) {
                if (o.size() == 0) {
                    EmptyViewAdapter emptyAdapter = new EmptyViewAdapter();
                    emptyAdapter.addData("空空如也，啥都没有");
                    mRv.setLayoutManager(new LinearLayoutManager(activity));
                    mRv.setAdapter(emptyAdapter);
                } else {
                    // addData appends to rows already in the adapter. The tap listener is attached
                    // only on this branch, since the placeholder list has nothing to open.
                    mAdapter.addData(o);
                    mRv.setLayoutManager(new LinearLayoutManager(activity));
                    mRv.setAdapter(mAdapter);

                    //添加子控件监听事件
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            BoardAndShopListBean.ShopListBean shopListBean = mAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            // The shop id and graded value travel together as a two-element string
                            // array under a fixed key, with the distance text under juli.
                            bundle.putStringArray("0x0000033", new String[]{String.valueOf(shopListBean.getId()), String.valueOf(shopListBean.getGraded())});
                            bundle.putString("juli", shopListBean.getJuli());
                            MerchantDetailsActivity.open(activity, bundle);
                        }
                    });
                }
            }

            @Override
            public void fail(String error_code, String msg) {
                // A failed request shows the network error view plus a toast and leaves the list
                // untouched.
                activity.showNetworkErrorView();
                activity.showToast("网络错误");
            }
        });
    }

    /**
     * 条件筛选
     *
     * @param areaName
     */
    public void adBoardListByCode(String areaName) {
        Map<String, String> fields = new HashMap<>();
        // The filter goes out as string form fields: type fixed at 2, the area name, and the
        // coordinates turned into text by appending an empty string.
        fields.put("type", "2");
        fields.put("areaName", areaName);
        fields.put("lng", HomeFragment.longitude + "");
        fields.put("lat", HomeFragment.latitude + "");
        ApiHelper.AUTH_API.adBoardListByCodeShop(fields).enqueue(new CallBack<List<BoardAndShopListBean.ShopListBean>>() {
            @Override
            public void success(List<BoardAndShopListBean.ShopListBean> o) {
                // This path does no empty-list handling itself; the view's adBoardListByCodeSuc
                // decides how to show the list.
                getView().adBoardListByCodeSuc(o);
            }

            @Override
            public void fail(String error_code, String msg) throws JSONException {
                getView().showErrorMsg(error_code, msg);
            }
        });
    }
}
