/*
 * Offers a call to customer service. call fetches the service phone number from the server and
 * shows a HintDialog with cancel and confirm buttons. On confirm it opens the phone dialer with
 * that number. The class extends the raw BasePresenter, so its model is typed only as
 * BaseModelInter.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.content.Intent;
import android.net.Uri;

import com.melbelia.adservice.activity.mine.bean.CustomerServiceBean;
import com.melbelia.adservice.activity.mine.mvp.model.AdPutRecordModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BaseModelInter;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.HintDialog;

public class AdPutRecordPresenter extends BasePresenter {

    /**
     * Each successful call() replaces this with a new dialog, so it holds only the latest one.
     */
    private HintDialog mHintDialog;

    public AdPutRecordPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BaseModelInter getModel() {
        return new AdPutRecordModelImp();
    }

    public void call(){
        ApiHelper.MINE_API.callCustomerService().enqueue(new CallBack<CustomerServiceBean.ObjectBean>() {
            @Override
            public void success(CustomerServiceBean.ObjectBean response) {
                // The same response value appears in the dialog text and is used for the tel: URI
                // below.
                mHintDialog = new HintDialog(activity, "是否致电平台客服", "平台客服电话: " + response.getValue(), new String[]{"取消", "确定"});
                mHintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // ACTION_DIAL only fills in the dialer. No call permission is needed, and
                        // the user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + response.getValue()));
                        activity.startActivity(intent);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                mHintDialog.show();
            }

            // A failed lookup is ignored, so nothing appears on screen.
            @Override
            public void fail(String code, String msg) {

            }
        });
    }
}
