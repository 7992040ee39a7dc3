package com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api;

/**
 * 刷新布局：下拉刷新、上拉加载更多
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();
}
