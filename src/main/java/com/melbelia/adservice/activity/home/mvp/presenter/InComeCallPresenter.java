/*
 * Loads the details of one message for its activity. loadMessageDtails shows the view's loading
 * state and calls getMessageDetails with the given id and a fixed second argument of 2. On either
 * outcome it dismisses loading first, then passes the result to showDetails or the code and
 * message to showErrorMsg. All UI calls go through getView() rather than the activity field.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.InComeCallActivity;
import com.melbelia.adservice.activity.home.mvp.model.InComeCallModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageDetails;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import org.json.JSONException;

public class InComeCallPresenter extends BasePresenter<InComeCallActivity, InComeCallModelImp> {

    public InComeCallPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected InComeCallModelImp getModel() {
        return new InComeCallModelImp();
    }

    public void loadMessageDtails(int id) {

        getView().showLoading();
        ApiHelper.INFORMATION_Api.getMessageDetails(id,2).enqueue(new CallBack<MessageDetails>() {
            @Override
            public void success(MessageDetails data) {
                getView().dismissLoading();
                getView().showDetails(data);
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                getView().dismissLoading();
                getView().showErrorMsg(code,msg);
            }
        });
    }
}
