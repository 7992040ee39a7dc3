/*
 * Registration screen: it passes the phone, SMS code, password and agreement checkbox to
 * RegisterPresenter, and on success it stores the returned session and closes. The agreement box
 * can also be ticked from UserAgreementActivity. init registers this activity on the default
 * EventBus, that screen posts the string "同意", and onMessageEvent ticks the box when it arrives.
 * The eye icon switches the password field between hidden and visible input.
 */
package com.melbelia.adservice.activity.auth;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.mvp.presenter.RegisterPresenter;
import com.melbelia.adservice.activity.auth.mvp.view.RegiseterViewInter;
import com.melbelia.adservice.bean.LoginDto;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.widget.BGButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends MBaseActivity<RegisterPresenter, RegisterActivity> implements RegiseterViewInter {


    @BindView(R.id.et_smsPhone)
    EditText mEtSmsPhone;
    @BindView(R.id.btn_resetpwd_code)
    BGButton mBtnCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_agree)
    CheckBox mTvAgree;
    @BindView(R.id.iv_eye)
    ImageView mIvEye;
    /**
     * True while the password is shown in plain text; starts false to match the hidden input type.
     */
    private boolean isOpen = false;

    @Override
    protected RegisterPresenter getPresenter() {
        return new RegisterPresenter(mContext);
    }


    /**
     * Receives on the main thread every String posted to the default bus; only an exact "同意" ticks
     * the checkbox, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("同意")) {
            mTvAgree.setChecked(true);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onGetBundle(Bundle extras) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Without this registration the agreement screen's event would never reach onMessageEvent.
        EventBus.getDefault().register(this);
        setTitle("注册");
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {
        // The flag is read before it is flipped. On the first tap isOpen is false, so the field
        // turns visible, the off icon is shown, and isOpen becomes true.
        mIvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen){
                    mIvEye.setImageResource(R.mipmap.bth_passwordon);
                    //设置EditText文本为不可见的
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }else{
                    mIvEye.setImageResource(R.mipmap.bth_passwordoff);
                    //设置EditText文本为可见的
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                isOpen = !isOpen;
            }
        });
    }


    /**
     * Opens the screen with no extras; onGetBundle does nothing with extras anyway.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, RegisterActivity.class);
    }


    @OnClick({R.id.btn_resetpwd_code, R.id.btn_register, R.id.tv_agree, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_resetpwd_code:
                presenter.getCode(mEtSmsPhone, mBtnCode);
                break;
            case R.id.btn_register:
                presenter.register(mEtSmsPhone, mEtCode, mEtPassword, mTvAgree);
                break;
            // Nothing to do here because the CheckBox toggles itself; register reads its state
            // when the user submits.
            case R.id.tv_agree:
                break;
            case R.id.tv_xieyi:
                UserAgreementActivity.open(this);
                break;
        }
    }

    @Override
    public void registerSuccess(LoginDto s) {
        // The session id goes into HttpHelper for later requests and into Hawk under
        // "authentication"; is_login=true makes SplashActivity open MainActivity on the next
        // launch.
        HttpHelper.sessionid=s.sessionId;
        Hawk.put("authentication",s.sessionId);
        Hawk.put("is_login",true);
        finish();
    }
}
