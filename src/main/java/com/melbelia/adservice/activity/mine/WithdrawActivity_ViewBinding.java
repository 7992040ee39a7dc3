/*
 * Binds the withdraw screen's views and click handlers onto a WithdrawActivity and releases them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * field on the target. Three of those views also get a debounced click listener that forwards to
 * the activity's single onViewClicked handler. unbind must be called once the bindings are no
 * longer needed: it clears every field and detaches the three listeners, and calling it a second
 * time throws.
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

/**
 * Holds the bound activity so unbind can clear its fields, plus the three clickable views, so
 * their listeners can be removed later without searching the layout again.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind; a null value marks the bindings as already
     * cleared.
     */
    private WithdrawActivity target;

    /**
     * Kept only because it carries a listener that unbind must detach; the listener holds the
     * activity, so detaching it drops that reference.
     */
    private View rlWithdrawTypeView;
    private View btnWithdrawApplyView;
    private View rlWithdrawBankTypeView;

    @UiThread
    public WithdrawActivity_ViewBinding(WithdrawActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window. The activity's content must be set before this runs, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call fails with an exception that includes the quoted
        // description if the id is missing or the view is of another type. A layout change that
        // drops or retypes any of these views therefore fails here, as soon as binding starts,
        // rather than later.
        target.etWithdrawMoneyCount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money_count, "field 'etWithdrawMoneyCount'", EditText.class);
        target.mTvWithdrawCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_current_money, "field 'mTvWithdrawCurrentMoney'", TextView.class);
        target.mRlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'mRlMoney'", RelativeLayout.class);
        target.mTvWithdrawalWayText = Utils.findRequiredViewAsType(source, R.id.tv_WithdrawalWayText, "field 'mTvWithdrawalWayText'", TextView.class);
        // Clickable views are found and cast in two steps so the plain View can also be stored for
        // unbind and given a listener. The description names both the field and the method, so an
        // error message shows what depended on the view.
        view = Utils.findRequiredView(source, R.id.rl_withdraw_type, "field 'mRlWithdrawType' and method 'onViewClicked'");
        target.mRlWithdrawType = Utils.castView(view, R.id.rl_withdraw_type, "field 'mRlWithdrawType'", RelativeLayout.class);
        rlWithdrawTypeView = view;
        // Debouncing suppresses repeat clicks that arrive before the listener re-enables itself.
        // The listener passes the clicked view on, so onViewClicked has to tell the three sources
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'mTvRealName'", TextView.class);
        target.mEtWithdrawRealName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_real_name, "field 'mEtWithdrawRealName'", EditText.class);
        target.mTvAilipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_ailipay_account, "field 'mTvAilipayAccount'", TextView.class);
        target.mEtWithdrawAliAccount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_ali_account, "field 'mEtWithdrawAliAccount'", EditText.class);
        target.mLlWithdrawTypeAli = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_type_ali, "field 'mLlWithdrawTypeAli'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_withdraw_apply, "field 'mBtnWithdrawApply' and method 'onViewClicked'");
        target.mBtnWithdrawApply = Utils.castView(view, R.id.btn_withdraw_apply, "field 'mBtnWithdrawApply'", BGButton.class);
        btnWithdrawApplyView = view;
        // Pressing the apply button goes to the same onViewClicked handler as the two row layouts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWechatRealName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_real_name, "field 'mTvWechatRealName'", TextView.class);
        target.mEtWithdrawWechatRealName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_wechat_real_name, "field 'mEtWithdrawWechatRealName'", EditText.class);
        target.mTvWechatAccount = Utils.findRequiredViewAsType(source, R.id.tv_wechat_account, "field 'mTvWechatAccount'", TextView.class);
        target.mEtWithdrawWechatAccount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_wechat_account, "field 'mEtWithdrawWechatAccount'", EditText.class);
        target.mLlWithdrawTypeWechat = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_type_wechat, "field 'mLlWithdrawTypeWechat'", LinearLayout.class);
        target.tvBankRealName = Utils.findRequiredViewAsType(source, R.id.tv_bank_real_name, "field 'tvBankRealName'", TextView.class);
        target.mEtWithdrawBankRealName = Utils.findRequiredViewAsType(source, R.id.et_withdraw_bank_real_name, "field 'mEtWithdrawBankRealName'", EditText.class);
        target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
        // This field is bound as a TextView, not an EditText, so the activity's field must be
        // declared with a compatible type.
        target.mEtWithdrawBankType = Utils.findRequiredViewAsType(source, R.id.et_withdraw_bank_type, "field 'mEtWithdrawBankType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_withdraw_bank_type, "field 'mRlWithdrawBankType' and method 'onViewClicked'");
        target.mRlWithdrawBankType = Utils.castView(view, R.id.rl_withdraw_bank_type, "field 'mRlWithdrawBankType'", RelativeLayout.class);
        rlWithdrawBankTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'mTvBankNumber'", TextView.class);
        target.mEtWithdrawBankNumber = Utils.findRequiredViewAsType(source, R.id.et_withdraw_bank_number, "field 'mEtWithdrawBankNumber'", EditText.class);
        target.mLlWithdrawTypeBank = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_type_bank, "field 'mLlWithdrawTypeBank'", LinearLayout.class);
        target.mTvWithdrawIng = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_ing, "field 'mTvWithdrawIng'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field to a local first lets the method clear this.target straight away and
        // still reach the activity's fields below.
        WithdrawActivity target = this.target;
        // A second unbind call lands here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etWithdrawMoneyCount = null;
        target.mTvWithdrawCurrentMoney = null;
        target.mRlMoney = null;
        target.mTvWithdrawalWayText = null;
        target.mRlWithdrawType = null;
        target.mTvRealName = null;
        target.mEtWithdrawRealName = null;
        target.mTvAilipayAccount = null;
        target.mEtWithdrawAliAccount = null;
        target.mLlWithdrawTypeAli = null;
        target.mBtnWithdrawApply = null;
        target.mTvWechatRealName = null;
        target.mEtWithdrawWechatRealName = null;
        target.mTvWechatAccount = null;
        target.mEtWithdrawWechatAccount = null;
        target.mLlWithdrawTypeWechat = null;
        target.tvBankRealName = null;
        target.mEtWithdrawBankRealName = null;
        target.tvBankAccount = null;
        target.mEtWithdrawBankType = null;
        target.mRlWithdrawBankType = null;
        target.mTvBankNumber = null;
        target.mEtWithdrawBankNumber = null;
        target.mLlWithdrawTypeBank = null;
        target.mTvWithdrawIng = null;

        // Detaching the listeners matters because each anonymous listener captured the activity.
        // The views themselves are then nulled so this binding holds nothing from the layout.
        rlWithdrawTypeView.setOnClickListener(null);
        rlWithdrawTypeView = null;
        btnWithdrawApplyView.setOnClickListener(null);
        btnWithdrawApplyView = null;
        rlWithdrawBankTypeView.setOnClickListener(null);
        rlWithdrawBankTypeView = null;
    }
}
