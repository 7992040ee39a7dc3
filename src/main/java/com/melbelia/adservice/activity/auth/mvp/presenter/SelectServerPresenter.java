/*
 * Fetches the list of servers for the server-picker screen through ApiHelper.DEFAULT_API rather
 * than the model. On success the list goes to the view's loadServerListSuc; on failure the view's
 * loadServerListFail is called without the error code or message.
 */
package com.melbelia.adservice.activity.auth.mvp.presenter;

import com.melbelia.adservice.activity.auth.SelectServerActivity;
import com.melbelia.adservice.activity.auth.bean.ServerModel;
import com.melbelia.adservice.activity.auth.mvp.model.SelectServerModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class SelectServerPresenter extends BasePresenter<SelectServerActivity,SelectServerModelImp> {
    public SelectServerPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected SelectServerModelImp getModel() {
        return new SelectServerModelImp();
    }

    /**
     * Each call sends a new request; results from earlier calls are not cancelled or merged.
     */
    public void loadServerList() {
        ApiHelper.DEFAULT_API.getServerList().enqueue(new CallBack<List<ServerModel>>() {
            @Override
            public void success(List<ServerModel> data) {
                ((SelectServerActivity)getView()).loadServerListSuc(data);
            }

            @Override
            public void fail(String errorCode, String errorMsg) {
                // The failure path drops errorCode and errorMsg, so the view only learns that
                // loading failed.
                getView().loadServerListFail();
            }
        });
    }
}
