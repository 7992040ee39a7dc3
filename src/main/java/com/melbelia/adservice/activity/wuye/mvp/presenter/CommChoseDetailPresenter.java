/*
 * Loads a community's buildings and a building's doors for the community detail chooser and hands
 * each list to the view. Both calls show loading first and dismiss it in either callback. A
 * success with a null list passes nothing to the view, while a failure shows the server error and
 * calls the view with false and null.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.ActivityWuyeCourtDetailChose;
import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.CommChoseDetailModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

import org.json.JSONException;

public class CommChoseDetailPresenter extends BasePresenter<ActivityWuyeCourtDetailChose, CommChoseDetailModelImp> {

    public CommChoseDetailPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected CommChoseDetailModelImp getModel() {
        return new CommChoseDetailModelImp();
    }

    /**
     * 获取楼栋列表
     */
    public void getBuildingList(int communityId) {
        activity.showLoading();
        ApiHelper.WUYE_API.getBuildingList("" + communityId).enqueue(new CallBack<List<BuildingInfo>>() {
            @Override
            public void success(List<BuildingInfo> response) {
                activity.dismissLoading();
                // A null body leaves the view untouched, unlike a failure, which still reports
                // false.
                if (response != null) {
                    getAty().loadBuildingList(true, response);
                }
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
                getAty().loadBuildingList(false, null);
            }
        });
    }

    /**
     * Door entries come back as BuildingInfo objects, the same type as buildings, and are handled
     * the same way as in getBuildingList, but passed to loadDoorList.
     */
    public void getDoorList(int buildingId) {
        activity.showLoading();
        ApiHelper.WUYE_API.getDoorList("" + buildingId).enqueue(new CallBack<List<BuildingInfo>>() {
            @Override
            public void success(List<BuildingInfo> response) {
                activity.dismissLoading();
                if (response != null) {
                    getAty().loadDoorList(true, response);
                }
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
                getAty().loadDoorList(false, null);
            }
        });
    }
}
