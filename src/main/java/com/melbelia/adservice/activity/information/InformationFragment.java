/*
 * Shows the information tab: a banner, a paged article list with pull-to-refresh and load-more,
 * and a notification icon with an unread badge. init does the first banner load and the page-1
 * list load. The refresh listener resets pageNum to 1 and repeats both, while load-more raises
 * pageNum and asks for the next page, always with a page size of 10. Each onResume checks the
 * message list and shows the badge when any message has status 1. Tapping the icon opens the
 * message center and hides the badge.
 */
package com.melbelia.adservice.activity.information;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.information.adapter.InformationAdapter;
import com.melbelia.adservice.activity.information.mvp.presenter.InformationPresenter;
import com.melbelia.adservice.activity.information.mvp.view.InformationViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageListBean;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.footer.ClassicsFooter;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.header.ClassicsHeader;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnLoadMoreListener;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnRefreshListener;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.http.CallBack;
import com.youth.banner.Banner;

import java.util.List;

public class InformationFragment extends MBaseFragment<InformationPresenter, InformationFragment> implements InformationViewInter {

    @BindView(R.id.banner_information)
    Banner mBanner;
    @BindView(R.id.rv_information)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout_infomation)
    SmartRefreshLayout mRefreshlayoutInfomation;
    InformationAdapter mAdapter;
    /**
     * Page size is kept as a string, like the page number passed beside it, because initListFir
     * takes both as strings.
     */
    private final String PAGE_SIZE = "10";
    /**
     * A 1-based page counter shared by refresh and load-more: refresh sets it back to 1 and each
     * load-more adds one, so after two load-mores it is 3.
     */
    private int pageNum = 1;
    @BindView(R.id.iv_information_notify_state)
    ImageView ivInformationNotifyState;
    @BindView(R.id.iv_information_notify)
    ImageView ivInformationNotify;

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new InformationAdapter();
        presenter.initBannerFir(mBanner);
        presenter.initListFir(mAdapter, mRv, PAGE_SIZE, String.valueOf(pageNum));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the badge is checked again whenever the tab comes back to the
        // front.
        ApiHelper.INFORMATION_Api.loadMessageList().enqueue(new CallBack<List<MessageListBean>>() {
            @Override
            public void success(List<MessageListBean> response) {
                // Stops at the first message with status 1; if none has it, the badge is left as
                // it was, not hidden.
                for (MessageListBean item : response) {
                    if (item.getStatus() == 1) {
                        ivInformationNotifyState.setVisibility(View.VISIBLE);
                        break;
                    }
                }

            }

            @Override
            public void fail(String code, String msg) {
            }
        });
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        mRefreshlayoutInfomation.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshlayoutInfomation.setRefreshFooter(new ClassicsFooter(getActivity()));
        mRefreshlayoutInfomation.setEnableLoadMore(true);
        mRefreshlayoutInfomation.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                presenter.initBannerFir(mBanner);
                presenter.initListFir(mAdapter, mRv, PAGE_SIZE, String.valueOf(pageNum));
                // The header is closed as soon as the presenter calls return, without waiting on
                // any later result.
                mRefreshlayoutInfomation.finishRefresh();

            }
        });
        mRefreshlayoutInfomation.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request, for example from 1 to 2 before asking for
                // page 2, and this code never lowers it again.
                pageNum += 1;
                presenter.initListFir(mAdapter, mRv, PAGE_SIZE, String.valueOf(pageNum));

                mRefreshlayoutInfomation.finishLoadMore();

            }
        });
    }

    @Override
    protected InformationPresenter getPresenter() {
        return new InformationPresenter(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_information;
    }


    @OnClick(R.id.iv_information_notify)
    public void onViewClicked() {
        MessageCenterActivity.open(mContext);
        // The badge is hidden as soon as the message center is opened.
        ivInformationNotifyState.setVisibility(View.GONE);
    }
}
