/*
 * Handles the step that checks the current pay password before it can be changed. showSoftInput
 * raises the keyboard for an input field, and initFir watches a code view; once six characters are
 * entered, it sends them for verification. A match opens the next screen with the verified value
 * in a bundle and finishes this one. A mismatch shows the message and clears the input for another
 * try.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melbelia.adservice.activity.mine.ChangePayPwdNextActivity;
import com.melbelia.adservice.activity.mine.ChangePayPwdpayActivity;
import com.melbelia.adservice.activity.mine.mvp.model.ChangePayPwdpayModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.tuo.customview.VerificationCodeView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePayPwdpayPresenter extends BasePresenter<ChangePayPwdpayActivity, ChangePayPwdpayModelImp> {
    public ChangePayPwdpayPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ChangePayPwdpayModelImp getModel() {
        return new ChangePayPwdpayModelImp();
    }

    /**
     * 唤醒键盘
     */
    public void showSoftInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The keyboard is requested after a 500 ms delay from a one-shot Timer, which cancels
        // itself after running so its thread ends.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 2);
                timer.cancel();
            }
        }, 500);
    }
    public void initFir(VerificationCodeView inputCodeView){
        inputCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Only a full six-character entry is sent; shorter completions are ignored.
                if (inputCodeView.getInputContent().length() == 6) {
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("payPassword", inputCodeView.getInputContent());
                    ApiHelper.AUTH_API.vpayPassword(map1).enqueue(new CallBack<String>() {
                        @Override
                        public void success(String s) {
                            Bundle bundle=new Bundle();
                            // The next screen receives the verified value under this key. This
                            // activity then finishes, so going back skips it.
                            bundle.putString("0x10",inputCodeView.getInputContent());
                            ChangePayPwdNextActivity.open(activity,bundle);
                            activity.finish();
                        }
                        @Override
                        public void fail(String code, String msg) {
                            activity.showToast(msg);
                            // Clearing the view lets the user retype all six characters after a
                            // rejected password.
                            inputCodeView.clearInputContent();
                        }
                    });
                }
            }
            @Override
            public void deleteContent() {
            }
        });
    }
}
