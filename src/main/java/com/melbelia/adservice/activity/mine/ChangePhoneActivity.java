/*
 * Two-step phone number change. btnNext's tag holds the step: "1" while the current number, shown
 * in the phone label from getUserInfo, is verified by SMS code, and "2" once the new number is
 * typed into etSmsPhone. Both buttons go through onViewClicked, which branches on that tag, so the
 * tag must be set before any click. A successful check of the old number switches the same screen
 * to step two instead of opening a new one.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.ChangePhonePresenter;
import com.melbelia.adservice.activity.mine.mvp.view.ChangePhoneViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends MBaseActivity<ChangePhonePresenter, ChangePhoneActivity> implements ChangePhoneViewInter {
    @BindView(R.id.et_smsPhone)
    EditText etSmsPhone;
    @BindView(R.id.btn_getcode)
    BGButton btnGetcode;
    @BindView(R.id.ed_code)
    EditText etCode;
    @BindView(R.id.btn_next)
    BGButton btnNext;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected ChangePhonePresenter getPresenter() {
        return new ChangePhonePresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_mine_changephone;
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
        setTitle("更换手机号");

        // Set before the user-info request, so step one applies even while the label is still
        // empty.
        btnNext.setTag("1");

        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean result) {
                phone.setText(result.getPhone());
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

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, ChangePhoneActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, ChangePhoneActivity.class);
    }

    @OnClick({R.id.btn_getcode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                // Step one sends the code to the number shown in the label; step two sends it to
                // whatever the user typed in etSmsPhone.
                if (btnNext.getTag().equals("1")) {
                    presenter.oldVCode(phone.getText().toString(), btnGetcode);
                } else {
                    presenter.getVCode(etSmsPhone, btnGetcode);
                }
                break;
            case R.id.btn_next:
                if (btnNext.getTag().equals("1")) {
                    // An empty code is rejected locally and no request is made.
                    if (etCode.getText().toString().isEmpty()) {
                        showToast("请输入验证码");
                        return;
                    }

                    // The request body pairs the current number with the typed code under the
                    // "phone" and "vcode" keys.
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", phone.getText().toString());
                    map.put("vcode", etCode.getText().toString());

                    ApiHelper.AUTH_API.vcode(map).enqueue(new CallBack<String>() {
                        @Override
                        public void success(String result) {
                            etCode.setText("");
                            btnNext.setText("完成");
                            // From here on both buttons take their step-two paths. The old-number
                            // label is hidden and the new-number input is shown.
                            btnNext.setTag("2");
                            phone.setVisibility(View.GONE);
                            etSmsPhone.setVisibility(View.VISIBLE);

                            // Called before the button reset below, which must come after it.
                            presenter.cancel();

                            // Posted to btnNext's queue, so the reset runs after the current
                            // callback and any UI work already queued. It leaves the code button
                            // enabled, with its default text and color, ready for the new number.
                            btnNext.post(new Runnable() {
                                @Override
                                public void run() {
                                    btnGetcode.setText("获取验证码");
                                    btnGetcode.setEnabled(true);
                                    btnGetcode.setTextColor(getResources().getColor(R.color.main_color));
                                }
                            });
                        }

                        @Override
                        public void fail(String code, String msg) {
                            showToast(msg);
                        }
                    });

                } else {
                    // Step two hands the code field, the new number field and the button to the
                    // presenter for the final check.
                    presenter.checkVCode(etCode, etSmsPhone, btnNext);
                }
                break;
        }
    }
}
