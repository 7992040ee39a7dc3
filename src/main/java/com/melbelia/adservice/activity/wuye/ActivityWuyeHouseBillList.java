/*
 * Shows a paged, pull-to-refresh list of house bills for one community and opens a bill's detail
 * screen when a row is tapped. init wires the refresh and load-more listeners and starts the first
 * load. Each load asks the presenter for page pageIndex of the community read in onGetBundle, and
 * the presenter answers through loadBillListSuc. pageIndex is the shared state: refresh resets it
 * to 1, load-more raises it, and loadBillListSuc uses it to decide whether to replace or append
 * the adapter's rows.
 */
package com.melbelia.adservice.activity.wuye;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.adapter.HouseBillAdapter;
import com.melbelia.adservice.activity.wuye.bean.HouseBill;
import com.melbelia.adservice.activity.wuye.mvp.presenter.HouseBillListPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.HouseBillListViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityWuyeHouseBillList extends MBaseActivity<HouseBillListPresenter, ActivityWuyeHouseBillList> implements HouseBillListViewInter {


    public static void open(MBaseActivity mActivity) {
        mActivity.startActivity(null, ActivityWuyeHouseBillList.class);
    }

    /**
     * The bundle should carry user_community_id, which onGetBundle reads as the community whose
     * bills are listed.
     */
    public static void open(MBaseActivity mActivity, Bundle bundle) {
        mActivity.startActivity(bundle, ActivityWuyeHouseBillList.class);
    }

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    HouseBillAdapter adapter;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * Page number of the latest request, starting at 1; page 1 means the result replaces the list
     * instead of extending it.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected HouseBillListPresenter getPresenter() {
        return new HouseBillListPresenter(this);
    }

    /**
     * Community sent with every request; stays 0 until onGetBundle reads user_community_id.
     */
    int userCommunityID = 0;
    @Override
    protected void onGetBundle(Bundle bundle) {
       userCommunityID = bundle.getInt("user_community_id");
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("全部账单");
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                // Resetting to page 1 before loading makes loadBillListSuc replace the current
                // rows rather than append to them.
                pageIndex = 1;
                loadData();
            }
        });
        adapter = new HouseBillAdapter(new ArrayList<HouseBill>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        recyclerView.setAdapter(adapter);
        // Lets a header and the empty view show at the same time.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the field adapter, whose data list the position indexes; the bill id
                // goes to the detail screen under bill_id.
                HouseBill item = (HouseBill) ActivityWuyeHouseBillList.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("bill_id", item.getId());
                ActivityWuyeHouseBill.open(mContext,bundle);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before loading, e.g. after the first page pageIndex becomes 2 and that
                // result is appended.
                pageIndex++;
                loadData();
            }
        }, recyclerView);
        // First load, for page 1.
        loadData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recyclerview;
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    public void loadBillListSuc(List<HouseBill> list) {
        // Page 1 replaces the rows, and an empty page 1 also shows the empty layout; later pages
        // append. An empty result ends load-more so no further page is requested, while any
        // non-empty result just completes the current load-more so scrolling can ask for the next
        // page.
        swipeContainer.setRefreshing(false);
        if (pageIndex == 1) {
            if (list.size() == 0) {
                // setNewData is only needed when old rows are showing; with an empty adapter the
                // empty view alone is enough.
                if (adapter.getData().size() > 0) {
                    adapter.setNewData(list);
                }
                adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) recyclerView.getParent(), false));
            } else {
                adapter.setNewData(list);
            }

        } else {
            adapter.addData(list);
        }
        if (list.size() <= 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
    private void loadData() {
        // Results come back through loadBillListSuc.
        presenter.loadBillList(userCommunityID,pageIndex);
    }
}
