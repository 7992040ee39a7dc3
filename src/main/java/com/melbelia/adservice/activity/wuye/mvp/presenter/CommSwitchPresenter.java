/*
 * Manages the community switch screen: listing the user's communities, making one the default and
 * leaving one after a confirmation. getCommunityList posts its CommunityInfo result on EventBus
 * rather than calling the view, so the list reaches subscribers through the bus. exitFromCommunity
 * only shows the dialog. Its confirm button leads to postExit, which on success reloads the list
 * and passes the removed position to the view.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import android.support.v4.widget.SwipeRefreshLayout;

import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.wuye.ActivityWuyeCourtSwitch;
import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.melbelia.adservice.activity.wuye.mvp.model.CommSwitchModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.HintDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class CommSwitchPresenter extends BasePresenter<ActivityWuyeCourtSwitch, CommSwitchModelImp> {

    public CommSwitchPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected CommSwitchModelImp getModel() {
        return new CommSwitchModelImp();
    }

    /**
     * 获取社区列表根据当前位置
     */
    public void getCommunityList(final SwipeRefreshLayout swipeContainer) {
        ApiHelper.WUYE_API.getCommunityList().enqueue(new CallBack<CommunityInfo>() {
            @Override
            public void success(CommunityInfo response) {
                if (swipeContainer != null)
                    swipeContainer.setRefreshing(false);
                EventBus.getDefault().post(response);
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                if (swipeContainer != null)
                    swipeContainer.setRefreshing(false);
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }

    /**
     * When finished is true, a MessageEvent "0x00019" is posted on EventBus. Otherwise the view's
     * setDefaultCommunity(true) is called. A null response does neither.
     */
    public void setDefaultCommunity(int id,final boolean finished) {
        activity.showLoading();
        ApiHelper.WUYE_API.setDefaultCommunity(""+id).enqueue(new CallBack<String>() {
            @Override
            public void success(String response) {
                activity.dismissLoading();
                if (response != null) {
                    if (finished) {
                        EventBus.getDefault().post(new MessageEvent("0x00019"));
                    } else
                        getAty().setDefaultCommunity(true);
                }
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }

    /**
     * 退出社区
     * @param info
     * @param pos
     * @param selectCommId
     */
    public void exitFromCommunity(final CommInfo info, final int pos, final int selectCommId) {
        HintDialog dialog = new HintDialog(activity, "提示", "确定要退出此社区？", new String[]{"取消", "确定"});
        dialog.setCallback(new HintDialog.Callback() {
            @Override
            public void cancle() {

            }

            @Override
            public void callback() {
                postExit(info, pos, selectCommId);
            }
        });
        dialog.show();
    }

    private void postExit(CommInfo info, final int pos, final int selectCommId) {
        activity.showLoading();

        ApiHelper.WUYE_API.exitFromCommunity(""+info.getId()).enqueue(new CallBack<String>() {
            @Override
            public void success(String response) {
                activity.dismissLoading();
                // Passing null skips the refresh indicator. The reloaded list reaches subscribers
                // through EventBus, while exitSuc receives only the position that was left.
                getCommunityList(null);
                getAty().exitSuc(pos);
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showErrorMsg(code, msg);
            }
        });
    }
}
