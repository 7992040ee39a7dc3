/*
 * Screen for entering a payment password through a code-style input, either setting one for the
 * first time or changing an existing one. On start it wires the input into the presenter and then
 * asks the server for the user's info. Whether payPassword is empty decides the title, the
 * presenter mode and which submit handler the button gets. An optional "sms" extra, read in
 * onGetBundle, switches the change path to SMS mode and supplies the value passed to the
 * presenter.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.ChangePhoneNextPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ChangePhoneBViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tuo.customview.VerificationCodeView;

import java.util.Objects;

public class ChangePayPwdNextActivity extends MBaseActivity<ChangePhoneNextPresenter, ChangePayPwdNextActivity> implements ChangePhoneBViewInter {
    @BindView(R.id.icv_paypwd)
    VerificationCodeView icvPaypwd;
    @BindView(R.id.btn_paypwd_submit)
    BGButton btnPaypwdSubmit;

    /**
     * Becomes true only when the launching intent carries an "sms" string; it is read, together
     * with phoneCode, when the change-path button is tapped.
     */
    private boolean isSmsModify = false;
    private String phoneCode = "1321";

    @Override
    protected ChangePhoneNextPresenter getPresenter() {
        return new ChangePhoneNextPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Both the extras and the "sms" key are checked, so a launch with no bundle keeps the
        // field defaults.
        if (getIntent().getExtras() != null && getIntent().getExtras().getString("sms") != null) {
            isSmsModify = true;
            phoneCode = getIntent().getExtras().getString("sms");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_change_paypwd_next;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Runs before the network call, so the input is set up even if getUserInfo fails.
        presenter.initFir(icvPaypwd.getEditText(), icvPaypwd);

        // This class gives the submit button a handler only when this request succeeds; on failure
        // a toast is shown and no handler is attached.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean result) {
                // An empty payPassword means none is set yet, so the button will submit a new
                // password along with phoneCode.
                if (result.payPassword.isEmpty()) {
                    setTitle("设置支付密码");
                    presenter.set();
                    btnPaypwdSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.setPayPwd(phoneCode);
                        }
                    });
                } else {
                    setTitle("修改支付密码");
                    // This branch needs intent extras, because requireNonNull throws
                    // NullPointerException when they are null. A present "0x10" value replaces the
                    // "12" default given to modify.
                    if (Objects.requireNonNull(getIntent().getExtras()).getString("0x10") != null) {
                        presenter.modify(getIntent().getExtras().getString("0x10"));
                    } else {
                        presenter.modify("12");
                    }
                    btnPaypwdSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The fields are read at tap time and hold whatever onGetBundle set
                            // from the intent.
                            presenter.modifyPayPwd(isSmsModify, phoneCode);
                        }
                    });
                }
            }

            @Override
            public void fail(String code, String msg) {
                showToast(msg);
            }
        });

    }

    @Override
    protected void initListener() {

    }

    /**
     * Both overloads delegate to the base activity's startActivity; this one passes null extras,
     * so the defaults above stay in force.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ChangePayPwdNextActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, ChangePayPwdNextActivity.class);
    }
}
