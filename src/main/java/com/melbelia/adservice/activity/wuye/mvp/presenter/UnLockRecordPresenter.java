/*
 * Loads a page of door-unlock records for the record screen, sending the page number, page size
 * and record type as strings. Results are delivered by casting the presenter's activity to the
 * record screen instead of through getView(), so the cast fails unless that screen is the hosting
 * activity.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.ActivityComeOutRecord;
import com.melbelia.adservice.activity.wuye.bean.OpenDoorRecordInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.UnLockRecordModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

import org.json.JSONException;

public class UnLockRecordPresenter extends BasePresenter<ActivityComeOutRecord, UnLockRecordModelImp> {
    public UnLockRecordPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected UnLockRecordModelImp getModel() {
        return new UnLockRecordModelImp();
    }

    public void getMyDoorlist(int page, int pageCount, int type) {
        activity.showLoading();
        // A null list dismisses the spinner and returns without calling the screen. Failure calls
        // the screen with false and null first, then hides the spinner and shows the error.
        ApiHelper.WUYE_API.getUnlockRecordList(page + "", pageCount + "", type + "").enqueue(new CallBack<List<OpenDoorRecordInfo>>() {
            @Override
            public void success(List<OpenDoorRecordInfo> response) {
                activity.dismissLoading();
                if (response == null) {
                    return;
                }

                ((ActivityComeOutRecord) getAty()).getMyDoorlist(true, response);
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                ((ActivityComeOutRecord) getAty()).getMyDoorlist(false, null);
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }


}
