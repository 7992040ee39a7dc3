/*
 * Shows the user's balance records in a pull-to-refresh list and opens PayDetailsInfoActivity with
 * a tapped record's id. The presenter's loadFir is requested in init, on retry and on each pull.
 * Results come back through loadDate, which replaces the adapter's data and attaches the adapter,
 * a layout manager and an empty view to the RecyclerView. mAdapter is shared by both listeners and
 * loadDate, and initListener dereferences it, so init must have created it first.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.BalanceDeteilsAdapter;
import com.melbelia.adservice.activity.mine.mvp.presenter.BalanceDeteilsPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.BalanceDeteilsViewInter;
import com.melbelia.adservice.bean.BalanceListBean;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.header.ClassicsHeader;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnRefreshListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.List;

public class BalanceDetailsActivity extends MBaseActivity<BalanceDeteilsPresenter, BalanceDetailsActivity> implements BalanceDeteilsViewInter {


    @BindView(R.id.rv_balancedeteils)
    RecyclerView mRv;
    @BindView(R.id.smart_balance_list)
    SmartRefreshLayout smartBalanceList;


    private BalanceDeteilsAdapter mAdapter;

    @Override
    protected int getViewId() {
        return R.layout.activity_balancedetails;
    }

    @Override
    protected BalanceDeteilsPresenter getPresenter() {
        return new BalanceDeteilsPresenter(this);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void onRetry() {
        super.onRetry();
       presenter.loadFir();
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("余额明细");
        mAdapter = new BalanceDeteilsAdapter();
        // This only requests data. The adapter is attached to mRv in loadDate, so the list stays
        // blank until the presenter calls back.
        presenter.loadFir();

    }

    @Override
    protected void initListener() {
        // Load-more is turned off, so the layout offers only pull-to-refresh, which matches the
        // single first-page request used throughout.
        smartBalanceList.setEnableLoadMore(false);
        smartBalanceList.setRefreshHeader(new ClassicsHeader(this));
        smartBalanceList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The rows are cleared at once, so old data disappears while the reload runs.
                // finishRefresh is called right after the request is issued, so the header closes
                // without waiting for loadDate.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                presenter.loadFir();
                smartBalanceList.finishRefresh();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BalanceListBean bean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The record id is sent as a string under a fixed key, and the detail screen has
                // to read it with the same key.
                bundle.putString("0x0000048",String.valueOf(bean.getId()));
                PayDetailsInfoActivity.open(BalanceDetailsActivity.this, bundle);
            }
        });

    }

    /**
     * bundle为空  说明此类不需要传参
     *
     * @param mBaseActivity
     */
    public static void open(MBaseActivity mBaseActivity) {
        mBaseActivity.startActivity(null, BalanceDetailsActivity.class);
    }

    /**
     * bundle不为空，说明此类中传递了参数
     *
     * @param mBaseActivity
     * @param bundle
     */
    public static void open(MBaseActivity mBaseActivity, Bundle bundle) {
        mBaseActivity.startActivity(bundle, BalanceDetailsActivity.class);
    }

    @Override
    public void loadDate(List<BalanceListBean> indentList) {
        // Clearing first makes each callback a full replacement. A 3-item result arriving after a
        // 5-item list leaves exactly 3 rows.
        mAdapter.getData().clear();
        mAdapter.addData(indentList);
        // The layout manager and adapter are set on every callback, not once in init, so mRv only
        // gets them after data arrives. The empty view is set last and is shown when indentList is
        // empty.
        mRv.setLayoutManager(new LinearLayoutManager(BalanceDetailsActivity.this));
        mRv.setAdapter(mAdapter);
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) mRv.getParent(), false));
    }
}
