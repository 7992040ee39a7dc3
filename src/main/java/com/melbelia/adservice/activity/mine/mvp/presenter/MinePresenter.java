/*
 * Fetches profile data for the mine fragment over the network and sends each result either to the
 * view or to a widget the caller passes in. Both methods enqueue a single asynchronous request
 * through ApiHelper and act only in its callback, so neither keeps state between calls.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.view.View;
import android.widget.ImageView;

import com.melbelia.adservice.activity.mine.MineFragment;
import com.melbelia.adservice.activity.mine.mvp.model.MineModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageListBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class MinePresenter extends BasePresenter<MineFragment, MineModelImp> {


    public MinePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MineModelImp getModel() {
        return new MineModelImp();
    }

    /**
     * On success the user info object goes straight to the view's initUserInfoSuc. On failure the
     * loading indicator is closed before the code and message reach showErrorMsg, so the error is
     * not shown behind it.
     */
    public void initUserInfo() {
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean data) {
                getView().initUserInfoSuc(data);
            }

            @Override
            public void fail(String code, String message) {
                activity.dismissLoading();
                getView().showErrorMsg(code,message);
            }
        });

    }

    /**
     * Shows the red notification dot when at least one message in the list has status 1. The loop
     * stops at the first match, so statuses [0, 1, 1] make the dot visible at the second item.
     * This method only ever shows the dot and never hides it, and a failed request leaves it as it
     * was.
     */
    public void initUserInfos(ImageView ivNotifyDotRed) {
        ApiHelper.INFORMATION_Api.loadMessageList().enqueue(new CallBack<List<MessageListBean>>() {
            @Override
            public void success(List<MessageListBean> data) {

                for (MessageListBean bean : data
                ) {
                    if (bean.getStatus() == 1) {
                        ivNotifyDotRed.setVisibility(View.VISIBLE);
                        break;
                    }

                }
            }

            @Override
            public void fail(String code, String message) {

            }
        });
    }



}
