/*
 * Runs the phone-binding screen reached after a social login. It first requests an SMS code for a
 * phone number, then submits the phone number, code, password and social profile to bind the
 * account and log in. getVcode checks the number with StringUtil.isChinaPhoneLegal and calls
 * AUTH_API.requestCode; on success it starts a one-minute countdown on the code button and keeps
 * the returned string in vCode. login checks the three fields and stops at the first empty one,
 * then calls socialBindPhone. Both requests go straight through ApiHelper rather than the model
 * from getModel.
 */
package com.melbelia.adservice.activity.auth.mvp.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.BindPhoneActivity;
import com.melbelia.adservice.activity.auth.mvp.model.BindPhoneModelImp;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.SociaBindPhoneBean;
import com.melbelia.adservice.utils.DetachingCountDownTimer;
import com.melbelia.adservice.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.BGButton;


public class BindPhonePresenter extends BasePresenter<BindPhoneActivity, BindPhoneModelImp> {

    /**
     * Holds the string returned by a successful code request; it stays null until getVcode's
     * success callback runs and is overwritten on each later success.
     */
    private String vCode;


    public BindPhonePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BindPhoneModelImp getModel() {
        return new BindPhoneModelImp();
    }


    /**
     * 申请获取验证码
     */
    public void getVcode(EditText phoneEdit, BGButton mBtnCode) {
        final String phone = phoneEdit.getText().toString();
        // An invalid number only shows a toast, so no request is sent and the button keeps its
        // state.
        if (StringUtil.isChinaPhoneLegal(phone)) {
            ApiHelper.AUTH_API.requestCode(phone,"0").enqueue(new CallBack<String>() {
                @Override
                public void success(String data) {
                    // The timer runs 60000 ms with 1000 ms ticks, so the button counts down in
                    // whole seconds; for example a tick at 45300 ms left shows "45s".
                    new TimerDown(60000, 1000, mBtnCode).start();
                    getView().showToast("验证码已发送，请注意查收");
                    vCode = data;
                }

                @Override
                public void fail(String errorCode, String errorMsg) {
                    // Failure only shows the server message, leaving the button enabled so the
                    // user can retry.
                    activity.showToast(errorMsg);
                }
            });
        } else {
            getView().showToast("请输入正确的手机号码");
        }
    }

    /**
     * 绑定手机号并登录
     */
    public void login(EditText text, EditText editCode, SociaBindPhoneBean dto, EditText text_password) {
        // Checks run phone, then code, then password, and only the first empty field is reported;
        // the phone format is not rechecked here.
        if(TextUtils.isEmpty(text.getText().toString())){
            activity.showToast("手机号码不能为空");
            return;
        }
        if(TextUtils.isEmpty(editCode.getText().toString())){
            activity.showToast("验证码不能为空");
            return;
        }

        if(TextUtils.isEmpty(text_password.getText().toString())){
            activity.showToast("密码不能为空");
            return;
        }
        // The openId, avatar and nickname come from the social-login result in dto; the phone
        // number, code and password come from the fields.
        ApiHelper.AUTH_API.socialBindPhone(dto.openId, text.getText().toString(), editCode.getText().toString(), dto.avatar, dto.nickname, "1", text_password.getText().toString())
                .enqueue(new CallBack<SociaBindPhoneBean>() {
                    @Override
                    public void success(SociaBindPhoneBean data) {
                        // The session id is stored on HttpHelper and persisted under
                        // "authentication", with "is_login" set to true, before MainActivity
                        // opens.
                        HttpHelper.sessionid=data.sessionId;
                        Hawk.put("is_login",true);
                        Hawk.put("authentication",data.sessionId);
                        MainActivity.open(activity);
                        // Runs after MainActivity.open and passes MainActivity as the activity to
                        // keep.
                        AppManager.get().finishActivitiesWithoutTarget(MainActivity.class);
                    }

                    @Override
                    public void fail(String errorCode, String errorMsg) {
                        // The failure path hides the loading indicator before showing the server
                        // message.
                        activity.dismissLoading();
                        activity.showToast(errorMsg);
                    }
                });
    }


    /**
     * 定时器
     */
    private class TimerDown extends DetachingCountDownTimer {
        /**
         * The same button passed to the timer's superclass, kept here so each tick can update it.
         */
        private BGButton mGetCode;
        public TimerDown(long millisInFuture, long countDownInterval, BGButton mGetCode) {
            super(millisInFuture, countDownInterval, mGetCode);//参数依次为总时长,和计时的时间隔
            this.mGetCode = mGetCode;
        }
        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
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
