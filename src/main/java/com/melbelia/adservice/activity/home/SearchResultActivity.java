package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.SearchAdAdapter;
import com.melbelia.adservice.activity.home.adapter.SearchShopAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.AdBoardListPresenter;
import com.melbelia.adservice.activity.home.mvp.view.AdBoardListViewInter;
import com.melbelia.adservice.bean.SearchShopBean;
import com.melbelia.adservice.bean.searchBean;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener.OnLoadMoreListener;
import com.norsarix.simgalibrary.activity.MBaseActivity;

import java.util.List;

/**
 * 搜索结果: boards (type "1") or merchants (type "2") whose name holds the keyword, a page at a time.
 * A row opens the board's or the merchant's details.
 */
public class SearchResultActivity extends MBaseActivity<AdBoardListPresenter, SearchResultActivity> implements AdBoardListViewInter {
    @BindView(R.id.refreshlayout_merchan)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_near_shop)
    RecyclerView mRv;

    private static final String PAGE_SIZE = "10";
    private String keyword;
    private String type;
    private int page = 1;
    private SearchAdAdapter adAdapter;
    private SearchShopAdapter shopAdapter;

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, SearchResultActivity.class);
    }

    @Override
    protected AdBoardListPresenter getPresenter() {
        return new AdBoardListPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        keyword = bundle.getString("0x10");
        type = bundle.getString("0x11");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("搜索结果");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        if ("2".equals(type)) {
            shopAdapter = new SearchShopAdapter();
            mRv.setAdapter(shopAdapter);
        } else {
            adAdapter = new SearchAdAdapter();
            mRv.setAdapter(adAdapter);
        }
        search();
    }

    private void search() {
        if (shopAdapter != null) {
            presenter.searchShop(HomeFragment.latitude, HomeFragment.longitude, keyword, type, page, PAGE_SIZE);
        } else {
            presenter.searchAd(HomeFragment.latitude, HomeFragment.longitude, keyword, type, page, PAGE_SIZE);
        }
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                search();
                mRefreshLayout.finishLoadMore();
            }
        });
        if (adAdapter != null) {
            adAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    searchBean board = adAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("0x0000028", String.valueOf(board.getId()));
                    bundle.putString("0x0000030", board.getAreaName());
                    bundle.putString("0x0000032", board.getJuli());
                    bundle.putString("0x0000031", String.valueOf(board.getScreenSize()));
                    AdBoardDetailsActivity.open(SearchResultActivity.this, bundle);
                }
            });
        } else {
            shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SearchShopBean shop = shopAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putStringArray("0x0000033", new String[]{String.valueOf(shop.getId()), String.valueOf(shop.getGraded())});
                    bundle.putString("juli", shop.getJuli());
                    MerchantDetailsActivity.open(SearchResultActivity.this, bundle);
                }
            });
        }
    }

    @Override
    public void searchAdSuc(List<searchBean> list) {
        adAdapter.addData(list);
    }

    @Override
    public void searchShopSuc(List<SearchShopBean> list) {
        shopAdapter.addData(list);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_adboardlist;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }
}
