/*
 * Shows a withdrawal form for an amount supplied by the caller, and hands every user action to
 * CashPledgeOutPresenter. The amount arrives as the "price" bundle entry, is stored by onGetBundle
 * and is drawn by init. It shows only if onGetBundle has run before init. The screen holds three
 * groups of payout inputs, plus a type row and a bank-type row. onViewClicked passes the relevant
 * views to the presenter, so field values are never read in this class.
 */
package com.melbelia.adservice.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.CashPledgeOutPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.CashPledgeOutViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

public class CashPledgeOutActivity extends MBaseActivity<CashPledgeOutPresenter,CashPledgeOutViewInter> implements CashPledgeOutViewInter{


    /**
     * Starts as an empty string, so the label reads "￥ " when no bundle value has been stored.
     */
    private String mPrice="";
    @BindView(R.id.ll_withdraw_type)
    LinearLayout llWithdrawType;
    @BindView(R.id.tv_withdraw_type)
    TextView tvWithdrawType;
    @BindView(R.id.btn_apply_withdraw)
    BGButton btnApplyWithdraw;
    @BindView(R.id.tv_ali_real_name)
    TextView tvAliRealName;
    @BindView(R.id.et_withdraw_ali_real_name)
    EditText etWithdrawAliRealName;
    @BindView(R.id.tv_ali_pay_account)
    TextView tvAliPayAccount;
    @BindView(R.id.et_withdraw_ali_account)
    EditText etWithdrawAliAccount;
    @BindView(R.id.ll_withdraw_type_ali)
    LinearLayout llWithdrawTypeAli;
    @BindView(R.id.tv_wechat_real_name)
    TextView tvWechatRealName;
    @BindView(R.id.et_withdraw_wechat_real_name)
    EditText etWithdrawWechatRealName;
    @BindView(R.id.tv_wechat_account)
    TextView tvWechatAccount;
    @BindView(R.id.et_withdraw_wechat_account)
    EditText etWithdrawWechatAccount;
    @BindView(R.id.ll_withdraw_type_wechat)
    LinearLayout llWithdrawTypeWechat;
    @BindView(R.id.tv_bank_real_name)
    TextView tvBankRealName;
    @BindView(R.id.et_withdraw_bank_real_name)
    EditText etWithdrawBankRealName;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.et_withdraw_bank_type)
    TextView etWithdrawBankType;
    @BindView(R.id.rl_withdraw_bank_type)
    RelativeLayout rlWithdrawBankType;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.et_withdraw_bank_number)
    EditText etWithdrawBankNumber;
    @BindView(R.id.ll_withdraw_type_bank)
    LinearLayout llWithdrawTypeBank;
    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Reads the amount as a string under the key "price". Bundle.getString returns null when
        // the key is absent, and the bundle itself must be non-null for this line.
        mPrice=bundle.getString("price");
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
        setTitle("提现");
        // The amount is shown as given after a currency sign and a space, e.g. "50.00" displays as
        // "￥ 50.00". No parsing or formatting happens here.
        mTvPrice.setText("￥ "+mPrice);
    }

    @Override
    protected void initListener() {

    }

    /**
     * CashPledgeOutActivity,提现转出页面。
     */
    public static void open(MBaseActivity activity){
        // Starts the screen with a null bundle, so no "price" entry is supplied.
        activity.startActivity(null, CashPledgeOutActivity.class);
    }
    public static void open(MBaseActivity activity,Bundle bundle){
        activity.startActivity(bundle, CashPledgeOutActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_cash_pledge_out;
    }

    @Override
    protected CashPledgeOutPresenter getPresenter() {
        // Each call builds a new presenter, with this activity passed to it.
        return new CashPledgeOutPresenter(this);
    }

    @OnClick({R.id.ll_withdraw_type, R.id.btn_apply_withdraw, R.id.rl_withdraw_bank_type})
    public void onViewClicked(View view) {
        // The cases match the three ids that the binding class wires to this method. A tap on any
        // other view falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.ll_withdraw_type:

               // The presenter receives the type label and all three input groups, so deciding
               // which group applies happens there, not here.
               presenter.withdrawType(tvWithdrawType,llWithdrawTypeAli,llWithdrawTypeWechat,llWithdrawTypeBank);
                break;
            case R.id.btn_apply_withdraw:

                // All seven inputs are passed whatever type is chosen; picking the relevant ones
                // and checking their contents is left to the presenter.
                presenter.apply(etWithdrawAliAccount,etWithdrawAliRealName,
                        etWithdrawWechatRealName,etWithdrawWechatAccount,
                        etWithdrawBankRealName,etWithdrawBankNumber,etWithdrawBankType );
                break;
            case R.id.rl_withdraw_bank_type:
                // The bank-type value is a TextView, not an EditText. It is handed to the
                // presenter's bankType only when its row is tapped.
                presenter.bankType(etWithdrawBankType);

                break;
        }
    }
}
