/*
 * Binds the activity's RecyclerView, select-all CheckBox and two BGButtons by resource id. Clicks
 * on the three clickable views go to onViewClicked through debouncing listeners. The views are
 * kept only so unbind can detach those listeners later. unbind clears the activity's fields as
 * well and throws if it is called a second time.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class BillboardManagetActivity_ViewBinding implements Unbinder {
    private BillboardManagetActivity target;

    private View mCbxView;
    private View btnAdSenseView;
    private View btnRenewView;

    @UiThread
    public BillboardManagetActivity_ViewBinding(BillboardManagetActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set; each findRequiredView call fails if its id is absent from that tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillboardManagetActivity_ViewBinding(final BillboardManagetActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_billboard, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_billboard_all, "field 'mCbx' and method 'onViewClicked'");
        target.mCbx = Utils.castView(view, R.id.cb_billboard_all, "field 'mCbx'", CheckBox.class);
        mCbxView = view;
        // The debouncing listener lets only one of several rapid clicks through to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_billboard_AdSense, "field 'btnBillboardAdSense' and method 'onViewClicked'");
        target.btnBillboardAdSense = Utils.castView(view, R.id.btn_billboard_AdSense, "field 'btnBillboardAdSense'", BGButton.class);
        btnAdSenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_billboard_renew, "field 'mBtnRenew' and method 'onViewClicked'");
        target.mBtnRenew = Utils.castView(view, R.id.btn_billboard_renew, "field 'mBtnRenew'", BGButton.class);
        btnRenewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillboardManagetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a second unbind hits the exception above instead of touching
        // cleared fields.
        this.target = null;

        target.mRv = null;
        target.mCbx = null;
        target.btnBillboardAdSense = null;
        target.mBtnRenew = null;

        mCbxView.setOnClickListener(null);
        mCbxView = null;
        btnAdSenseView.setOnClickListener(null);
        btnAdSenseView = null;
        btnRenewView.setOnClickListener(null);
        btnRenewView = null;
    }
}
