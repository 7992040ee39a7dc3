/*
 * Runs the withdrawal form: the available balance arrives as a string in the launching bundle and
 * becomes both the displayed amount and the cap for the amount field. On start it asks the server
 * whether a withdrawal is already pending and locks the form if so. A text watcher keeps the
 * amount field to a plain decimal with at most two fractional digits, and warns on values above
 * the cap or not above zero. Submission and the withdrawal method layout are handed to
 * WithdrawPresenter, and withdrawSuc refreshes balance and cap from the user info endpoint.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.WithdrawPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.WithdrawViewInter;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.IsTiXianBean;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.widget.mine.WithdrawBankTypeDialog;
import com.melbelia.adservice.widget.mine.WithdrawTypeDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawActivity extends MBaseActivity<WithdrawPresenter, WithdrawActivity> implements WithdrawViewInter {

    @BindView(R.id.et_withdraw_money_count)
    EditText etWithdrawMoneyCount;
    @BindView(R.id.btn_withdraw_apply)
    BGButton mBtnWithdrawApply;
    @BindView(R.id.tv_WithdrawalWayText)
    TextView mTvWithdrawalWayText;
    @BindView(R.id.et_withdraw_bank_type)
    TextView mEtWithdrawBankType;
    @BindView(R.id.rl_withdraw_type)
    RelativeLayout mRlWithdrawType;
    @BindView(R.id.rl_withdraw_bank_type)
    RelativeLayout mRlWithdrawBankType;

    @BindView(R.id.et_withdraw_real_name)
    EditText mEtWithdrawRealName;
    @BindView(R.id.ll_withdraw_type_ali)
    LinearLayout mLlWithdrawTypeAli;

    @BindView(R.id.et_withdraw_ali_account)
    EditText mEtWithdrawAliAccount;

    @BindView(R.id.et_withdraw_wechat_real_name)
    EditText mEtWithdrawWechatRealName;
    @BindView(R.id.et_withdraw_wechat_account)
    EditText mEtWithdrawWechatAccount;

    @BindView(R.id.ll_withdraw_type_wechat)
    LinearLayout mLlWithdrawTypeWechat;

    @BindView(R.id.tv_withdraw_ing)
    TextView mTvWithdrawIng;
    @BindView(R.id.tv_withdraw_current_money)
    TextView mTvWithdrawCurrentMoney;

    @BindView(R.id.et_withdraw_bank_real_name)
    EditText mEtWithdrawBankRealName;
    @BindView(R.id.et_withdraw_bank_number)
    EditText mEtWithdrawBankNumber;
    @BindView(R.id.tv_ailipay_account)
    TextView mTvAilipayAccount;
    @BindView(R.id.tv_real_name)
    TextView mTvRealName;
    @BindView(R.id.tv_wechat_real_name)
    TextView mTvWechatRealName;
    @BindView(R.id.tv_wechat_account)
    TextView mTvWechatAccount;
    @BindView(R.id.tv_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.tv_bank_real_name)
    TextView tvBankRealName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.rl_money)
    RelativeLayout mRlMoney;
    @BindView(R.id.ll_withdraw_type_bank)
    LinearLayout mLlWithdrawTypeBank;
    private WithdrawBankTypeDialog mBankTypeDialog;
    private WithdrawTypeDialog mDialog;

    /**
     * Upper bound for the typed amount. It stays null when the activity is opened without extras;
     * in that case the comparison in the text watcher throws and is swallowed by its catch.
     */
    private BigDecimal maxMoney;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected WithdrawPresenter getPresenter() {
        return new WithdrawPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initListener() {
        etWithdrawMoneyCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims anything past two decimals: for "12.345", the dot is at index 2 and 6 - 1
                // - 2 = 3 digits follow, so the text becomes "12.34". setText re-enters this
                // watcher with the shorter text, and the cursor is moved to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etWithdrawMoneyCount.setText(s);
                        etWithdrawMoneyCount.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etWithdrawMoneyCount.setText(s);
                    etWithdrawMoneyCount.setSelection(2);
                }

                // A leading zero followed by anything but a dot, such as "05", is cut back to "0";
                // the early return skips the range checks for that keystroke.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etWithdrawMoneyCount.setText(s.subSequence(0, 1));
                        etWithdrawMoneyCount.setSelection(1);
                        return;
                    }
                }
                try {
                    // Parses the field's current text rather than s, so the value reflects any
                    // rewrites above. Empty or unparsable text throws NumberFormatException, which
                    // the catch turns into a no-op, so clearing the field raises no toast.
                    if (new BigDecimal(etWithdrawMoneyCount.getText().toString()).compareTo(maxMoney) > 0) {
                        showToast("请输入正确的金额");
                        // The field is cleared a second later rather than at once, leaving the bad
                        // value visible alongside the toast; the clear re-enters the watcher with
                        // empty text.
                        etWithdrawMoneyCount.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                etWithdrawMoneyCount.setText("");
                            }
                        }, 1000);


                    }
                    // Values like "0" or "0.00" only raise a toast; unlike the over-cap case, the
                    // field is not cleared.
                    if (Double.valueOf(etWithdrawMoneyCount.getText().toString()) <= 0) {
                        showToast("请输入正确的金额");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 跳转
     *
     * @param context
     */
    public static void open(MBaseActivity context) {
        context.startActivity(null, WithdrawActivity.class);
    }

    /**
     * 跳转
     *
     * @param context
     * @param b       用于传递数据的bundle
     */
    public static void open(MBaseActivity context, Bundle b) {
        context.startActivity(b, WithdrawActivity.class);
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_mine_withdraw;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("提现");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // setScale with RoundingMode.DOWN truncates for display only, so 12.349 shows as
            // ￥12.34, while maxMoney keeps the full precision.
            maxMoney = new BigDecimal(extras.getString("size"));
            mTvWithdrawCurrentMoney.setText("当前可提现：￥" + maxMoney.setScale(2, RoundingMode.DOWN).toString());
        }
        showLoading();
        // Pending-withdrawal check: a response code of "0" per CheckUtil.checkEqual locks the
        // form, and any other code unlocks it. A missing body or a network failure only hides the
        // loading indicator and leaves the form as laid out.
        ApiHelper.MINE_API.isTiXian().enqueue(new Callback<IsTiXianBean>() {
            @Override
            public void onResponse(Call<IsTiXianBean> call, Response<IsTiXianBean> response) {
                dismissLoading();
                IsTiXianBean body = response.body();
                if (body == null) {
                    return;
                }
                isHaveWithdraw(CheckUtil.checkEqual(body.getCode(), "0"));
            }

            @Override
            public void onFailure(Call<IsTiXianBean> call, Throwable t) {
                dismissLoading();

            }
        });


        // Points the amount field's cursor at R.drawable.cursor_color through TextView's private
        // mCursorDrawableRes field. If that field does not exist on the running platform, field
        // stays null and the default cursor is kept; an access failure is likewise only logged.
        Field field = null;
        try {
            field = TextView.class.getDeclaredField("mCursorDrawableRes");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            if (field != null) {
                field.setAccessible(true);
                field.set(etWithdrawMoneyCount, R.drawable.cursor_color);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        //提现方式-初始化
        presenter.withdrawType("银行卡", mLlWithdrawTypeWechat, mLlWithdrawTypeAli, mLlWithdrawTypeBank, mTvWithdrawalWayText, null);


    }

    @OnClick({R.id.rl_withdraw_bank_type, R.id.btn_withdraw_apply, R.id.rl_withdraw_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //提现
            case R.id.btn_withdraw_apply:
                // The presenter receives all input views, the raw amount text and the bank label
                // view; validating and sending the request happen in the presenter.
                presenter.apply(etWithdrawMoneyCount, mEtWithdrawAliAccount, mEtWithdrawRealName, mEtWithdrawWechatRealName, mEtWithdrawWechatAccount, mEtWithdrawBankRealName, mEtWithdrawBankNumber, etWithdrawMoneyCount.getText().toString(),mEtWithdrawBankType);

                break;
            //银行
            case R.id.rl_withdraw_bank_type:
                // A new dialog is built on every tap. A null selection from the dialog falls back
                // to the fixed bank name below.
                mBankTypeDialog = new WithdrawBankTypeDialog(this);
                mBankTypeDialog.setOnClickItem(new WithdrawTypeDialog.onClickItem() {
                    @Override
                    public void onOneClick() {

                    }

                    @Override
                    public void onTwoClick(String realCode) {
                        if (realCode!=null){
                            mEtWithdrawBankType.setText(realCode);
                        }else {
                            mEtWithdrawBankType.setText("中国工商银行");
                        }
                    }
                });
                mBankTypeDialog.show();
                break;
        }


    }

    /**
     * After a withdrawal succeeds, reloads the balance so both the label and the cap match the
     * server. Both round down to two decimals.
     */
    public void withdrawSuc() {
        showLoading();
        ApiHelper.MINE_API.getUserInfo().enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean date) {
                mTvWithdrawCurrentMoney.setText("当前可提现：￥" + new BigDecimal(date.getBalance()).setScale(2, RoundingMode.DOWN));
                maxMoney = new BigDecimal(date.getBalance()).setScale(2, RoundingMode.DOWN);
                dismissLoading();

            }

            @Override
            public void fail(String code, String msg) {
                // On failure the previous label and cap stay as they were; only the server message
                // is shown.
                dismissLoading();
                showToast(msg);
            }
        });
    }

    /**
     * true locks the amount field, the method and bank selectors and the apply button, and shows
     * the in-progress label; false reverses each change. The name and account text fields are left
     * enabled either way.
     */
    private void isHaveWithdraw(boolean b) {
        if (b){
            //有提现的时候 不能进行再次提现
            mTvWithdrawIng.setVisibility(View.VISIBLE);
            etWithdrawMoneyCount.setEnabled(false);
            mRlWithdrawType.setEnabled(false);
            mBtnWithdrawApply.setEnabled(false);
            mRlWithdrawBankType.setEnabled(false);

        }else {
            mTvWithdrawIng.setVisibility(View.GONE);
            etWithdrawMoneyCount.setEnabled(true);
            mRlWithdrawType.setEnabled(true);
            mBtnWithdrawApply.setEnabled(true);
            mRlWithdrawBankType.setEnabled(true);
        }
    }
    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }
}
