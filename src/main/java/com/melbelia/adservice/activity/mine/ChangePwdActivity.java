/*
 * Screen for changing the login password with an SMS code. The get-code and reset buttons pass the
 * phone, code and new-password fields to the presenter, which does the work. The eye icon toggles
 * whether the new password shows as plain text, a state tracked in isOpenPwd.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.ChangePwdPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ChangePwdViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

public class ChangePwdActivity extends MBaseActivity<ChangePwdPresenter, ChangePwdActivity> implements ChangePwdViewInter {

    @BindView(R.id.et_smsPhone)
    EditText etSmsPhone;
    @BindView(R.id.btn_getcode)
    BGButton btnGetcode;
    @BindView(R.id.et_Vcode)
    EditText etCode;
    @BindView(R.id.iv_pwdEye)
    ImageView ivShowpwd;
    @BindView(R.id.et_pwdPhone)
    EditText etPwdPhone;
    @BindView(R.id.btn_resetpwd)
    BGButton btnResetpwd;

    /**
     * False means the password is masked. It matches the icon and the input type only because
     * openEye updates all three together.
     */
    private boolean isOpenPwd = false;

    @Override
    protected ChangePwdPresenter getPresenter() {
        return new ChangePwdPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine_changepwd;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("修改密码");
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ChangePwdActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, ChangePwdActivity.class);
    }

    /**
     * All listed ids come here, and the switch picks the action by view id.
     */
    @OnClick({R.id.iv_pwdEye, R.id.btn_getcode, 2131296912, R.id.btn_resetpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                presenter.sendVCode(etSmsPhone, btnGetcode);
                break;
            case R.id.btn_resetpwd:
                // Passes the views rather than their text, so the presenter reads the values at
                // call time.
                presenter.resetPwd(etSmsPhone, etCode, etPwdPhone);
                break;
            case R.id.iv_pwdEye:
                openEye();
                break;
        }
    }

    /**
     * Example: with isOpenPwd false, the icon becomes bth_passwordon, the text turns visible and
     * the flag becomes true; the next tap masks it again.
     */
    private void openEye() {
        if (isOpenPwd) {
            ivShowpwd.setImageResource(R.mipmap.bth_passwordoff);
            etPwdPhone.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Changing the input type can move the cursor, so both branches put it back at the end
            // of the current text.
            etPwdPhone.setSelection(etPwdPhone.getText().toString().length());
        } else {
            ivShowpwd.setImageResource(R.mipmap.bth_passwordon);
            etPwdPhone.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPwdPhone.setSelection(etPwdPhone.getText().toString().length());
        }
        // Flipped after the view updates, so the branch above always reads the state from before
        // this tap.
        isOpenPwd = !isOpenPwd;
    }
}
