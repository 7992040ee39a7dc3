/*
 * Runs the login screen: it requests SMS codes, logs in by code or by password, and starts QQ or
 * WeChat login. The code and password paths pass the raw field text to LoginModelImp without
 * checking it here. Their listener callbacks show or hide the view's loading state, pass errors to
 * showErrorMsg and deliver the LoginDto to onLoginSuccess. QQ login creates a Tencent instance on
 * first use, and the activity acts as its listener. initOpenIdAndToken needs that instance, so it
 * must run after loginQQ; it then fetches the QQ profile. WeChat login builds an auth request and
 * sends it through the WeChat API.
 */
package com.melbelia.adservice.activity.auth.mvp.presenter;

import android.widget.EditText;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.auth.mvp.inter.onLoginListener;
import com.melbelia.adservice.activity.auth.mvp.inter.onSuccessListener;
import com.melbelia.adservice.activity.auth.mvp.model.LoginModelImp;
import com.melbelia.adservice.bean.LoginDto;
import com.melbelia.adservice.utils.Constant;
import com.melbelia.adservice.utils.DetachingCountDownTimer;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginActivity, LoginModelImp> {

    /**
     * Created on the first loginQQ call and reused afterwards; it is null before then, so
     * initOpenIdAndToken would throw if called first.
     */
    private Tencent mTencent;
    /**
     * Replaced on every getUserInfo call.
     */
    private UserInfo mInfo;

    public LoginPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected LoginModelImp getModel() {
        return new LoginModelImp();
    }

    /**
     * 获取验证码
     */
    public void getCode(String phone, BGButton mBtnCode) {
        // The phone number is not checked here, so the caller must pass an already validated
        // number.
        model.getCode(phone, new onSuccessListener() {
            @Override
            public void onSuccessListener() {
                // The timer runs 60 seconds in 1 second steps, so the label counts down in whole
                // seconds, e.g. 12400 ms left shows "12s".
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
                getView().showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * 手机短信验证码登录
     */
    public void loginByCode(EditText phoneEdit, EditText codeEdit) {
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        // Code and phone number are sent as typed; empty or malformed values are left for the
        // model or server to reject.
        model.loginByCode(phone, code, new onLoginListener() {
            @Override
            public void onSuccess(LoginDto dto) {
                getView().onLoginSuccess(dto);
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


    public void loginByPwd(EditText phoneEdit, EditText passwordEdit) {
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        model.loginByPwd(phone, password, new onLoginListener() {
            @Override
            public void onSuccess(LoginDto dto) {
                // The phone number and password are stored only after a successful login, so a
                // failed attempt leaves the stored pair unchanged.
                Hawk.put("phone_user_account", phone);
                Hawk.put("phone_user_pwd", password);
                getView().onLoginSuccess(dto);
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

    public void loginWechat() {
        wxLogin();
    }

    public void loginQQ() {
        if (mTencent == null)
            mTencent = Tencent.createInstance(Constant.QQ_APP_ID, activity); //第一个参数:QQ登录的APP ID, 第二个参数:APP的Context上下文
        // The activity must implement IUiListener, otherwise this cast throws ClassCastException.
        mTencent.login(activity, "all", (IUiListener) activity); //分别为: 要登录的activity, 权限, 回调监听器
    }

    private void wxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true);//第一个参数是上下文,第二个参数是APP ID
        api.registerApp("YOUR_WX_APP_ID");//关联注册
        SendAuth.Req req = new SendAuth.Req();//创建一个微信登录请求对象
        //scope为应用授权作用域，snsapi_userinfo（获取登录的用户信息）
        req.scope = "snsapi_userinfo";
        req.state = "random_state";//仅仅标识作用
        api.sendReq(req);//向微信发送请求
    }


    /**
     * 初始化openid accesstoken expires
     */
    public void initOpenIdAndToken(Object response) {
        // The response must be a JSONObject carrying openid, access_token and expires_in. A
        // missing key throws JSONException, which is caught and printed, so the token is not set
        // and no profile request is made.
        JSONObject jsonResponse = (JSONObject) response;
        try {
            String openId = jsonResponse.getString("openid");
            String accessToken = jsonResponse.getString("access_token");
            String expires = jsonResponse.getString("expires_in");
            mTencent.setOpenId(openId);
            // expires_in is passed on as the string it was read as.
            mTencent.setAccessToken(accessToken, expires);
            getUserInfo(openId);//拿到openId后立马去获取用户信息
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo(final String openId) {
        // The token is read after initOpenIdAndToken has set the open id and access token on
        // mTencent, so the profile request uses them.
        QQToken qqToken = mTencent.getQQToken();
        mInfo = new UserInfo(activity, qqToken);
        mInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private class TimerDown extends DetachingCountDownTimer {
        /**
         * The code button this timer locks and relabels during the countdown.
         */
        private BGButton mGetCode;

        public TimerDown(long millisInFuture, long countDownInterval, BGButton mGetCode) {
            super(millisInFuture, countDownInterval, mGetCode);//参数依次为总时长,和计时的时间隔
            this.mGetCode = mGetCode;
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            // Each tick disables the button and greys it for the remaining time.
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
