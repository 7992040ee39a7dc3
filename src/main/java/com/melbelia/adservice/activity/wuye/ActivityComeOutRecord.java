/*
 * Shows a paged list of records for one community, fetched ten at a time through
 * UnLockRecordPresenter.getMyDoorlist. The community id comes from the launch intent. pageIndex is
 * the state shared between the request side and the callback. A pull-to-refresh resets it to 1 and
 * a load-more bumps it by one before calling loadData. The presenter then calls back
 * getMyDoorlist(boolean, List), which reads the same pageIndex to decide whether the rows replace
 * the list or are appended to it.
 */
package com.melbelia.adservice.activity.wuye;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.adapter.OpenDoorRecordAdapter;
import com.melbelia.adservice.activity.wuye.bean.OpenDoorRecordInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.UnLockRecordPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.UnlockRecordViewInter;
import com.melbelia.adservice.utils.EmptyViewUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityComeOutRecord extends MBaseActivity<UnLockRecordPresenter, ActivityComeOutRecord> implements UnlockRecordViewInter {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    OpenDoorRecordAdapter adapter;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    /**
     * Page number sent with each request, starting at 1; the callback compares it with 1 to choose
     * between replacing and appending, so it must still hold the requested page when the response
     * arrives.
     */
    int pageIndex=1;
    /**
     * Filled in init from the "I_K_1" extra, falling back to 0 when the extra is absent.
     */
    int community_id=0;
    public static void launch(Context context,int community_id){
        Intent intent=new Intent(context,ActivityComeOutRecord.class);
        // The key must match the one init reads back; an int is stored, so getIntExtra finds it.
        intent.putExtra("I_K_1",community_id);
        context.startActivity(intent);
    }
    @Override
    protected int getViewId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected UnLockRecordPresenter getPresenter() {
        return new UnLockRecordPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("出入记录");
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                // Refresh always restarts from the first page, so the callback replaces the list
                // instead of appending to it.
                pageIndex=1;
                loadData();
            }
        });
        // Read before the first loadData call at the end of init, so the first request already
        // carries the right community.
        community_id=getIntent().getIntExtra("I_K_1",0);
        adapter = new OpenDoorRecordAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        recyclerView.setAdapter(adapter);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Turns off the pull spinner so it is not shown together with the load-more
                // footer.
                swipeContainer.setRefreshing(false);
                // The page is advanced before the request, so the callback sees pageIndex > 1 and
                // appends; a failure leaves the counter advanced.
                pageIndex++;
                loadData();
            }
        }, recyclerView);

        loadData();

    }

    private void loadData() {
        // Page size is fixed at 10; the three values are read at call time, so a refresh or
        // load-more must update pageIndex first.
        getPresenter().getMyDoorlist(pageIndex,10,community_id);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    /**
     * data is the success flag from the presenter. Example: a refresh whose first page comes back
     * empty sets an empty list and shows the empty view; page 3 with 10 rows is appended and the
     * footer completes; page 3 with 0 rows ends load-more.
     */
    @Override
    public void getMyDoorlist(boolean data, List<OpenDoorRecordInfo> responseData) {
        swipeContainer.setRefreshing(false);
        if (data){
            if(pageIndex==1){
                // An empty first page clears whatever rows were shown before and installs the
                // empty-state view.
                if (responseData.size()==0){
                    if(adapter.getData().size()>0){
                        adapter.setNewData(responseData);
                    }else {
                        adapter.setNewData(responseData);
                    }
                    adapter.setEmptyView(EmptyViewUtils.getView(this,null));
                }else {
                    adapter.setNewData(responseData);
                }
            }else{
                adapter.addData(responseData);
            }
            // Any empty page, first or later, marks the end of the data so the footer stops
            // asking; a non-empty one lets the footer trigger the next page.
            if( responseData.size() <= 0){
                adapter.loadMoreEnd();
            }else{
                adapter.loadMoreComplete();
            }
        } else{
            // On failure the footer is driven through end, complete and then fail, leaving it in
            // its fail state.
            adapter.loadMoreEnd(true);
            adapter.loadMoreComplete();
            adapter.loadMoreFail();
        }

    }
}
