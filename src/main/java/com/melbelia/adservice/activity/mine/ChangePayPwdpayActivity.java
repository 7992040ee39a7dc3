/*
 * Screen for changing the payment password by typing the current one into a code-style input. It
 * also has a button that switches to the SMS route. init sets the title, asks the presenter to
 * show the soft keyboard for the input's EditText, and then hands the whole input view to the
 * presenter.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.ChangePayPwdpayPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ChangePayPwdpayViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.tuo.customview.VerificationCodeView;

public class ChangePayPwdpayActivity extends MBaseActivity<ChangePayPwdpayPresenter, ChangePayPwdpayActivity> implements ChangePayPwdpayViewInter {
    @BindView(R.id.icv_change_paypwd_pay)
    VerificationCodeView icvChangePaypwdPay;

    @Override
    protected ChangePayPwdpayPresenter getPresenter() {
        return new ChangePayPwdpayPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_change_paypwd_pay;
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
        setTitle("修改支付密码");
        // Keyboard first, then initFir: the presenter receives the inner EditText here and the
        // whole view on the next line.
        presenter.showSoftInput(icvChangePaypwdPay.getEditText());
        presenter.initFir(icvChangePaypwdPay);
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity){
        activity.startActivity(null,ChangePayPwdpayActivity.class);
    }

    public static void open(MBaseActivity activity,Bundle bundle){
        activity.startActivity(bundle,ChangePayPwdpayActivity.class);
    }

    @OnClick(R.id.btn_use_sms_change)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("sms","sms");
        // The "sms" extra marks the SMS route for the next screen; finish removes this screen so
        // Back does not return to it.
        ChangePayPwdActivity.open(this,bundle);
        finish();
    }
}
