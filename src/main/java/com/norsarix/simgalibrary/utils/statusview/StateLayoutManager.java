package com.norsarix.simgalibrary.utils.statusview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 内容、空数据、网络错误、数据错误四种状态页，叠在一个 FrameLayout 里，同一时间只显示一个
 */
public class StateLayoutManager {
    private final FrameLayout rootLayout;
    private final View content;
    private final View emptyData;
    private final View netWorkError;
    private final View error;

    private StateLayoutManager(Builder builder) {
        rootLayout = new FrameLayout(builder.context);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        content = add(inflater, builder.contentViewId);
        emptyData = add(inflater, builder.emptyDataViewId);
        netWorkError = add(inflater, builder.netWorkErrorViewId);
        error = add(inflater, builder.errorViewId);
        if (netWorkError != null && builder.onRetryListener != null) {
            View retry = netWorkError.findViewById(builder.netWorkErrorRetryViewId);
            final OnRetryListener listener = builder.onRetryListener;
            (retry != null ? retry : netWorkError).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRetry();
                }
            });
        }
        showContent();
    }

    private View add(LayoutInflater inflater, int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = inflater.inflate(layoutId, rootLayout, false);
        rootLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public View getRootLayout() {
        return rootLayout;
    }

    private void show(View shown) {
        for (View view : new View[]{content, emptyData, netWorkError, error}) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void showContent() {
        show(content);
    }

    public void showEmptyData() {
        show(emptyData);
    }

    public void showNetWorkError() {
        show(netWorkError);
    }

    public void showError() {
        show(error);
    }

    public static class Builder {
        private final Context context;
        private int contentViewId;
        private int emptyDataViewId;
        private int netWorkErrorViewId;
        private int netWorkErrorRetryViewId;
        private int errorViewId;
        private OnRetryListener onRetryListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(int id) {
            contentViewId = id;
            return this;
        }

        public Builder emptyDataView(int id) {
            emptyDataViewId = id;
            return this;
        }

        public Builder netWorkErrorView(int id) {
            netWorkErrorViewId = id;
            return this;
        }

        public Builder netWorkErrorRetryViewId(int id) {
            netWorkErrorRetryViewId = id;
            return this;
        }

        public Builder errorView(int id) {
            errorViewId = id;
            return this;
        }

        public Builder onRetryListener(OnRetryListener listener) {
            onRetryListener = listener;
            return this;
        }

        public StateLayoutManager build() {
            return new StateLayoutManager(this);
        }
    }
}
