/*
 * Drives the phone unlock fragment in four ways: it fetches the doors the user may open
 * (optionally near a location), sends an unlock request for a chosen entrance, loads property
 * banner ads and reports ad clicks. Loading indicators, toasts and error messages go through the
 * hosting activity, while door-list and banner results go to the fragment view. getMyDoorlist and
 * unLockWithPhone each show a loading indicator and dismiss it on both success and failure. The
 * two ad calls show none.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.OpenDoorWithPhoneFragment;
import com.melbelia.adservice.activity.wuye.bean.PropertyAd;
import com.melbelia.adservice.activity.wuye.bean.UnlockCommInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.UnLockModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.utils.StringUtil;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.CallBack2;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class UnLockPresenter extends BasePresenter<OpenDoorWithPhoneFragment, UnLockModelImp> {
    public UnLockPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected UnLockModelImp getModel() {
        return new UnLockModelImp();
    }

    public void getMyDoorlist(String lng, String lat) {
        activity.showLoading();
        // Both coordinates are optional. An empty lng or lat is left out of the query instead of
        // being sent blank, so either one can be sent alone.
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(lng)) {
            map.put("lng", lng);
        }
        if (!StringUtil.isEmpty(lat)) {
            map.put("lat", lat);
        }
        ApiHelper.WUYE_API.getMyDoorlist(map).enqueue(new CallBack<UnlockCommInfo>() {
            @Override
            public void success(UnlockCommInfo info) {
                activity.dismissLoading();
                // A null body or a null door list returns after the spinner is dismissed, and the
                // view gets no callback at all.
                if (info == null || info.getDoorlist() == null) {
                    return;
                }
                int count = info.getDoorlist().size();
                // The first flag reports success and the second reports an empty door list, while
                // the third is false on every path here. Zero doors passes null info, and one or
                // several doors both pass the full info, so the one-door and many-door branches
                // are identical and any difference between them is left to the view.
                if (count == 0) {//没有小区
                    getView().getUnlockCommunityList(true, true, false, null);
                    return;
                } else if (count == 1) {//一个小区
                    getView().getUnlockCommunityList(true, false, false, info);
                    return;
                } else { //多个小区
                    getView().getUnlockCommunityList(true, false, false, info);
                    return;
                }
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                // Failure reports false for success with null info, then hides the spinner and
                // shows the server's code and message.
                getView().getUnlockCommunityList(false, false, false, null);
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }


    public void unLockWithPhone(String unlockValiCode, String entranceId) {
        activity.showLoading();
        // CallBack2 delivers a code and message instead of a parsed body. On success the spinner
        // is hidden and a fixed confirmation toast is shown.
        ApiHelper.WUYE_API.unLockWithPhone(unlockValiCode, entranceId).enqueue(new CallBack2<String>() {

            @Override
            public void success(String code, String msg) {
                activity.dismissLoading();
                activity.showToast("门已开");
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }

    public void getPropertyAds() {
        ApiHelper.WUYE_API.getPropertyAds().enqueue(new CallBack<List<PropertyAd>>() {
            @Override
            public void success(List<PropertyAd> response) {
                LogUtil.i("xxxxxxxxx");
                getView().loadBannersSuc(response);
            }

            @Override
            public void fail(String code, String msg) {
                getView().loadBannersFail(code, msg);
            }
        });
    }

    public void clickAd(String adId) {
        // Ad clicks are reported without a spinner, and a successful report does nothing visible.
        // Only a failure surfaces, as an error message.
        ApiHelper.WUYE_API.clickAd(adId).enqueue(new CallBack2<String>() {
            @Override
            public void success(String code, String msg) {

            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                activity.showErrorMsg(code, msg);
            }
        });

    }

}
