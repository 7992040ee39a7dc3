/*
 * Runs the password-reset screen in two steps: request an SMS code, then submit the phone number,
 * code and new password. Both methods validate input here, stop at the first failing rule and show
 * a single toast. Only valid input reaches ForgetPwdModelImp. The model reports back through
 * listener callbacks, which show and hide the view's loading state and pass errors to
 * showErrorMsg. A successful code request starts a one-minute countdown on the button. A
 * successful reset hands the returned LoginDto to the view's onResetSuccess.
 */
package com.melbelia.adservice.activity.auth.mvp.presenter;

import android.widget.EditText;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.ForgetPwdActivity;
import com.melbelia.adservice.activity.auth.mvp.inter.onResetPwdListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.melbelia.adservice.activity.auth.mvp.model.ForgetPwdModelImp;
import com.melbelia.adservice.bean.LoginDto;
import com.melbelia.adservice.utils.DetachingCountDownTimer;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.widget.BGButton;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdActivity, ForgetPwdModelImp> {
    public ForgetPwdPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ForgetPwdModelImp getModel() {
        return new ForgetPwdModelImp();
    }

    /**
     * 获取验证码
     */
    public void getCode(EditText phone, BGButton mBtnCode) {
        String phoneStr = phone.getText().toString();
        // An empty number is reported before the format check, so the user sees "enter a number"
        // rather than "invalid number".
        if (CheckUtil.isNull(phoneStr)) {
            getView().showToast("请输入手机号码");
        } else if (!StringUtil.isMobile(phoneStr)) {
            getView().showToast("请输入正确的手机号码");
        } else {
            model.getCode(phoneStr, new onSuccessListener() {
                @Override
                public void onSuccessListener() {
                    // The countdown runs 60000 ms with 1000 ms ticks; the button label drops by
                    // one second per tick, e.g. 30000 ms left shows "30s".
                    new TimerDown(60000, 1000, mBtnCode).start();
                    getView().showToast("验证码已发送，请注意查收");
                }

                @Override
                public void showLodaing() {
                    getView().showLoading();
                }

                @Override
                public void dimissLoading() {
                    getView().dismissLoading();
                }

                @Override
                public void reuqestError(String errorCode, String errorMsg) {
                    // Errors go to the view with both the code and the message, leaving the button
                    // untouched so the user can retry.
                    getView().showErrorMsg(errorCode, errorMsg);
                }
            });
        }
    }


    /**
     * 重置密码
     */
    public void reset(EditText phoneEdit, EditText codeEdit, EditText passwordEdit) {
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();

        String password = passwordEdit.getText().toString();
        // The fields are checked in the order phone empty, phone format, code empty, password, and
        // only the first failure is reported.
        if (CheckUtil.isNull(phone)) {
            getView().showToast("请输入手机号码");
        } else if (!StringUtil.isMobile(phone)) {
            getView().showToast("请输入正确的手机号码");
        } else if (CheckUtil.isNull(code)) {
            getView().showToast("请输入验证码");
        } else if (CheckUtil.isNull(password) || !StringUtil.isDigitalAndAlphabet(password) || password.length() < 6 || password.length() > 16) {
            getView().showToast("请输入6~16位字母+数字的，密码");
        } else {
            model.resetPassword(phone, code, password, new onResetPwdListener() {
                @Override
                public void onSuccess(LoginDto dto) {
                    // On success the LoginDto returned by the model goes to the view, which
                    // decides what happens next.
                    getView().onResetSuccess(dto);
                }

                @Override
                public void showLodaing() {
                    getView().showLoading();
                }

                @Override
                public void dimissLoading() {
                    getView().dismissLoading();
                }

                @Override
                public void reuqestError(String errorCode, String errorMsg) {
                    getView().showErrorMsg(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * 定时器
     */
    private class TimerDown extends DetachingCountDownTimer {
        /**
         * The code button that this timer greys out and relabels.
         */
        private BGButton mGetCode;

        public TimerDown(long millisInFuture, long countDownInterval, BGButton mGetCode) {
            super(millisInFuture, countDownInterval, mGetCode);//参数依次为总时长,和计时的时间隔
            this.mGetCode = mGetCode;
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            // Disabling on every tick keeps the button locked for the whole minute.
            mGetCode.setEnabled(false);
            mGetCode.setTextColor(activity.getResources().getColor(R.color.text_999999));
            mGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mGetCode.setText("重新获取验证码");
            mGetCode.setEnabled(true);
            mGetCode.setTextColor(activity.getResources().getColor(R.color.main_color));
        }
    }
}
