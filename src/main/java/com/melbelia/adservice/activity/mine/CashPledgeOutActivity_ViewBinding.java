/*
 * Lets a CashPledgeOutActivity reach its layout's views through its fields, twenty-two in all.
 * Taps on three of them, the withdraw-type row, the apply button and the bank-type row, go to the
 * activity's onViewClicked. The constructor resolves and casts each id from the window's view tree
 * in order. For the three clickable views it keeps a reference and adds a debouncing listener.
 * unbind nulls every field and removes those three listeners, and it throws if called a second
 * time.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class CashPledgeOutActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled. unbind sets it to null, which marks the binding as already cleared.
     */
    private CashPledgeOutActivity target;

    /**
     * These three hold the clickable views so unbind can detach their listeners without another
     * lookup.
     */
    private View view2131297016;
    private View view2131296446;
    private View view2131297260;

    @UiThread
    public CashPledgeOutActivity_ViewBinding(CashPledgeOutActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashPledgeOutActivity_ViewBinding(final CashPledgeOutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is not found. A layout lacking
        // any bound id therefore fails at binding time, not at first use.
        view = Utils.findRequiredView(source, R.id.ll_withdraw_type, "field 'llWithdrawType' and method 'onViewClicked'");
        target.llWithdrawType = Utils.castView(view, R.id.ll_withdraw_type, "field 'llWithdrawType'", LinearLayout.class);
        view2131297016 = view;
        // The listener calls back into target, which is the final parameter captured here. All
        // three listeners share the one onViewClicked, which switches on the tapped view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields use findRequiredViewAsType, which looks up and casts in one step; no
        // reference is kept because no listener is attached.
        target.tvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_type, "field 'tvWithdrawType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_apply_withdraw, "field 'btnApplyWithdraw' and method 'onViewClicked'");
        target.btnApplyWithdraw = Utils.castView(view, R.id.btn_apply_withdraw, "field 'btnApplyWithdraw'", BGButton.class);
        view2131296446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAliRealName = Utils.findRequiredViewAsType(source, R.id.tv_ali_real_name, "field 'tvAliRealName'", TextView.class);
        target.etWithdrawAliRealName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_ali_real_name, "field 'etWithdrawAliRealName'", EditText.class);
        target.tvAliPayAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_pay_account, "field 'tvAliPayAccount'", TextView.class);
        target.etWithdrawAliAccount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_ali_account, "field 'etWithdrawAliAccount'", EditText.class);
        target.llWithdrawTypeAli = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_type_ali, "field 'llWithdrawTypeAli'", LinearLayout.class);
        target.tvWechatRealName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_real_name, "field 'tvWechatRealName'", TextView.class);
        target.etWithdrawWechatRealName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_wechat_real_name, "field 'etWithdrawWechatRealName'", EditText.class);
        target.tvWechatAccount = Utils.findRequiredViewAsType(source, R.id.tv_wechat_account, "field 'tvWechatAccount'", TextView.class);
        target.etWithdrawWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_wechat_account, "field 'etWithdrawWechatAccount'", EditText.class);
        target.llWithdrawTypeWechat = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_type_wechat, "field 'llWithdrawTypeWechat'", LinearLayout.class);
        target.tvBankRealName = Utils.findRequiredViewAsType(source, R.id.tv_bank_real_name, "field 'tvBankRealName'", TextView.class);
        target.etWithdrawBankRealName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_bank_real_name, "field 'etWithdrawBankRealName'", EditText.class);
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
        // Bound as a TextView even though its name has the et prefix used for the EditText fields.
        // Its type must match the activity's field declaration.
        target.etWithdrawBankType = Utils.findRequiredViewAsType(source, R.id.et_withdraw_bank_type, "field 'etWithdrawBankType'", TextView.class);
        // The bank-type row is the third and last clickable view; the bank-type text inside it
        // gets no listener of its own.
        view = Utils.findRequiredView(source, R.id.rl_withdraw_bank_type, "field 'rlWithdrawBankType' and method 'onViewClicked'");
        target.rlWithdrawBankType = Utils.castView(view, R.id.rl_withdraw_bank_type, "field 'rlWithdrawBankType'", RelativeLayout.class);
        view2131297260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
        target.etWithdrawBankNumber = Utils.findRequiredViewAsType(source, R.id.et_withdraw_bank_number, "field 'etWithdrawBankNumber'", EditText.class);
        target.llWithdrawTypeBank = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_type_bank, "field 'llWithdrawTypeBank'", LinearLayout.class);
        // The price label is bound last; the activity writes the amount into it during init.
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashPledgeOutActivity target = this.target;
        // Guards against double unbind: once target is null, any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so the binding counts as released even if a later step
        // throws.
        this.target = null;

        // Nulls every field that the constructor set, so the activity no longer holds any of these
        // views.
        target.llWithdrawType = null;
        target.tvWithdrawType = null;
        target.btnApplyWithdraw = null;
        target.tvAliRealName = null;
        target.etWithdrawAliRealName = null;
        target.tvAliPayAccount = null;
        target.etWithdrawAliAccount = null;
        target.llWithdrawTypeAli = null;
        target.tvWechatRealName = null;
        target.etWithdrawWechatRealName = null;
        target.tvWechatAccount = null;
        target.etWithdrawWechatAccount = null;
        target.llWithdrawTypeWechat = null;
        target.tvBankRealName = null;
        target.etWithdrawBankRealName = null;
        target.tvBankAccount = null;
        target.etWithdrawBankType = null;
        target.rlWithdrawBankType = null;
        target.tvBankNumber = null;
        target.etWithdrawBankNumber = null;
        target.llWithdrawTypeBank = null;
        target.mTvPrice = null;

        // Each listener holds the activity through its captured target, so it is removed before
        // the stored view is dropped.
        view2131297016.setOnClickListener(null);
        view2131297016 = null;
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131297260.setOnClickListener(null);
        view2131297260 = null;
    }
}
