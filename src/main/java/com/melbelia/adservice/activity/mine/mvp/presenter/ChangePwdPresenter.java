package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.os.CountDownTimer;
import android.view.View;
import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.mine.ChangePwdActivity;
import com.melbelia.adservice.activity.mine.mvp.inter.OnResetPwdCallback;
import com.melbelia.adservice.activity.mine.mvp.model.ChangePwdModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ChangePwdPresenter extends BasePresenter<ChangePwdActivity, ChangePwdModelImp> {

    private String vCode;

    public ChangePwdPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ChangePwdModelImp getModel() {
        return new ChangePwdModelImp();
    }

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
        model.resetPwd(phone, code, pwd, new OnResetPwdCallback() {
            @Override
            public void success() {
                //清除session
                HttpHelper.sessionid = "";
                //清除本地session
                Hawk.put("authentication", "");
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
        if (isChinaPhoneLegal(phone)) {
            activity.showLoading();
            ApiHelper.MINE_API
                    .sendVCode(phone, "1")
                    .enqueue(new CallBack<String>() {
                        @Override
                        public void success(String response) {
                            new TimerDown(60 * 1000, 1000, mBtnCode).start();
                            activity.showToast("验证码已发送，请注意查收");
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
     * 验证手机格式
     */
    private boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        String regExp = "^((13[0-9])|(19[0-9])|(15[0-35-9])|(18[0-9])|(16[0-9])|(17[0-8])|(147))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    private class TimerDown extends CountDownTimer {
        private BGButton mGetCode;

        public TimerDown(long millisInfuture, long countDownInterval, BGButton mGetCode) {
            super(millisInfuture, countDownInterval);
            this.mGetCode = mGetCode;
            // The countdown stops once the button leaves the window, as when the screen closes.
            mGetCode.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    cancel();
                    v.removeOnAttachStateChangeListener(this);
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mGetCode.setEnabled(false);
            mGetCode.setTextColor(activity.getResources().getColor(R.color.text_999999));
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
