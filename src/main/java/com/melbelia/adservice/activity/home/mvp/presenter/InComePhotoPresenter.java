/*
 * Loads the details of one message for an InComePhotoActivity and reuses InComeCallModelImp as its
 * model. loadMessageDtails shows loading and calls getMessageDetails with the id and a fixed 2. It
 * then dismisses loading and passes either the result to showDetails or the code and message to
 * showErrorMsg. The request and callbacks match InComeCallPresenter; only the view type differs.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.InComePhotoActivity;
import com.melbelia.adservice.activity.home.mvp.model.InComeCallModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageDetails;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import org.json.JSONException;

public class InComePhotoPresenter extends BasePresenter<InComePhotoActivity, InComeCallModelImp> {

    public InComePhotoPresenter(MBaseActivity activity) {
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
