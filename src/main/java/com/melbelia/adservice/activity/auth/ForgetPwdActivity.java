/*
 * Password-reset screen that forwards the phone, SMS-code and new-password views to
 * ForgetPwdPresenter. An eye icon flips the password between hidden and visible. On onResetSuccess
 * it clears the session id and the stored authentication and login flags. It then finishes
 * activities relative to LoginActivity, so the user must sign in again with the new password.
 */
package com.melbelia.adservice.activity.auth;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.mvp.presenter.ForgetPwdPresenter;
import com.melbelia.adservice.activity.auth.mvp.view.ForgetPwdViewInter;
import com.melbelia.adservice.bean.LoginDto;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.AppManager;
import com.norsarix.simgalibrary.widget.BGButton;

public class ForgetPwdActivity extends MBaseActivity<ForgetPwdPresenter, ForgetPwdActivity> implements ForgetPwdViewInter {

    @BindView(R.id.et_smsPhone)
    EditText mEtSmsPhone;
    @BindView(R.id.btn_code)
    BGButton mBtnCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iv_eye)
    ImageView mIvEye;
    /**
     * False means the password is hidden. The flag is flipped after every tap on the eye icon.
     */
    private boolean isOpen = false;

    @Override
    protected ForgetPwdPresenter getPresenter() {
        return new ForgetPwdPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("忘记密码");
    }

    @Override
    protected void initListener() {
        mIvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: on the first tap isOpen is false, so the visible variation and
                // bth_passwordoff are applied and isOpen becomes true. The second tap restores the
                // hidden password type.
                if (isOpen) {
                    mIvEye.setImageResource(R.mipmap.bth_passwordon);
                    // The text class is combined with the variation, because a variation alone
                    // does not set an input class.
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    mIvEye.setImageResource(R.mipmap.bth_passwordoff);
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                isOpen = !isOpen;
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_forget;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ForgetPwdActivity.class);
    }

    @OnClick({R.id.btn_code, R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // Passes the views, so the presenter reads the phone number and drives the code
                // button's state itself.
                presenter.getCode(mEtSmsPhone, mBtnCode);
                break;
            case R.id.btn_reset:
                // All three fields are passed as views and read by the presenter when reset runs.
                presenter.reset(mEtSmsPhone, mEtCode, mEtPassword);
                break;
        }
    }

    @Override
    public void onResetSuccess(LoginDto dto) {
        showToast("修改密码成功，请使用新密码登录");
        // The in-memory session id and both persisted Hawk values are cleared together, so neither
        // the HTTP layer nor stored state still reads as logged in.
        HttpHelper.sessionid = "";
        Hawk.put("authentication", "");
        Hawk.put("is_login", false);
        // Runs only after the session is cleared, so whichever screen remains sees a logged-out
        // user.
        AppManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
    }
}
