/*
 * Connects the fragment's two bound fields to views in its inflated layout and clears them again.
 * The constructor requires each id to exist with the given type. unbind nulls both fields and
 * works only once.
 */
package com.melbelia.adservice.activity.mine.fragment.adputrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;

public class AdPutRecordFragment_ViewBinding implements Unbinder {
    private AdPutRecordFragment target;

    @UiThread
    public AdPutRecordFragment_ViewBinding(AdPutRecordFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_ad_put_record, "field 'mRv'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdPutRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call throw instead of repeating the work.
        this.target = null;

        target.mRv = null;
        target.mSmartRefreshLayout = null;
    }
}
