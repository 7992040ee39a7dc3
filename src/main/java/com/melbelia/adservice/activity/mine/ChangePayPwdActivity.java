/*
 * Checks the user's phone by SMS code before the payment-password screens. init loads the user's
 * info and sets the title and the alternate button from the stored payPassword. It then requests a
 * code for the user's phone and waits for six digits in the code view. A code the server accepts
 * opens ChangePayPwdNextActivity with the phone and code, then this screen closes. A rejected code
 * clears the input for another try. The button leads instead to ChangePayPwdpayActivity.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.ChangePayPwdPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ChangePhoneViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tuo.customview.VerificationCodeView;

import java.util.HashMap;

public class ChangePayPwdActivity extends MBaseActivity<ChangePayPwdPresenter, ChangePhoneActivity> implements ChangePhoneViewInter {


    @BindView(R.id.tv_send_smsPhone)
    TextView tvSendSmsPhone;
    @BindView(R.id.icv_vCode)
    VerificationCodeView icvVCode;
    @BindView(R.id.btn_use_payPwd_change)
    BGButton btnUsePayPwdChange;

    @Override
    protected void onGetBundle(Bundle bundle) {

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

        // The requests are nested: the code is sent and the input listener installed only after
        // the user info arrives, because both need response.phone.
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean response) {

                tvSendSmsPhone.setText("已发送短信验证码至您的手机号：" + response.phone);
                // An empty stored payPassword hides the alternate button and picks one title. Any
                // other value shows the button and picks the other title.
                if (response.payPassword.isEmpty()) {
                    btnUsePayPwdChange.setVisibility(View.GONE);
                    setTitle("设置支付密码");

                } else {
                    btnUsePayPwdChange.setVisibility(View.VISIBLE);
                    setTitle("修改支付密码");

                }
                // The second argument "1" is passed as given. The result only decides which toast
                // appears; the screen stays open either way.
                ApiHelper.MINE_API.sendVCode(response.phone, "1").enqueue(new CallBack<String>() {
                    @Override
                    public void success(String s) {
                        showToast("验证码已经发送，请注意查收验证码");
                    }

                    @Override
                    public void fail(String code, String msg) {
                        showToast(msg);
                    }
                });
                // Installed inside the user-info callback, so input-complete events before the
                // info arrives never reach this listener.
                icvVCode.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
                    @Override
                    public void inputComplete() {
                        // Only a six-character entry starts verification. A completion event with
                        // any other length does nothing.
                        if (icvVCode.getInputContent().length() == 6) {
                            showLoading();
                            HashMap<String, String> params = new HashMap<>();
                            // The map is captured by the inner callback, which reads the phone and
                            // code back from it on success.
                            params.put("phone", response.phone);
                            params.put("vcode", icvVCode.getInputContent());
                            ApiHelper.AUTH_API.vcode(params).enqueue(new CallBack<String>() {
                                @Override
                                public void success(String s) {


                                    Bundle bundle = new Bundle();
                                    // Phone and code are joined with a comma under the key "sms",
                                    // e.g. phone "p" and code "123456" give "p,123456".
                                    bundle.putString("sms", params.get("phone") + "," + params.get("vcode"));
                                    ChangePayPwdNextActivity.open(ChangePayPwdActivity.this, bundle);
                                    // The next screen is started before the loading view is
                                    // dismissed and this activity is finished.
                                    dismissLoading();
                                    finish();
                                }

                                @Override
                                public void fail(String code, String msg) {

                                    dismissLoading();
                                    showToast(msg);
                                    // Clearing the code view lets the user enter a new code, and
                                    // the same listener stays installed for that retry.
                                    icvVCode.clearInputContent();
                                }
                            });
                        }
                    }

                    @Override
                    public void deleteContent() {

                    }


                });
            }

            // On failure the message is shown and the screen closes, since no code can be sent.
            @Override
            public void fail(String code, String msg) {
                showToast(msg);
                finish();
            }
        });


        // Asks for the keyboard right away, while the user-info request may still be pending.
        presenter.showSoftInput(icvVCode.getEditText());

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected ChangePayPwdPresenter getPresenter() {
        return new ChangePayPwdPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_changepaypwd;
    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ChangePayPwdActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, ChangePayPwdActivity.class);
    }


    @OnClick(R.id.btn_use_payPwd_change)
    public void onViewClicked() {
            // Finishing after starting the other screen means Back does not return to this
            // verification step.
            ChangePayPwdpayActivity.open(this);
            finish();

    }
}
