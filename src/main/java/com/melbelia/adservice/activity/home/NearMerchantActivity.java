/*
 * Shows a pull-to-refresh list of merchants and opens a merchant's details when one is tapped.
 * init reads an optional "cityId" extra: if it is non-empty the presenter's adBoardListByCode
 * loads the list for it, otherwise loadDateFie is handed the RecyclerView and adapter. Retry and
 * pull-to-refresh repeat that same choice. The presenter reports the list through
 * adBoardListByCodeSuc, which installs either the merchant adapter or a placeholder adapter.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.NearMerchantAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.NearMerchantPresenter;
import com.melbelia.adservice.activity.home.mvp.view.NearMerchantViewInter;
import com.melbelia.adservice.activity.mine.adapter.EmptyViewAdapter;
import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.header.ClassicsHeader;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnRefreshListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.List;

/**
 * 附近商户
 */
public class NearMerchantActivity extends MBaseActivity<NearMerchantPresenter, NearMerchantActivity> implements  NearMerchantViewInter, AdapterView.OnItemClickListener {
    @BindView(R.id.rv_near_shop)
    RecyclerView mRv;
    /**
     * Created once in init and shared by init, refresh, retry and the result callback;
     * adBoardListByCodeSuc appends to it, so its contents persist across loads.
     */
    private NearMerchantAdapter adapter;

    @BindView(R.id.refreshlayout_merchan)
    SmartRefreshLayout mRefreshMerchan;
    /**
     * Empty means no city was passed, and every load then goes through loadDateFie instead of
     * adBoardListByCode.
     */
    private String mCityName = "";

    @Override
    protected NearMerchantPresenter getPresenter() {
        return new NearMerchantPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Retry reloads the same list that init and refresh load.
        if (!TextUtils.isEmpty(mCityName)) {
            presenter.adBoardListByCode(mCityName);
        }else {
            presenter.loadDateFie(mRv, adapter);
        }
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("商户列表");
        adapter = new NearMerchantAdapter();
        // When the screen is opened with no extras, mCityName keeps its empty default and the city
        // branch is skipped.
        if (getIntent().getExtras() != null) {
            mCityName = getIntent().getExtras().getString("cityId", "");
        }

        if (!TextUtils.isEmpty(mCityName)) {
            presenter.adBoardListByCode(mCityName);
        }else {
            presenter.loadDateFie(mRv, adapter);
        }
    }

    @Override
    protected void initListener() {
        // Only full reloads by pulling down are offered; there is no paging.
        mRefreshMerchan.setEnableLoadMore(false);
        mRefreshMerchan.setRefreshHeader(new ClassicsHeader(this));
        mRefreshMerchan.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The adapter is emptied before reloading because adBoardListByCodeSuc adds the
                // new rows with addData; without this a refresh would show every merchant twice.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (!TextUtils.isEmpty(mCityName)) {
                    presenter.adBoardListByCode(mCityName);
                }else {
                    presenter.loadDateFie(mRv, adapter);
                }
                // finishRefresh runs as soon as the load is started, not when its result arrives,
                // so the header closes independently of the request.
                mRefreshMerchan.finishRefresh();
            }
        });


    }

    /**
     * This AdapterView callback opens the details screen without a bundle; taps on the
     * RecyclerView rows go through the listener set in adBoardListByCodeSuc instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MerchantDetailsActivity.open(mContext);
    }

    public static void open(MBaseActivity mContext) {
        mContext.startActivity(null, NearMerchantActivity.class);
    }

    /**
     * The id is stored under "cityId", the key init reads back.
     */
    public static void open(MBaseActivity mContext, String cityId) {
        Bundle bundle = new Bundle();
        bundle.putString("cityId", cityId);
        mContext.startActivity(bundle, NearMerchantActivity.class);
    }

    @Override
    public void adBoardListByCodeSuc(List<BoardAndShopListBean.ShopListBean> list) {
        // An empty result swaps in a one-row placeholder adapter with a message instead of the
        // merchant adapter.
        if (list.size() == 0) {
            EmptyViewAdapter emptyViewAdapter = new EmptyViewAdapter();
            emptyViewAdapter.addData("空空如也，啥都没有");
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mRv.setAdapter(emptyViewAdapter);
        } else {
            // The rows are appended, and the layout manager and adapter are set again on each
            // successful load.
            adapter.addData(list);
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped row is read from the activity's own adapter by position; its id
                    // and graded value go in as a string array under "0x0000033", and its juli
                    // value as a separate string.
                    BoardAndShopListBean.ShopListBean shopListBean = (BoardAndShopListBean.ShopListBean) NearMerchantActivity.this.adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    String[] strings = {String.valueOf(shopListBean.getId()), String.valueOf(shopListBean.getGraded())};
                    bundle.putStringArray("0x0000033", strings);
                    bundle.putString("juli", ((BoardAndShopListBean.ShopListBean) NearMerchantActivity.this.adapter.getData().get(position)).getJuli());
                    MerchantDetailsActivity.open(NearMerchantActivity.this, bundle);
                }
            });
        }

    }

    @Override
    protected int getViewId() {
        // The layout must contain rv_near_shop and refreshlayout_merchan, which the view binding
        // looks up.
        return R.layout.activity_adboardlist;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }
}
