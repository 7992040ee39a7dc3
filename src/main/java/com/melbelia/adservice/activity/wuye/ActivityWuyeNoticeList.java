/*
 * Shows a paged, pull-to-refresh list of notices for one community and opens a notice's web detail
 * when a row is tapped. launch passes the community id as I_K_1; init reads it, wires refresh and
 * load-more, and loads page 1. Each load goes through the presenter, which reports back through
 * loadNoticeListSuc or loadNoticeListFail. pageIndex is shared by all of these: it decides whether
 * results replace or extend the list, and which page a failure steps back to.
 */
package com.melbelia.adservice.activity.wuye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.adapter.NoticeAdapter;
import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.NoticePresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.NoticeViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityWuyeNoticeList extends MBaseActivity<NoticePresenter, ActivityWuyeNoticeList> implements NoticeViewInter {

    public static void launch(Activity activity, int userCommunityId) {
        Intent intent = new Intent(activity, ActivityWuyeNoticeList.class);
        intent.putExtra("I_K_1", userCommunityId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((MBaseActivity) activity).startActivity(intent);
    }

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    NoticeAdapter adapter;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    /**
     * Page of the latest request, starting at 1; refresh resets it and load-more raises it.
     */
    int pageIndex = 1;

    int community_id = 0;

    @Override
    protected NoticePresenter getPresenter() {
        return new NoticePresenter(this);
    }



    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("公告记录");
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                pageIndex = 1;
                loadData();
            }
        });
        // Read before the first loadData below, since every request sends it.
        community_id = getIntent().getIntExtra("I_K_1", 0);
        adapter = new NoticeAdapter(new ArrayList<NoticeInfo>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoticeInfo item = (NoticeInfo) ActivityWuyeNoticeList.this.adapter.getData().get(position);
                // Passes the tapped notice's id and title together with this screen's community
                // id.
                ActivityWuyeNoticeDetail.launch(ActivityWuyeNoticeList.this, item.getId(), community_id, item.getTitle());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; loadNoticeListFail steps it back if the request
                // fails.
                pageIndex++;
                loadData();
            }
        }, recyclerView);
        loadData();
    }

    @Override
    protected void initListener() {

    }

    private void loadData() {
        // The presenter takes the page first, then the community.
        presenter.loadOrderList(pageIndex, community_id);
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
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    public void loadNoticeListSuc(List<NoticeInfo> list) {
        // Page 1 replaces the list, skipping setNewData when both the old and the new rows are
        // empty; later pages append. An empty result ends load-more, otherwise the load-more
        // completes so the next page can be requested.
        swipeContainer.setRefreshing(false);
        if (pageIndex == 1) {
            if (list.size() == 0) {
                if (adapter.getData().size() > 0) {
                    adapter.setNewData(list);
                }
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

    @Override
    public void loadNoticeListFail() {
        // Steps back the page so a retry asks for the same one, e.g. a failed request for page 3
        // leaves pageIndex at 2 and the next load-more asks for 3 again; page 1 is never lowered.
        swipeContainer.setRefreshing(false);
        if (pageIndex > 1) {
            pageIndex--;
        }
        adapter.loadMoreFail();
    }
}
