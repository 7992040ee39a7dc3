/*
 * Hosts a list screen with a dark status bar. init creates an empty adapter and hands it, together
 * with the bound RecyclerView, to the presenter, whose initFir does the rest of the setup. No
 * launch arguments are read, so both open overloads lead to the same screen.
 */
package com.melbelia.adservice.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.EventNotifyAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.MListDetailsNotifyPresenter;
import com.melbelia.adservice.activity.home.mvp.view.MListDetailsNotifyViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;

public class MListDetailsNotifyActivity extends MBaseActivity<MListDetailsNotifyPresenter, MListDetailsNotifyActivity> implements MListDetailsNotifyViewInter {


    @BindView(R.id.rv_event_notify)
    RecyclerView mRv;
    private EventNotifyAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected MListDetailsNotifyPresenter getPresenter() {
        // The presenter receives the activity itself as its argument.
        return new MListDetailsNotifyPresenter(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("活动通知");
        mAdapter = new EventNotifyAdapter();
        // mRv must already be bound when init runs, since it is passed straight to the presenter
        // with the new adapter.
        presenter.initFir(mRv, mAdapter);
    }

    @Override
    protected void initListener() {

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
    protected int getViewId() {
        return R.layout.activity_event_notify;
    }

    public static void open(MBaseActivity activity) {
        // Passing a null bundle causes no problem here, because onGetBundle ignores its argument.
        activity.startActivity(null, MListDetailsNotifyActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, MListDetailsNotifyActivity.class);
    }

}
