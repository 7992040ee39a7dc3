/*
 * Runs the settings screen: init fills in the title and the app's version name, and onViewClicked
 * dispatches taps on the rows by id, mostly to open another screen. Logout goes through a
 * confirmation dialog. Its confirm callback clears the stored login data and unregisters the push
 * alias and account and the chat login, then opens the login screen. The pay-password row is
 * handled apart from onViewClicked: on every resume the user info is fetched, and only when it
 * arrives does that row get its text and its own click listener.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.LoginActivity;
import com.melbelia.adservice.activity.mine.mvp.presenter.SettingPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.SettingViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.biz.DemoCache;
import com.melbelia.adservice.utils.PackageUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.HintDialog;
import com.tencent.android.tpush.XGPushManager;

/**
 * @description: 设置
 */
public class SettingActivity extends MBaseActivity<SettingPresenter, SettingActivity>
        implements SettingViewInter {

    @BindView(R.id.tv_resetpwd)
    TextView mTvResetpwd;
    @BindView(R.id.tv_resetphone)
    TextView mTvResetphone;
    @BindView(R.id.tv_resetpaypwd)
    TextView mTvvResetpaypwd;
    @BindView(R.id.tv_push_Settings)
    TextView mTvvPushSettings;
    @BindView(R.id.tv_current_version)
    TextView mTvCurrentVersion;
    @BindView(R.id.rl_version_information)
    RelativeLayout mRllVersionInformation;
    @BindView(R.id.tv_useragreement)
    TextView mTvUseragreement;
    @BindView(R.id.tv_about)
    TextView mTvAbout;
    @BindView(R.id.tv_advice)
    TextView mTvAdvice;
    @BindView(R.id.tv_faq)
    TextView mTvFaq;
    /**
     * Replaced each time logout is tapped, so only the most recently created dialog is referenced.
     */
    private HintDialog hintDialog;

    @Override
    protected SettingPresenter getPresenter() {
        return new SettingPresenter(mContext);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("设置");
        mTvCurrentVersion.setText(String.valueOf(PackageUtils.getVersionName(SettingActivity.this)));
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_mine_setting;
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, SettingActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, SettingActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * These ids must match the listeners in the view binding; tv_resetpaypwd is left out because
     * onResume sets that row's listener directly.
     */
    @OnClick({R.id.tv_resetpwd, R.id.tv_resetphone, R.id.btn_LoginOut, R.id.tv_push_Settings, R.id.tv_current_version, R.id.rl_version_information, R.id.tv_useragreement, R.id.tv_about, R.id.tv_advice, R.id.tv_faq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_resetpwd: //修改密码
                ChangePwdActivity.open(SettingActivity.this);
                break;
            case R.id.tv_resetphone://修改手机号
                ChangePhoneActivity.open(SettingActivity.this);
                break;
            case R.id.tv_push_Settings: //推送设置
                PushSettingActivity.open(SettingActivity.this);
                break;
            case R.id.rl_version_information:// 版本信息
                // Unlike the other rows, this opens its screen through startActivity with no
                // bundle rather than through an open helper.
                startActivity(null, VersionIntroducedActivity.class);
                break;
            case R.id.tv_useragreement://用户协议
                UserAgreemenActivity.open(SettingActivity.this);
                break;
            case R.id.tv_about://关于我们
                AboutUsActivity.open(SettingActivity.this);
                break;
            case R.id.tv_advice://意见建议
                AdviceActivity.open(SettingActivity.this);
                break;
            case R.id.tv_faq://帮助中心
                HelpCenterActivity.open(SettingActivity.this);
                break;
            case R.id.btn_LoginOut://退出登录
                // Nothing is cleared until the user confirms; cancle does nothing, so dismissing
                // the dialog leaves the session as it was.
                hintDialog = new HintDialog(mContext, "提示"
                        , "确认退出当前登录账户？", new String[]{"取消", "确定"});
                hintDialog.setCallback(new HintDialog.Callback() {
                    @Override
                    public void callback() {
                        // Clears the shared session id first, then removes the stored
                        // login-related keys from Hawk.
                        HttpHelper.sessionid = "";
                        Hawk.delete("authentication");
                        Hawk.delete("is_login");
                        Hawk.delete("wx_code");
                        Hawk.delete("account");
                        Hawk.delete("token");
                        JPushInterface.deleteAlias(SettingActivity.this, 10003);
                        // user_id is not among the deleted keys, so it can still be read here to
                        // remove the account from the push service.
                        XGPushManager.delAccount(SettingActivity.this, Hawk.get("user_id", ""));
                        //退出云信
                        DemoCache.clear();
                        NIMClient.getService(AuthService.class).logout();
                        // LoginActivity is started before finishActivitiesWithoutTarget is called
                        // with it as the target, so the login screen is launched before the rest
                        // of the stack is handled.
                        LoginActivity.open(mContext);
                        AppManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
                    }

                    @Override
                    public void cancle() {

                    }
                });
                hintDialog.show();

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning from either pay-password screen refetches the user and
        // relabels the row.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean response) {
                // An empty payPassword means none is set yet. In that case the row offers to set
                // one and opens ChangePayPwdActivity; otherwise it offers to change it and opens
                // ChangePayPwdpayActivity.
                if (response.payPassword.isEmpty()) {
                    mTvvResetpaypwd.setText("设置支付密码");
                } else {
                    mTvvResetpaypwd.setText("修改支付密码");
                }
                // The listener captures this response, so the target screen follows the last
                // successful fetch. Until a fetch succeeds the row has no listener, and a failed
                // fetch leaves any earlier listener and text in place.
                mTvvResetpaypwd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (response.payPassword.isEmpty()) {
                            ChangePayPwdActivity.open(SettingActivity.this);
                        } else {
                            ChangePayPwdpayActivity.open(SettingActivity.this);
                        }
                    }
                });
            }

            @Override
            public void fail(String result, String data) {

            }
        });
    }
}
