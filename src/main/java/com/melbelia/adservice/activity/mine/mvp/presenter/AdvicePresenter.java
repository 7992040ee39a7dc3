/*
 * Sends user feedback. SendAdvice reads the text field and rejects empty input with a toast.
 * Otherwise it passes the text to AdviceModelImp with a callback that reports the outcome.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.activity.mine.AdviceActivity;
import com.melbelia.adservice.activity.mine.mvp.inter.OnSendCallBack;
import com.melbelia.adservice.activity.mine.mvp.model.AdviceModelImp;
import com.melbelia.adservice.bean.mine.AdviceBean;
import com.melbelia.adservice.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

public class AdvicePresenter extends BasePresenter<AdviceActivity,AdviceModelImp> {
    public AdvicePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdviceModelImp getModel() {
        return new AdviceModelImp();
    }

    /**
     * The field is read once, so edits made while the request runs do not change what is sent.
     */
    public void SendAdvice(EditText text){
        String s = text.getText().toString();
        // Only a zero-length field is blocked. Whitespace-only text is not empty to
        // TextUtils.isEmpty, so it is sent untrimmed.
        if (TextUtils.isEmpty(s)){
            ToastUtils.showToast(activity,"内容不能为空！");
        }else {
            // The loading callbacks do nothing. Success and failure each show a toast.
            model.SendAdvice(s, new OnSendCallBack() {
                @Override
                public void showLodaing() {
                }

                @Override
                public void dimissLoading() {
                }
                @Override
                public void success(AdviceBean response) {
                    ToastUtils.showToast(activity,"反馈成功！");
                }



                @Override
                public void reuqestError(String code, String msg) {
                    // On failure the server's message is shown as it is.
                    ToastUtils.showToast(activity, msg);
                }
            });
        }
    }
}
