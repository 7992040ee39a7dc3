/*
 * Drives the change-phone screen: it requests SMS verification codes, runs a 60-second countdown
 * on the code button, and then replaces the account's phone number and sends the user back to log
 * in. getVCode and oldVCode both call sendVCode with the second argument "0" and keep the started
 * countdown in down, which cancel() stops. checkVCode first fetches the current user to learn the
 * old number, then submits the old number, the new number and the code together. On success it
 * blanks the stored session, opens LoginActivity and calls finishActivitiesWithoutTarget with that
 * class. Requests go straight through ApiHelper; the model from getModel is not used by these
 * methods.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.mine.ChangePhoneActivity;
import com.melbelia.adservice.activity.mine.mvp.model.ChangePhoneModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.HashMap;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneActivity, ChangePhoneModelImp> {

    public ChangePhonePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ChangePhoneModelImp getModel() {
        return new ChangePhoneModelImp();
    }

    /**
     * Checks the typed number with StringUtil.isChinaPhoneLegal before any network call; an
     * invalid number only shows a toast. The loading indicator shown here is dismissed in both
     * callbacks, so each outcome of the request closes it.
     */
    public void getVCode(EditText mEtPhone, BGButton mBtnCode) {
        String phone = mEtPhone.getText().toString();
        if (StringUtil.isChinaPhoneLegal(phone)) {
            activity.showLoading();
            ApiHelper.MINE_API
                    .sendVCode(phone,"0")
                    .enqueue(new CallBack<String>() {
                        @Override
                        public void success(String response) {
                            // 60 * 1000 ms in total with 1000 ms ticks gives about 60 countdown
                            // steps; the timer is kept in down so cancel() can stop it.
                            down = new TimerDown(60 * 1000, 1000, mBtnCode);
                            down.start();
                            getView().showToast("验证码已发送，请注意查收");
                            activity.dismissLoading();
                        }

                        @Override
                        public void fail(String code, String msg) {
                            getView().showErrorMsg(code, msg);
                            activity.dismissLoading();
                        }
                    });

        } else {
            getView().showToast("请输入正确的手机号码");
        }
    }

    /**
     * Countdown that locks the code button: each tick disables it, greys its text and shows the
     * whole seconds left, and the finish restores the label, re-enables it and returns it to the
     * main colour.
     */
    private class TimerDown extends CountDownTimer {

        private BGButton mGetCode;

        TimerDown(long millisInfuture, long countDownInterval, BGButton mGetCode) {
            super(millisInfuture, countDownInterval);
            this.mGetCode = mGetCode;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetCode.setEnabled(false);
            mGetCode.setTextColor(activity.getResources().getColor(R.color.text_999999));
            // Integer division truncates: 59 400 ms left shows "59s", and 999 ms left shows "0s".
            mGetCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            mGetCode.setText("获取验证码");
            mGetCode.setEnabled(true);
            mGetCode.setTextColor(activity.getResources().getColor(R.color.main_color));
        }
    }

    /**
     * Checks the new number first and then the code, showing a toast and stopping at the first
     * empty one. Both texts are read again inside the user-info callback, so edits made while that
     * request runs go into editPhone. The loading indicator stays up across both requests and is
     * dismissed only when editPhone finishes or either request fails.
     */
    public void checkVCode(EditText etCode,EditText etSmsPhone,BGButton button) {
        if (etSmsPhone.getText().toString().isEmpty()) {
            getView().showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            getView().showToast("验证码不能为空");
            return;
        }
        activity.showLoading();
        ApiHelper.MINE_API.getUserInfo()
                .enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                    @Override
                    public void success(UserInfoBean.ObjectBean response) {
                        // Request body: "phone" is the current number from the server's user info,
                        // while "newPhone" and "vcode" are what the user typed.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("phone",response.getPhone());
                        map.put("newPhone",etSmsPhone.getText().toString());
                        map.put("vcode",etCode.getText().toString());
                        ApiHelper.MINE_API.editPhone(map)
                                .enqueue(new CallBack<String>() {
                                    @Override
                                    public void success(String response) {
                                        // The phone change ends the login: the in-memory session
                                        // id and the stored authentication value are blanked, and
                                        // is_login is set to false before the login screen opens.
                                        activity.dismissLoading();
                                        //清除session
                                        HttpHelper.sessionid = "";
                                        //清除本地session
                                        Hawk.put("authentication", "");
                                        Hawk.put("is_login", false);
                                        activity.showToast("请使用新手机号重新登录~");
                                        LoginActivity.open(activity);
                                        AppManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
                                    }

                                    @Override
                                    public void fail(String code, String msg) {
                                        activity.showToast(msg);
                                        activity.dismissLoading();
                                    }
                                });
                    }

                    @Override
                    public void fail(String code, String msg) {
                        activity.showToast(msg);
                        activity.dismissLoading();
                    }
                });

    }

    /**
     * Holds only the most recently started countdown; a second code request replaces the
     * reference, and cancel() then reaches only the newer timer.
     */
    private TimerDown down;
    /**
     * Requests a code for a number given as a plain string, with no format check, and starts the
     * same countdown as getVCode. Errors go to activity.showErrorMsg, and the loading indicator is
     * dismissed in both callbacks.
     */
    public void oldVCode(String string,BGButton btnGetcode) {
        ApiHelper.MINE_API
                .sendVCode(string,"0")
                .enqueue(new CallBack<String>() {
                    @Override
                    public void success(String response) {
                        down = new TimerDown(60 * 1000, 1000, btnGetcode);
                        down.start();
                        getView().showToast("验证码已发送，请注意查收");
                        activity.dismissLoading();
                    }

                    @Override
                    public void fail(String code, String msg) {
                        activity.showErrorMsg(code, msg);
                        activity.dismissLoading();
                    }
                });
    }

    /**
     * Stops the stored countdown. Android's CountDownTimer otherwise keeps calling onTick and
     * onFinish on the button until its 60 s run out. This does nothing when no code has been
     * requested, since down is still null.
     */
    public void cancel() {
        if (down != null) {
            down.cancel();
        }
    }
}
