/*
 * Shows a paged list of orders in a RecyclerView. The kind of list depends on which argument key
 * the fragment was created with through newIntance. init sets up the adapter and empty view, asks
 * the presenter for the first page, and registers a load-more listener that requests later pages
 * with the same filter. The number counter and the hasMore flag are shared between that listener
 * and any code that updates them, and suc ends the footer's loading state.
 */
package com.melbelia.adservice.activity.mine.fragment.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.fragment.adapter.MyOrderAdapter;
import com.melbelia.adservice.activity.mine.fragment.mvp.presenter.MyOrderPresenter;
import com.melbelia.adservice.activity.mine.fragment.mvp.view.MyOrderAllViewInter;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.footer.ClassicsFooter;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norsarix.simgalibrary.activity.MBaseFragment;

import java.util.HashMap;
import java.util.Map;

public class MyOrderFragment extends MBaseFragment<MyOrderPresenter,MyOrderFragment> implements MyOrderAllViewInter {

    @BindView(R.id.rv_fragment_myorderall)
    RecyclerView mRv;
    private MyOrderAdapter mAdapter;
    /**
     * Last page number requested. The first load sends 1, and each later request pre-increments
     * it, so successive load-more requests send 2, 3, 4 and so on.
     */
    private int number=1;
    /**
     * While false, a pull-up only shows the no-more-data footer and sends no request. Nothing in
     * this class sets it to true; it is public so other code can.
     */
    public boolean hasMore = false;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @Override
    protected void initListener() {

    }

    /**
     * Creates the fragment with a single string argument. init matches on the key with a non-null
     * value, so a null value leads to no request at all.
     */
    public static MyOrderFragment newIntance(String key, String values){
        Bundle bundle = new Bundle();
        bundle.putString(key, values);
        MyOrderFragment myOrderAllFragment = new MyOrderFragment();
        myOrderAllFragment.setArguments(bundle);
        return myOrderAllFragment;
    }

    @Override
    protected MyOrderPresenter getPresenter() {
        return new MyOrderPresenter(mContext);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new MyOrderAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
        // Inflated against the RecyclerView's parent so it gets matching layout parameters, but
        // not attached here; the adapter is handed it through setEmptyView instead.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_date, (ViewGroup) mRv.getParent(), false);
        mAdapter.setEmptyView(emptyView);
        // Only the first matching key is used, tested in this order. Each branch asks for page 1
        // with 10 items, and the last argument to loadOrderList (0 to 3) names the branch. Branch
        // 0 sends no orderStatus, and branches 1 to 3 send orderStatus equal to their branch
        // number; for example, the third key gives orderStatus 2 and mode 2.
        if (getArguments() != null) {
            if (getArguments().getString("0x000008") != null){
                Map<String,Object> params = new HashMap<>();
                params.put("pageNumber",1);
                params.put("pageSize",10);
                presenter.loadOrderList(mAdapter,mRv,params,0);
            } else if (getArguments().getString("0x000009") != null){
                Map<String,Object> params = new HashMap<>();
                params.put("pageNumber",1);
                params.put("pageSize",10);
                params.put("orderStatus",1);
                presenter.loadOrderList(mAdapter,mRv,params,1);
            } else if (getArguments().getString("0x0000010") != null){
                Map<String,Object> params = new HashMap<>();
                params.put("pageNumber",1);
                params.put("pageSize",10);
                params.put("orderStatus",2);
                presenter.loadOrderList(mAdapter,mRv,params,2);
            } else if (getArguments().getString("0x0000011") != null){
                Map<String,Object> params = new HashMap<>();
                params.put("pageNumber",1);
                params.put("pageSize",10);
                params.put("orderStatus",3);
                presenter.loadOrderList(mAdapter,mRv,params,3);
            }
        }

        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-down refresh is turned off, so pulling up for the footer's load-more is the only
        // way to fetch further pages.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!hasMore){
                    refresh.finishLoadMoreWithNoMoreData();
                    return;
                }

                // Repeats the key checks from init but uses ++number, so the counter grows by one
                // per request. After the first page, the first accepted pull-up asks for
                // pageNumber 2 and the next for 3, each with the same pageSize and orderStatus as
                // the first load.
                if (getArguments() != null) {
                    if (getArguments().getString("0x000008") != null){
                        Map<String,Object> params = new HashMap<>();
                        params.put("pageNumber",++number);
                        params.put("pageSize",10);
                        presenter.loadOrderList(mAdapter,mRv,params,0);
                    } else if (getArguments().getString("0x000009") != null){
                        Map<String,Object> params = new HashMap<>();
                        params.put("pageNumber",++number);
                        params.put("pageSize",10);
                        params.put("orderStatus",1);
                        presenter.loadOrderList(mAdapter,mRv,params,1);
                    } else if (getArguments().getString("0x0000010") != null){
                        Map<String,Object> params = new HashMap<>();
                        params.put("pageNumber",++number);
                        params.put("pageSize",10);
                        params.put("orderStatus",2);
                        presenter.loadOrderList(mAdapter,mRv,params,2);
                    } else if (getArguments().getString("0x0000011") != null){
                        Map<String,Object> params = new HashMap<>();
                        params.put("pageNumber",++number);
                        params.put("pageSize",10);
                        params.put("orderStatus",3);
                        presenter.loadOrderList(mAdapter,mRv,params,3);
                    }
                }
            }
        });
    }

    /**
     * Ends the footer's loading state that a pull-up started.
     */
    public void suc(){
        refresh.finishLoadMore();
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        // This layout must contain the views with ids rv_fragment_myorderall and refresh, which
        // the BindView fields above bind to.
        return R.layout.fragment_myorder_all;
    }
}
