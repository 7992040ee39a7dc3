/*
 * Phone-binding screen that hands the phone, SMS-code and password fields, plus a
 * SociaBindPhoneBean taken from the launch bundle, to BindPhonePresenter. Clicks on the code
 * button and the register button are forwarded to the presenter, which reads the EditText views
 * itself. The isAgree flag gates registration: tapping the agreement text toggles it along with
 * its icon, and a posted "同意" string sets it back to true. The activity registers with EventBus in
 * init, so that string only arrives after init has run.
 */
package com.melbelia.adservice.activity.auth;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.auth.mvp.presenter.BindPhonePresenter;
import com.melbelia.adservice.activity.auth.mvp.view.BindPhoneViewInter;
import com.melbelia.adservice.bean.SociaBindPhoneBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends MBaseActivity<BindPhonePresenter, BindPhoneActivity> implements BindPhoneViewInter {

    @BindView(R.id.et_smsPhone)
    EditText mEtSmsPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_code)
    BGButton mBtnCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    /**
     * Starts true, so registration works until the user taps the agreement text off. The icon
     * list_bth_select always pairs with true and list_bth_select_pre with false.
     */
    private boolean isAgree = true;
    /**
     * Filled only by onGetBundle and passed unchanged to presenter.login. It stays null when the
     * activity is opened without a bundle entry under the "SociaBindPhoneBean" key.
     */
    private SociaBindPhoneBean bean;


    /**
     * Runs on the main thread for any posted String. Only the exact text "同意" has an effect, and
     * it puts the box in the true state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String quit) {
        if (quit.equals("同意")) {
            Drawable img_off = getResources().getDrawable(R.mipmap.list_bth_select);
            mTvAgree.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
            isAgree = true;
        }
    }

    @Override
    protected BindPhonePresenter getPresenter() {
        return new BindPhonePresenter(mContext);
    }


    @Override
    protected void onGetBundle(Bundle bundle) {
        // The key must match what the caller stored. If it is missing, bean is null and that null
        // reaches presenter.login.
        bean = (SociaBindPhoneBean) bundle.getSerializable("SociaBindPhoneBean");
    }

    @Override
    protected void init(Bundle bundle) {
        // Without this registration, onMessageEvent never receives posted strings, and the
        // agreement flag can only change by tapping.
        EventBus.getDefault().register(this);
        setTitle("绑定手机号");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    /**
     * Opens with no extras, so no SociaBindPhoneBean is supplied to this screen.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, BindPhoneActivity.class);
    }

    /**
     * The caller should store the SociaBindPhoneBean in the bundle under the key
     * "SociaBindPhoneBean" so onGetBundle finds it.
     */
    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, BindPhoneActivity.class);
    }

    @OnClick({R.id.btn_code, R.id.tv_agree, R.id.tv_xieyi, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                // Passes the views themselves, so the presenter reads the phone number at click
                // time and controls the code button directly.
                presenter.getVcode(mEtSmsPhone, mBtnCode);
                break;
            case R.id.tv_agree:
                // Trace: with isAgree true, a tap shows the _pre icon and sets false. The next tap
                // restores list_bth_select and sets true, the same state onMessageEvent produces.
                if (isAgree) {
                    Drawable img_off = getResources().getDrawable(R.mipmap.list_bth_select_pre);
                    mTvAgree.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
                    isAgree = false;
                } else {
                    Drawable img_off = getResources().getDrawable(R.mipmap.list_bth_select);
                    mTvAgree.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
                    isAgree = true;
                }
                break;
            case R.id.tv_xieyi:
                UserAgreementActivity.open(this);
                break;
            // Login only proceeds when isAgree is true; otherwise the user is asked to agree first.
            case R.id.btn_register:
                if (!isAgree) {
                    showToast("请阅读并同意用户协议");
                    break;
                }
                // The EditText views are passed rather than their text, so the presenter sees
                // whatever the fields hold at the moment of the click.
                presenter.login(mEtSmsPhone, mEtCode, bean, etPwd);
                break;
        }
    }
}
