/*
 * Implements ButterKnife's Unbinder for MyWalletActivity. The constructor finds each id under the
 * source view, casts it to the field's type, stores it in the activity's annotated field, and
 * attaches a click listener to the clickable ones that forwards to onViewClicked. unbind reverses
 * this: it nulls every activity field and detaches each listener, and it may run only once. The
 * clickable views are also kept in this object's own fields, because unbind clears the activity's
 * fields before it removes the listeners.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class MyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings. unbind sets it to null, and that is how a repeat call is
     * detected.
     */
    private MyWalletActivity target;

    /**
     * Only clickable views are held here so unbind can detach their listeners; the display-only
     * tvIsDeposit and cashPledge need no such field.
     */
    private View ivBackView;
    private View btnWalletDetailView;
    private View tvAccountBalanceView;
    private View rlCashPledgeView;
    private View tvRechargeView;
    private View tvDepositView;
    private View tvEarningsMoneyView;
    private View rlEarningsView;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using this description in its message;
        // castView then throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable step is posted back
        // to the main thread, so a fast double tap reaches onViewClicked once. The same pattern
        // repeats for each clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_WalletDetail, "field 'btnWalletDetail' and method 'onViewClicked'");
        target.btnWalletDetail = Utils.castView(view, R.id.btn_WalletDetail, "field 'btnWalletDetail'", BGButton.class);
        btnWalletDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_AccountBalance, "field 'tvAccountBalance' and method 'onViewClicked'");
        target.tvAccountBalance = Utils.castView(view, R.id.tv_AccountBalance, "field 'tvAccountBalance'", TextView.class);
        tvAccountBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only view: it is found and cast in one call, with no listener and no saved
        // reference.
        target.tvIsDeposit = Utils.findRequiredViewAsType(source, R.id.tv_IsDeposit, "field 'tvIsDeposit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cash_pledge, "field 'rlCashPledge' and method 'onViewClicked'");
        target.rlCashPledge = Utils.castView(view, R.id.rl_cash_pledge, "field 'rlCashPledge'", RelativeLayout.class);
        rlCashPledgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onViewClicked'");
        target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
        tvDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_EarningsMoney, "field 'tvEarningsMoney' and method 'onViewClicked'");
        target.tvEarningsMoney = Utils.castView(view, R.id.tv_EarningsMoney, "field 'tvEarningsMoney'", TextView.class);
        tvEarningsMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
        target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
        rlEarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also display-only; it only receives the deposit label text from the activity.
        target.cashPledge = Utils.findRequiredViewAsType(source, R.id.cashPledge, "field 'cashPledge'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletActivity target = this.target;
        // A second call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the binding counts as used even if a later step fails.
        this.target = null;

        // Drops the activity's references to its views so they no longer hang off the activity.
        target.ivBack = null;
        target.btnWalletDetail = null;
        target.tvAccountBalance = null;
        target.tvIsDeposit = null;
        target.rlCashPledge = null;
        target.tvRecharge = null;
        target.tvDeposit = null;
        target.tvEarningsMoney = null;
        target.rlEarnings = null;
        target.cashPledge = null;

        // Each listener is an anonymous class holding the activity, so removing it from the view
        // drops that reference before the local field is cleared.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnWalletDetailView.setOnClickListener(null);
        btnWalletDetailView = null;
        tvAccountBalanceView.setOnClickListener(null);
        tvAccountBalanceView = null;
        rlCashPledgeView.setOnClickListener(null);
        rlCashPledgeView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        tvDepositView.setOnClickListener(null);
        tvDepositView = null;
        tvEarningsMoneyView.setOnClickListener(null);
        tvEarningsMoneyView = null;
        rlEarningsView.setOnClickListener(null);
        rlEarningsView = null;
    }
}
