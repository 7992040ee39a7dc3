/*
 * Drives the password-reset screen. sendVCode requests an SMS code with the second argument "1",
 * starts a 60-second button countdown and keeps the server's reply in vCode. resetPwd checks the
 * form against that reply before handing the reset to the model. If sendVCode has not succeeded
 * first, the local code check is skipped and the server alone decides. A successful reset blanks
 * the stored session and sends the user to LoginActivity.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.mine.ChangePwdActivity;
import com.melbelia.adservice.activity.mine.mvp.inter.OnResetPwdCallback;
import com.melbelia.adservice.activity.mine.mvp.model.ChangePwdModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.utils.ToastUtils;
import com.melbelia.adservice.utils.DetachingCountDownTimer;
import com.melbelia.adservice.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.BGButton;


public class ChangePwdPresenter extends BasePresenter<ChangePwdActivity, ChangePwdModelImp> {

    /**
     * Reply body of the last successful sendVCode. It is null until then, in which case resetPwd
     * leaves code checking to the server.
     */
    private String vCode;

    public ChangePwdPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ChangePwdModelImp getModel() {
        return new ChangePwdModelImp();
    }

    /**
     * Empty checks run in the order phone, password, code, so with all three empty only the phone
     * toast appears. contentEquals compares the typed code with vCode character by character. For
     * example, vCode "123456" and a typed "123465" stop here with an error toast and no request.
     */
    public void resetPwd(EditText mEtPhone, EditText mEtVcode, EditText mEtPwd) {
        String phone = mEtPhone.getText().toString();
        String code = mEtVcode.getText().toString();
        String pwd = mEtPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            getView().showToast("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            getView().showToast("验证码不能为空");
            return;
        }

        if (vCode != null && !code.contentEquals(new StringBuffer(vCode))) {
            getView().showToast("验证码错误");
            return;
        }
        // The model drives the loading indicator through showLodaing and dimissLoading; on error
        // only the server message is shown as a toast.
        model.resetPwd(phone, code, pwd, new OnResetPwdCallback() {
            @Override
            public void success() {
                //清除session
                HttpHelper.sessionid = "";
                //清除本地session
                Hawk.put("authentication", "");
                // The reset ends the login: the session id and the stored authentication value are
                // blanked and is_login is set to false before LoginActivity opens.
                Hawk.put("is_login", false);
                ToastUtils.showToast(getView(),"修改成功,请重新登录~");
                LoginActivity.open(activity);
                AppManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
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
            public void reuqestError(String code, String msg) {
                getView().showToast(msg);
            }
        });
    }


    public void sendVCode(EditText editText, BGButton mBtnCode) {
        String phone = editText.getText().toString();
        // An invalid number shows a toast and sends nothing; otherwise loading is shown, and both
        // callbacks dismiss it.
        if (StringUtil.isChinaPhoneLegal(phone)) {
            activity.showLoading();
            ApiHelper.MINE_API
                    .sendVCode(phone, "1")
                    .enqueue(new CallBack<String>() {
                        @Override
                        public void success(String response) {
                            // The timer is started without keeping a reference; each successful
                            // request starts a new one.
                            new TimerDown(60 * 1000, 1000, mBtnCode).start();
                            activity.showToast("验证码已发送，请注意查收");
                            // Stored so resetPwd can reject a mistyped code before calling the
                            // server.
                            vCode = response;
                            activity.dismissLoading();
                        }

                        @Override
                        public void fail(String code, String msg) {
                            activity.showToast(msg);
                            activity.dismissLoading();
                        }
                    });

        } else {
            activity.showToast("请输入正确的手机号码");
        }
    }


    /**
     * Same countdown display as in ChangePhonePresenter, but the finish label asks the user to get
     * the code again; the button is also passed to the DetachingCountDownTimer constructor.
     */
    private class TimerDown extends DetachingCountDownTimer {
        private BGButton mGetCode;

        public TimerDown(long millisInfuture, long countDownInterval, BGButton mGetCode) {
            super(millisInfuture, countDownInterval, mGetCode);
            this.mGetCode = mGetCode;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetCode.setEnabled(false);
            mGetCode.setTextColor(activity.getResources().getColor(R.color.text_999999));
            // Whole seconds left, truncated: 30 999 ms shows "30s".
            mGetCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            mGetCode.setText("重新获取验证码");
            mGetCode.setEnabled(true);
            mGetCode.setTextColor(activity.getResources().getColor(R.color.main_color));
        }

    }
}
