/*
 * Handles the step that picks a new pay password, either to change an existing one or to set one
 * for the first time. initFir stores the code view and raises the keyboard. modify or set then
 * registers a listener that keeps the entry in newPwd or mPaypwd once it reaches six characters,
 * and modifyPayPwd or setPayPwd sends that value. initFir must run first, because the other
 * methods use the stored view. Each sending method refuses to run until its listener has recorded
 * a long enough value.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melbelia.adservice.activity.mine.ChangePayPwdNextActivity;
import com.melbelia.adservice.activity.mine.mvp.model.ChangePhoneNextModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.bean.setPayPasswordBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.tuo.customview.VerificationCodeView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneNextPresenter extends BasePresenter<ChangePayPwdNextActivity, ChangePhoneNextModelImp> {
    /**
     * Set by the listener from modify: the entry when it has at least six characters, otherwise
     * null, which modifyPayPwd rejects.
     */
    private String newPwd;
    /**
     * Old password handed in through modify; it is sent only on the path where the password was
     * not forgotten.
     */
    private String oldPwd;
    private VerificationCodeView icvPaypwd;
    /**
     * Counterpart of newPwd for first-time setting, filled by the listener from set.
     */
    private String mPaypwd;

    public ChangePhoneNextPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ChangePhoneNextModelImp getModel() {
        return new ChangePhoneNextModelImp();
    }

    public void initFir(EditText editText, VerificationCodeView inputCodeView) {
        /**
         * 唤醒输入法
         */
        this.icvPaypwd = inputCodeView;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The keyboard is requested 500 ms later from a one-shot Timer that cancels itself after
        // running.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 2);
                timer.cancel();
            }
        }, 500);
    }
    /**
     * 修改
     */
    public void modify(String oldPwd) {
        this.oldPwd = oldPwd;
        icvPaypwd.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // length > 5 means at least six characters. For example, a five-character entry
                // sets newPwd to null, so modifyPayPwd shows the too-short toast. The value
                // updates only when input completes.
                if (icvPaypwd.getInputContent().length() > 5) {
                    newPwd = icvPaypwd.getInputContent();
                } else {
                    newPwd = null;
                }
            }

            @Override
            public void deleteContent() {

            }
        });

    }

    //修改密码
    public void modifyPayPwd(boolean forget,String code) {
        // null covers both a too-short entry and no completed entry yet.
        if (newPwd == null){
            activity.showToast("密码不能小于六位数");
            return;
        }
        // forget selects the path: true proves identity with a phone number and code, false with
        // the old password from modify.
        if (forget){
            activity.showLoading();
            // code must have the form phone,vcode; for example, p,123 gives phone p and vcode 123.
            // A code without a comma fails at ay[1] after loading is already shown.
            String[] ay = code.split(",");
            HashMap<String, String> map = new HashMap<>();
            map.put("newPayPassword", newPwd);
            map.put("phone",ay[0]);
            map.put("vcode",ay[1]);
            ApiHelper.MINE_API.editPayPassword(map).enqueue(new CallBack<setPayPasswordBean>() {
                @Override
                public void success(setPayPasswordBean wechatWithdrawWayBean) {
                    // On success the screen closes. On failure the message is shown and the entry
                    // stays for a retry.
                    activity.showToast("修改成功");
                    activity.dismissLoading();
                    activity.finish();
                }

                @Override
                public void fail(String code, String msg) {
                    activity.showToast(msg);
                    activity.dismissLoading();
                }
            });
        }else {
            activity.showLoading();
            HashMap<String, String> map = new HashMap<>();
            // oldPwd comes from the last modify call, which must have happened for newPwd to be
            // non-null.
            map.put("oldPayPassword", oldPwd);
            map.put("newPayPassword", newPwd);
            ApiHelper.MINE_API.editPayPassword(map).enqueue(new CallBack<setPayPasswordBean>() {
                @Override
                public void success(setPayPasswordBean wechatWithdrawWayBean) {
                    activity.showToast("修改成功");
                    activity.dismissLoading();
                    activity.finish();
                }

                @Override
                public void fail(String code, String msg) {
                    activity.showToast(msg);
                    activity.dismissLoading();
                }
            });
        }
 
    }



    /**
     * 设置
     */
    public void set() {
        icvPaypwd.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                if (icvPaypwd.getInputContent().length() > 5) {
                    mPaypwd = icvPaypwd.getInputContent();
                } else {
                    mPaypwd = null;
                }
            }

            @Override
            public void deleteContent() {

            }
        });

    }

    //设置密码
    public void setPayPwd(String code) {
        // mPaypwd stays null until the listener from set has seen at least six characters.
        if (mPaypwd == null){
            activity.showToast("密码不能小于六位数");
            return;
        }
        activity.showLoading();
        String[] ay = code.split(",");
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean bean) {
                // The length is checked again inside the callback because the listener can change
                // mPaypwd while the profile request is pending.
                if (mPaypwd != null&&mPaypwd.length() > 5) {
                    HashMap<String, String> map = new HashMap<>();
                    // Setting uses the phone number and code, since there is no old password to
                    // give.
                    map.put("phone",ay[0]);
                    map.put("vcode",ay[1]);
                    map.put("payPassword", mPaypwd);
                    ApiHelper.MINE_API.setPayPassword(map).enqueue(new CallBack<setPayPasswordBean>() {
                        @Override
                        public void success(setPayPasswordBean setPayPasswordBean) {
                            getView().showToast("设置成功");
                            activity.finish();
                            activity.dismissLoading();
                        }

                        @Override
                        public void fail(String code, String msg) {
                            getView().showToast(msg);
                            activity.dismissLoading();
                        }
                    });
                } else {
                    activity.showToast("密码不能小于六位数");
                    activity.dismissLoading();
                }

            }

            @Override
            public void fail(String code, String msg) {
                // A failed profile request ends the attempt before setPayPassword is sent.
                activity.showToast(msg);
                activity.dismissLoading();
            }
        });

    }
}
