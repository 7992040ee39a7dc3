/*
 * Shows a paged, pull-to-refresh list of ad placement records, filtered by a status chosen from
 * which argument key the fragment was created with. getData builds a request of page number, page
 * size 10 and, for a non-zero status, a status filter, and passes it to the presenter. Results
 * arrive in onDataComing, which replaces the list on page 1 and appends otherwise. mPageNum is
 * shared: onResume and pull-to-refresh reset it to 1, and load-more increments it before
 * requesting. Tapping a row opens the details screen, and the adapter's cancel callback asks for
 * confirmation before calling presenter.repeal.
 */
package com.melbelia.adservice.activity.mine.fragment.adputrecord;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.AdPutDetailsActivity;
import com.melbelia.adservice.activity.mine.fragment.adapter.AdPutRecordAdapter;
import com.melbelia.adservice.activity.mine.fragment.adapter.bean.AdPutRecordBean;
import com.melbelia.adservice.activity.mine.fragment.mvp.presenter.AdPutRecordFragPresenter;
import com.melbelia.adservice.activity.mine.fragment.mvp.view.AdPutRecordFragViewInter;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.header.ClassicsHeader;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPutRecordFragment extends MBaseFragment<AdPutRecordFragPresenter, AdPutRecordFragment> implements AdPutRecordFragViewInter {
    @BindView(R.id.rv_ad_put_record)
    RecyclerView mRv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    private AdPutRecordAdapter mAdapter;
    private HintDialog mHintDialog;
    //0：全部，其他值作为status条件
    private int mStatus = 0;
    /**
     * This is a 1-based page counter. It must be set before getData is called, because
     * onDataComing reads it to choose between replacing and appending.
     */
    private int mPageNum = 1;


    /**
     * Stores one string under the given key. init checks only which known key is present, not its
     * value, so any other key leaves the status at 0.
     */
    public static AdPutRecordFragment newInstance(String key, String extra) {
        Bundle args = new Bundle();
        args.putString(key, extra);
        AdPutRecordFragment fragment = new AdPutRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_ad_put_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new AdPutRecordAdapter();
        // The keys are checked in order and the first non-null one wins; a key stored with a null
        // value counts as absent, and with no arguments the status stays 0.
        if (getArguments() != null) {
            if (getArguments().getString("0x0000014") != null)
                mStatus = 0;
            else if (getArguments().getString("0x0000015") != null)
                mStatus = 1;
            else if (getArguments().getString("0x0000016") != null)
                mStatus = 2;
            else if (getArguments().getString("0x0000017") != null)
                mStatus = 3;
            else if (getArguments().getString("0x0000018") != null)
                mStatus = 4;
        }
        // Each cancel tap builds a new confirmation dialog. Only its confirm callback calls repeal
        // with the record id, and dismissing it does nothing.
        mAdapter.setOnCancel(new AdPutRecordAdapter.OnCancel() {
            @Override
            public void Cancel(final String id) {
                mHintDialog = new HintDialog(getActivity(), "提示", "是否撤销这个广告牌", new String[]{"取消", "确定"});
                mHintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        presenter.repeal(id);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                mHintDialog.show();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The record id, as a string, and its adCode under "mTargetId" go to the details
                // screen; position indexes the adapter's data directly.
                bundle.putString("0x0000019", String.valueOf(mAdapter.getData().get(position).getId()));
                bundle.putString("mTargetId", mAdapter.getData().get(position).getAdCode());
                AdPutDetailsActivity.open((MBaseActivity) getActivity(), bundle);
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, and finishLoadMore runs right after
                // getData returns, whenever onDataComing is later called.
                mPageNum++;
                getData();
                mSmartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onDataComing clear the old rows before adding the new
                // ones.
                mPageNum = 1;
                getData();
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so the result replaces the list.
        mPageNum = 1;
        getData();
    }

    private void getData() {
        // Each request asks for 10 rows. The status key is omitted for 0 so that all records come
        // back, and mStatus is also passed to the presenter separately.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNumber", mPageNum);
        map.put("pageSize", 10);
        if (mStatus != 0)
            map.put("status", mStatus);
        presenter.loadAdPutRecordList(map, mStatus);
    }

    @Override
    protected AdPutRecordFragPresenter getPresenter() {
        // The hosting activity is cast to MBaseActivity, so the fragment must be hosted by one.
        return new AdPutRecordFragPresenter((MBaseActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDataComing(List<AdPutRecordBean.ObjectBean> list) {
        // A later page that comes back empty adds nothing and leaves the list unchanged.
        if (mPageNum == 1) {
            mAdapter.getData().clear();
        }
        mAdapter.addData(list);
    }
}
