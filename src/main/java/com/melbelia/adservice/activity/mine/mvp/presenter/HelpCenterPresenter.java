/*
 * Loads the help-center article list through the model, keeps only entries with status 1, and
 * wires them into the given adapter and RecyclerView. A click on an entry opens
 * HelpDetailsActivity for that entry's id. The loading hooks are left empty, and errors go to the
 * view's showErrorMsg.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelia.adservice.activity.mine.HelpCenterActivity;
import com.melbelia.adservice.activity.mine.HelpDetailsActivity;
import com.melbelia.adservice.activity.mine.adapter.HelpCenterAdapter;
import com.melbelia.adservice.activity.mine.mvp.inter.OnGetHelpCenterDate;
import com.melbelia.adservice.activity.mine.mvp.model.HelpCenterModelImp;
import com.melbelia.adservice.bean.mine.helpCenterBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class HelpCenterPresenter extends BasePresenter<HelpCenterActivity, HelpCenterModelImp> {

    public HelpCenterPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected HelpCenterModelImp getModel() {
        return new HelpCenterModelImp();
    }

    public void LoadHelpCenterDate(final HelpCenterAdapter adapter, final RecyclerView recycler) {
        model.getHelpCenter(new OnGetHelpCenterDate() {
            @Override
            public void showSuccess(final Response<helpCenterBean> response) {
                // The list, adapter and RecyclerView are Android views, so this work is posted to
                // the main thread with runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        helpCenterBean bean = response.body();
                        List<helpCenterBean.ObjectBean> dates = new ArrayList<>();
                        // Filters by status: entries with statuses 1, 0, 1 leave two rows, and any
                        // status other than 1 is dropped.
                        for (helpCenterBean.ObjectBean item : bean.getObject()) {
                            if (item.getStatus() == 1) {
                                dates.add(item);
                            }
                        }
                        // addData appends, so click positions line up with dates only when the
                        // adapter was empty before this call.
                        adapter.addData(dates);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Bundle bundle = new Bundle();
                                // The article id is passed as a string under the bundle key
                                // "0x000001".
                                bundle.putString("0x000001", String.valueOf(dates.get(position).id));
                                HelpDetailsActivity.open(activity, bundle);
                            }
                        });
                        // The layout manager and adapter are attached only after the data is in
                        // place, and again on every successful load.
                        recycler.setLayoutManager(new LinearLayoutManager(activity));
                        recycler.setAdapter(adapter);

                    }
                });
            }

            @Override
            public void dimissLoading() {

            }

            @Override
            public void reuqestError(String code, String msg) {
                getView().showErrorMsg(code, msg);
            }

            @Override
            public void showLodaing() {

            }
        });
    }

}
