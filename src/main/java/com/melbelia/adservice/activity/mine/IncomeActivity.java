/*
 * Income list screen with pull-to-refresh, load-more paging and a date filter. Three fields hold
 * the current query: pageNumber, screenDate and screenType. Every request builds the same map from
 * them: pageNumber, a fixed pageSize of 10, and createTime only when screenType is 2. The map goes
 * to presenter.loadFir. Each page comes back through loadDate, which replaces the list when
 * pageNumber is 1 and appends to it otherwise. The filter icon opens IncomeFilterActivity with the
 * current filter. A result under request code 1001 stores the new filter and reloads from page 1.
 * Tapping an item opens IncomeDetailsActivity with that item's id.
 */
package com.melbelia.adservice.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.IncomeAdapter;
import com.melbelia.adservice.activity.mine.adapter.bean.IncomeBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.IncomePresenter;
import com.melbelia.adservice.activity.mine.mvp.view.IncomeViewInter;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.header.ClassicsHeader;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.DateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeActivity extends MBaseActivity<IncomePresenter, IncomeActivity> implements IncomeViewInter {
    @BindView(R.id.rv_income)
    RecyclerView mRv;
    @BindView(R.id.smart_income)
    SmartRefreshLayout smartIncome;
    private IncomeAdapter mAdapter;
    /**
     * Load-more raises this by one, while refresh and a new filter set it back to 1. loadDate
     * reads it to decide between replacing and appending.
     */
    private int pageNumber = 1;
    /**
     * Set in init to the current month in "yyyy-MM" form, and replaced by the filter screen's
     * result.
     */
    private String screenDate;
    /**
     * Only the value 2 adds createTime to a request. With the default of 1, all income is queried
     * and screenDate is ignored.
     */
    private int screenType = 1;

    @Override
    protected int getViewId() {
        return R.layout.activity_income;
    }

    @Override
    protected IncomePresenter getPresenter() {
        return new IncomePresenter(this);
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("收益");
        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler reads both fields when the tap happens, so the filter screen
                // always receives the current filter, including the screenDate set below.
                Bundle bundle1 = new Bundle();
                bundle1.putString("screenDate", screenDate);
                bundle1.putInt("screenType", screenType);
                IncomeFilterActivity.open(mContext, bundle1);
            }
        });
        setRightImage(R.mipmap.bth_screen);
        screenDate = DateUtil.getNowShortTime("yyyy-MM");
        mAdapter = new IncomeAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        Map<String, Object> map = new HashMap<>();
        // With the default screenType of 1, the first request carries only pageNumber 1 and
        // pageSize 10.
        if (screenType == 2) {
            map.put("createTime", screenDate);
        }
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 10);
        presenter.loadFir(map);
        //查询所有的收益
        Log.e("111", map.toString());
    }

    @Override
    protected void initListener() {
        smartIncome.setRefreshHeader(new ClassicsHeader(this));
        smartIncome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request is sent. For example, after page 1
                // this asks for page 2 with 10 items, and loadDate appends that page.
                pageNumber++;
                Map<String, Object> map = new HashMap<>();
                if (screenType == 2) {
                    map.put("createTime", screenDate);
                }
                map.put("pageNumber", pageNumber);
                map.put("pageSize", 10);
                presenter.loadFir(map);
                // finishLoadMore runs right after the request is handed to the presenter, not when
                // the data arrives. finishRefresh below works the same way.
                smartIncome.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes loadDate clear the old rows before adding the new
                // ones.
                pageNumber = 1;
                Map<String, Object> map = new HashMap<>();

                if (screenType == 2) {
                    map.put("createTime", screenDate);
                }
                map.put("pageNumber", pageNumber);
                map.put("pageSize", 10);
                presenter.loadFir(map);
                smartIncome.finishRefresh();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's id is turned into a string and put under the key the details screen
                // reads.
                IncomeBean.ObjectBean objectBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("0x0000047", String.valueOf(objectBean.getId()));
                IncomeDetailsActivity.open(IncomeActivity.this, bundle);
            }
        });
    }

    /**
     * 打开这个界面
     */
    public static void open(MBaseActivity baseActivity) {
        baseActivity.startActivity(null,IncomeActivity.class);
    }

    /**
     * 带参数跳转
     */
    public static void open(MBaseActivity baseActivity,Bundle bundle) {
        baseActivity.startActivity(bundle,IncomeActivity.class);
    }


    @Override
    public void loadDate(List<IncomeBean.ObjectBean> data) {
        // pageNumber is set before each request, so it still shows which page the incoming data
        // belongs to.
        if (pageNumber == 1) {
            mAdapter.getData().clear();
        }
        mAdapter.getData().addAll(data);
        // The empty-data view is set only when the list holds nothing after the merge, and both
        // branches then redraw the whole list.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) mRv.getParent(), false));
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //根据select是不是-1进行判断。Ok取消会是0
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1001:
                // Falls back to 0 when the extra is missing. That is not 2, so later requests
                // would carry no createTime.
                screenType = data.getIntExtra("screenType", 0);
                screenDate = data.getStringExtra("screenDate");
                // 筛选条件变化后从第一页重新加载
                pageNumber = 1;

                Map<String, Object> map = new HashMap<>();

                if (screenType == 2) {
                    map.put("createTime", screenDate);
                }
                map.put("pageNumber", pageNumber);
                map.put("pageSize", 10);
                presenter.loadFir(map);


                break;
        }
    }
}
