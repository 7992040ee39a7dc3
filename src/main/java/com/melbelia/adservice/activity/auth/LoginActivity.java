/*
 * Runs the login screen, which switches between SMS-code and password forms and gates every login
 * attempt behind a set of runtime permissions. A captcha must pass before an SMS code is
 * requested, and a successful login starts the IM session and saves the session data. Login clicks
 * set loginType and call onCameraPermission, which either dispatches to the presenter for that
 * type or requests the permissions, and is called again after a grant through
 * @AfterPermissionGranted. The captcha makes two background requests, register then validate,
 * whose results feed the shared objects created in geetestInit. Results forwarded to Tencent come
 * back through the IUiListener callbacks, which trade the openid for a session or open phone
 * binding.
 */
package com.melbelia.adservice.activity.auth;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.mvp.presenter.LoginPresenter;
import com.melbelia.adservice.activity.auth.mvp.view.LoginViewInter;
import com.melbelia.adservice.activity.main.MainActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.LoginDto;
import com.melbelia.adservice.bean.SociaBindPhoneBean;
import com.melbelia.adservice.biz.DemoCache;
import com.melbelia.adservice.utils.HttpUtils;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.utils.GT3ServiceNode;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.utils.StringUtil;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @describe 登录
 */
public class LoginActivity extends MBaseActivity<LoginPresenter, LoginActivity> implements LoginViewInter, EasyPermissions.PermissionCallbacks,
        IUiListener {

    /**
     * Tab widgets for the two login modes; onViewClicked recolours them and shows or hides them so
     * that one mode looks selected.
     */
    @BindView(R.id.iv_sms_icon)
    ImageView mIvSmsIcon;
    @BindView(R.id.tv_sms_login)
    TextView mTvSmsLogin;
    @BindView(R.id.v_sms_view)
    View mVSmsView;
    @BindView(R.id.iv_pwd_icon)
    ImageView mIvPwdIcon;
    @BindView(R.id.tv_pwd_login)
    TextView mTvPwdLogin;
    @BindView(R.id.v_pwd_view)
    View mVPwdView;
    @BindView(R.id.et_smsPhone)
    EditText mEtSmsPhone;
    @BindView(R.id.btn_code)
    BGButton mBtnCode;
    /**
     * The visibility of this SMS form is the state onCameraPermission reads to choose code login
     * over password login.
     */
    @BindView(R.id.ll_smsLogin)
    LinearLayout mLlSmsLogin;
    @BindView(R.id.et_pwdPhone)
    EditText mEtPwdPhone;
    @BindView(R.id.et_passord)
    EditText mEtPassord;
    @BindView(R.id.btn_forget)
    BGButton mBtnForget;
    @BindView(R.id.ll_pwsLogin)
    LinearLayout mLlPwsLogin;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.current_server_name)
    TextView currentServerName;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(mContext);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    /**
     * Selects the login path once permissions are held: 1 is whichever form is visible, 2 is QQ, 3
     * is WeChat; the default 0 makes onCameraPermission do nothing after the permission check.
     */
    int loginType;

    @Override
    protected void init(Bundle bundle) {
        setSwipeBackEnable(false);
        // Prefills the password form only when both saved values are non-empty; if only one is
        // saved, neither field is touched.
        String account = Hawk.get("phone_user_account", "");
        String password = Hawk.get("phone_user_pwd", "");
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
            mEtPwdPhone.setText(account);
            mEtPassord.setText(password);
        }
        // The captcha objects must exist before any click on btn_code, which calls into
        // gt3GeetestUtils.
        geetestInit();
        currentServerName.setText(HttpHelper.currentServerName);
    }

    @Override
    protected void initListener() {
        // Moves the cursor to the end of whatever text the password field holds at this point.
        mEtPassord.setSelection(mEtPassord.getText().toString().length());
    }

    @OnClick({R.id.llcb_smsLogin, R.id.llch_pwdLogin, R.id.btn_register, R.id.btn_Login,
            R.id.btn_forget, R.id.btn_code, R.id.iv_loginWechat, R.id.iv_loginQQ, R.id.current_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llch_pwdLogin:
                // Password mode highlights its tab and shows the password form and forget button;
                // GONE removes the SMS form from layout, which also switches the btn_Login path.
                mIvPwdIcon.setVisibility(View.VISIBLE);
                mIvSmsIcon.setVisibility(View.INVISIBLE);
                mTvPwdLogin.setTextColor(mContext.getResources().getColor(R.color.main_color));
                mTvSmsLogin.setTextColor(mContext.getResources().getColor(R.color.text_999999));
                mVPwdView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                mVSmsView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                mLlPwsLogin.setVisibility(View.VISIBLE);
                mBtnForget.setVisibility(View.VISIBLE);
                mLlSmsLogin.setVisibility(View.GONE);
                break;
            case R.id.llcb_smsLogin:
                mIvPwdIcon.setVisibility(View.INVISIBLE);
                mIvSmsIcon.setVisibility(View.VISIBLE);
                mTvPwdLogin.setTextColor(mContext.getResources().getColor(R.color.text_999999));
                mTvSmsLogin.setTextColor(mContext.getResources().getColor(R.color.main_color));
                mVPwdView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                mVSmsView.setBackgroundColor(mContext.getResources().getColor(R.color.main_color));
                mLlPwsLogin.setVisibility(View.GONE);
                mBtnForget.setVisibility(View.GONE);
                mLlSmsLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_register:
                RegisterActivity.open(mContext);
                break;
            case R.id.btn_Login:
                // The form is not read here; onCameraPermission later picks SMS or password from
                // which form is visible.
                loginType = 1;
                onCameraPermission();
                break;
            case R.id.btn_forget:
                ForgetPwdActivity.open(mContext);
                break;
            case R.id.btn_code:
                String phone = mEtSmsPhone.getText().toString();
                // The phone is checked before the captcha, so an empty or malformed number never
                // starts it.
                if (CheckUtil.isNull(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!StringUtil.isMobile(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }

                // Only the captcha starts here; the SMS code itself is requested in the listener's
                // onSuccess callback.
                gt3GeetestUtils.startCustomFlow();
                break;
            case R.id.iv_loginWechat:
                loginType = 3;
                onCameraPermission();
                break;
            case R.id.iv_loginQQ:
                loginType = 2;
                onCameraPermission();
                break;
            case R.id.current_server:
                SelectServerActivity.open(mContext);
                break;
        }
    }

    /**
     * Runs the login chosen by loginType only when all seven permissions are held; otherwise it
     * asks for them. The annotation has the library call this method again once every permission
     * is granted, so loginType must still hold the user's choice at that time.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION)
    public void onCameraPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (loginType == 1) {
                if (mLlSmsLogin.getVisibility() == View.VISIBLE) {
                    presenter.loginByCode(mEtSmsPhone, mEtCode);
                } else {
                    presenter.loginByPwd(mEtPwdPhone, mEtPassord);
                }
            } else if (loginType == 2) {
                presenter.loginQQ();
            } else if (loginType == 3) {
                presenter.loginWechat();
            }
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限", REQUEST_CODE_PERMISSION, perms);
        }

    }

    private final static int REQUEST_CODE_PERMISSION = 10002;
    /**
     * Passed to JPush as the sequence number when the alias is set in onLoginSuccess.
     */
    public final static int SEQUENCE = 10003;

    public static void open(MBaseActivity context) {
        context.startActivity(null, LoginActivity.class);
    }

    /**
     * Created once in geetestInit and reused by every captcha run, including the two background
     * tasks.
     */
    private GT3ConfigBean gt3ConfigBean;
    private GT3GeetestUtils gt3GeetestUtils;


    // 极验初始化
    private void geetestInit() {
        gt3GeetestUtils = new GT3GeetestUtils(this);
        gt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式，1：bind，2：unbind
        gt3ConfigBean.setPattern(1);
        // 设置返回键及点击灰色区域是否可取消
        SharedPreferences shared_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Both cancel flags default to true when the preference is unset.
        gt3ConfigBean.setUnCanceledOnTouchKeyCodeBack(shared_preferences.getBoolean("settings_switch_key_back", true));
        gt3ConfigBean.setCanceledOnTouchOutside(shared_preferences.getBoolean("settings_switch_background", true));
        // 设置语言，如果为null则使用系统默认语言
        gt3ConfigBean.setLang(shared_preferences.getString("settings_language", null));

        // 设置加载webview超时时间，单位毫秒，默认10000
        gt3ConfigBean.setTimeout(Integer.parseInt(shared_preferences.getString("settings_timeout_load_web", String.valueOf(10000))));

        // 设置webview请求超时，单位毫秒，默认10000
        gt3ConfigBean.setWebviewTimeout(Integer.parseInt(shared_preferences.getString("settings_timeout_h5", String.valueOf(10000))));

        // Fixes the captcha service node to the China region.
        gt3ConfigBean.setGt3ServiceNode(GT3ServiceNode.NODE_CHINA);

        // Wires the captcha steps together: onButtonClick fetches register data, onDialogResult
        // posts the user's result for validation, and onSuccess sends the SMS code.
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onDialogReady(String duration) {
                LogUtil.e("GT3BaseListener-->onDialogReady-->");
            }

            @Override
            public void onReceiveCaptchaCode(int code) {
                LogUtil.e("GT3BaseListener-->onReceiveCaptchaCode-->");
            }

            /**
             * 验证结果回调
             */
            @Override
            public void onDialogResult(String result) {
                LogUtil.e("GT3BaseListener-->onDialogResult-->");
                // Validation runs off the main thread, and its outcome decides whether the success
                // or failure dialog is shown.
                new RequestAPI2().execute(result);
            }

            /**
             * 自定义验证回调
             */
            @Override
            public void onSuccess(String result) {
                //自定义二次验证成功回调，发送短信验证码
                String phone = mEtSmsPhone.getText().toString();
                // Reads the phone field again here, so a number edited during the captcha is the
                // one that receives the code.
                presenter.getCode(phone, mBtnCode);
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
            }

            @Override
            public void onButtonClick() {
                new RequestAPI1().execute();
            }

            @Override
            public void onClosed(int num) {

            }

            @Override
            public void onStatistics(String result) {
            }
        });

        gt3GeetestUtils.init(gt3ConfigBean);
    }


    /**
     * 在线程中请求验证初始化数据
     */
    class RequestAPI1 extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... params) {

            // Appending the current time makes each request URL different.
            final String str_result = HttpUtils.requestGet(HttpHelper.baseUrl + "geetest/register.json?t=" + System.currentTimeMillis());

            JSONObject res_json = null;
            // A failed or unparsable response leaves res_json null, and that null is handed to the
            // config in onPostExecute.
            try {
                res_json = new JSONObject(str_result);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return res_json;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            // Runs on the main thread: it stores the register data in the shared config, then asks
            // the SDK to continue the captcha.
            gt3ConfigBean.setApi1Json(result);
            gt3GeetestUtils.getGeetest();
        }
    }

    class RequestAPI2 extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String res = null;
            // An empty dialog result skips the POST and returns null, which onPostExecute treats
            // as a failure.
            if (!TextUtils.isEmpty(params[0])) {
                res = HttpUtils.requestPost(HttpHelper.baseUrl + "geetest/validate.json", params[0]);
            }
            return res;
        }

        @Override
        protected void onPostExecute(String result) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    JSONObject res_json = new JSONObject(result);
                    // Either field is accepted: status is read first and result only when status
                    // is empty, so {"result":"success"} also counts as success.
                    String status = res_json.optString("status");
                    if (TextUtils.isEmpty(status)) {
                        status = res_json.optString("result");
                    }
                    if ("success".equals(status)) {
                        gt3GeetestUtils.showSuccessDialog();
                    } else {
                        gt3GeetestUtils.showFailedDialog();
                    }
                } catch (Exception e) {
                    // Malformed JSON is handled the same way as a status other than success.
                    gt3GeetestUtils.showFailedDialog();
                    e.printStackTrace();
                }
            } else {
                gt3GeetestUtils.showFailedDialog();
            }
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; after a plain denial the next login
        // tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限")
                    .setPositiveButton(getString(R.string.ok))
                    .setNegativeButton(getString(R.string.cancel))
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding here is what drives the granted and denied callbacks and the
        // @AfterPermissionGranted retry.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onLoginSuccess(LoginDto loginDto) {
        LogUtil.e("JIA", "imAccount : " + loginDto.im);
        // The IM login uses the im account and token from the server response; the call is
        // asynchronous, so the rest of this method does not wait for its outcome.
        LoginInfo info = new LoginInfo(loginDto.im, loginDto.token);
        RequestCallback<LoginInfo> callback =
                new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
        // The session id goes to HttpHelper for later requests and is also saved under
        // authentication, alongside the account, token and user id.
        HttpHelper.sessionid = loginDto.sessionId;
        Hawk.put("account", loginDto.im);
        Hawk.put("token", loginDto.token);
        Hawk.put("authentication", loginDto.sessionId);
        Hawk.put("is_login", true);
        Hawk.put("user_id", String.valueOf(loginDto.userId));
        // Both push services are bound to the user id as a string; for example, userId 42 becomes
        // the alias "42".
        JPushInterface.setAlias(this, SEQUENCE, "" + loginDto.userId);
        XGPushManager.bindAccount(getApplicationContext(), String.valueOf(loginDto.userId));
        DemoCache.setAccount(loginDto.im);
        MainActivity.open(this);
        // Opens the main screen first, then closes every other activity except MainActivity,
        // including this one.
        AppManager.get().finishActivitiesWithoutTarget(MainActivity.class);
        CrashReport.setUserId("" + loginDto.userId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 23 only refreshes the server label, and only on RESULT_OK; every other
        // result is passed to Tencent so that its login can reach the IUiListener methods here.
        if (requestCode == 23) {
            if (resultCode == RESULT_OK)
                currentServerName.setText(HttpHelper.currentServerName);
            return;
        }
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object o) {
        // The cast or getString throws if the response is not a JSONObject with openid; the catch
        // below only logs, so no request is sent then.
        JSONObject jsonObject = (JSONObject) o;
        try {
            final String openID = jsonObject.getString("openid");
            ApiHelper.AUTH_API.socialLogin(openID, "1").enqueue(new CallBack<SociaBindPhoneBean>() {
                @Override
                public void success(SociaBindPhoneBean sociaBindBean) {
                    // On success only the session id and is_login are stored, fewer values than
                    // onLoginSuccess saves.
                    HttpHelper.sessionid = sociaBindBean.sessionId;
                    Hawk.put("is_login", true);
                    MainActivity.open(LoginActivity.this);
                    AppManager.get().finishActivitiesWithoutTarget(MainActivity.class);
                }

                @Override
                public void fail(String code, String message) throws JSONException {
                    // Code 10004 opens BindPhoneActivity with the openid carried in a
                    // SociaBindPhoneBean; any other code shows the server's message.
                    if (CheckUtil.checkEqual("10004", code)) {
                        Bundle bundle = new Bundle();
                        SociaBindPhoneBean sociaBindPhoneBean = new SociaBindPhoneBean();
                        sociaBindPhoneBean.openId = openID;
                        bundle.putSerializable("SociaBindPhoneBean", sociaBindPhoneBean);
                        BindPhoneActivity.open(LoginActivity.this, bundle);
                    } else
                        LoginActivity.this.showErrorMsg(code, message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        showToast("登录失败");
    }

    @Override
    public void onCancel() {
        showToast("取消登录");
    }
}
