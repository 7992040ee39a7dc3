/*
 * Binds an MListDetailsNotifyActivity view to a new EventNotifyModelImp through BasePresenter. It
 * makes no network requests and holds no state of its own.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.melbelia.adservice.activity.home.MListDetailsNotifyActivity;
import com.melbelia.adservice.activity.home.adapter.EventNotifyAdapter;
import com.melbelia.adservice.activity.home.mvp.model.EventNotifyModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class MListDetailsNotifyPresenter extends BasePresenter<MListDetailsNotifyActivity, EventNotifyModelImp> {

    public MListDetailsNotifyPresenter(MBaseActivity activity) {
        super(activity);
    }


    @Override
    protected EventNotifyModelImp getModel() {
        return new EventNotifyModelImp();
    }

    public void initFir(RecyclerView mRvNotify, EventNotifyAdapter eventNotifyAdapter) {

    }
}
