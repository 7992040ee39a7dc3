/*
 * Loads the message list for the message center screen and hands it to the view.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.mine.mvp.model.MessageCenterModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.MessageListBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class MessageCenterPresenter extends BasePresenter<MessageCenterActivity, MessageCenterModelImp> {
    public MessageCenterPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MessageCenterModelImp getModel() {
        return new MessageCenterModelImp();
    }

    /**
     * Fetches the list once through the information API and passes it to showData on success.
     */
    public void initFir() {
        ApiHelper.INFORMATION_Api.loadMessageList().enqueue(new CallBack<List<MessageListBean>>() {
            @Override
            public void success(List<MessageListBean> data) {
                getView().showData(data);
            }

            // Failures are ignored: no toast or error view is shown, so the screen keeps whatever
            // it showed before.
            @Override
            public void fail(String errCode, String errMsg) {

            }
        });
    }
}
