package com.melbelia.adservice.widget.recycleview.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
