/*
 * Shows a paged list of passes with pull-to-refresh. pageIndex is shared state: refresh and the
 * refresh event reset it to 1, load-more increments it, and loadData sends it to PassPresenter,
 * whose results arrive in loadPassListSuc or loadPassListFail. Tapping a row opens
 * ActivityWuyePassDetail with that pass's id. The title bar's right icon opens ActivityWuyePassAdd
 * with the community id taken from the launch bundle. The EventBus registration made in init is
 * removed in onDestroy.
 */
package com.melbelia.adservice.activity.wuye;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.adapter.PassAdapter;
import com.melbelia.adservice.activity.wuye.bean.PassInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.PassPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.PassViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityWuyePassList extends MBaseActivity<PassPresenter, ActivityWuyePassList> implements PassViewInter {

    /**
     * One-based number of the page being requested. loadPassListSuc reads it to decide between
     * replacing the list and appending to it.
     */
    int pageIndex = 1;

    PassAdapter adapter ;

    /**
     * Read from the launch bundle and only forwarded to the add screen. It is 0 when the key is
     * missing.
     */
    int userCommunityID = 0;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.rv)
    RecyclerView recyclerView;


    public static void open(MBaseActivity activity){
        activity.startActivity(null,ActivityWuyePassList.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle){
        activity.startActivity(bundle,ActivityWuyePassList.class);
    }

    @Override
    protected PassPresenter getPresenter() {
        return new PassPresenter(this);
    }


    @Override
    protected void onGetBundle(Bundle bundle) {
        userCommunityID = bundle.getInt("user_community_id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_recyclerview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("放行条");
        // Paired with the guarded unregister in onDestroy.
        EventBus.getDefault().register(this);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(true);
                pageIndex = 1;
                loadData();
            }
        });

        adapter = new PassAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(getRecyclerViewDivider(R.drawable.shape_recyclerview_divider_nomargin));
        recyclerView.setAdapter(adapter);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field rather than the callback's parameter;
                // here both refer to the same PassAdapter.
                PassInfo info = (PassInfo) ActivityWuyePassList.this.adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("pass_id",info.getId());
                ActivityWuyePassDetail.open(mContext,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request, so the page number already points at the page being
                // fetched when the result arrives.
                pageIndex++;
                loadData();
            }
        },recyclerView);

        // First load, made with pageIndex 1.
        loadData();

        setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_community_id",userCommunityID);
                ActivityWuyePassAdd.open(mContext,bundle);
            }
        });

        setRightImage(R.mipmap.wuye_pass_add);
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
    protected void initListener() {

    }

    private void loadData(){
        presenter.loadPassList(pageIndex);
    }

    @Override
    public void loadPassListSuc(List<PassInfo> list) {
        swipeContainer.setRefreshing(false);
        // Page 1 replaces the list. An empty first page clears the list only if rows are showing;
        // when the list is already empty, setNewData is skipped.
        if(pageIndex==1){
            if(list.size()==0)
            {
                if (adapter.getData().size()>0)
                    adapter.setNewData(list);
            }
                else {
                adapter.setNewData(list);
            }
        }else {
            adapter.addData(list);
        }
        // An empty page, such as page 3 returning 0 rows, ends load-more. Any non-empty page, even
        // a short one, leaves load-more open for another request.
        if(list.size()<=0){
            adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadPassListFail() {
        // Stops the refresh spinner and puts the load-more footer into its failed state; the three
        // adapter calls run in this order.
        swipeContainer.setRefreshing(false);
        adapter.loadMoreEnd(true);
        adapter.loadMoreComplete();
        adapter.loadMoreFail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because registration happens only in init.
        if( EventBus.getDefault().isRegistered( this ) ){
            EventBus.getDefault().unregister( this );
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        LogUtil.i("ActivityWuyePassList onMessageEvent"+messageEvent.getMessage());
        //收到刷新事件后重新加载第一页
        if(messageEvent.getMessage().equals("0x00020")){
            pageIndex=1;
            loadData();
        }
    }
}
