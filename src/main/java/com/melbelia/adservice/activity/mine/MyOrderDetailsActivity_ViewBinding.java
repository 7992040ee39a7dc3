/*
 * Connects a MyOrderDetailsActivity to its layout. The constructor looks up sixteen views by id
 * into the activity's fields and gives both order-state buttons a click listener that forwards to
 * onViewClicked. The two button views are also kept here, so unbind can detach those listeners
 * after clearing the fields and the target.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
    private MyOrderDetailsActivity target;

    /**
     * Left order-state button, kept so unbind can detach its listener.
     */
    private View view2131296498;

    /**
     * Right order-state button, kept for the same reason.
     */
    private View view2131296499;

    @UiThread
    public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
        // Searches from the window's decor view, so the whole window is in reach.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderDetailsActivity_ViewBinding(final MyOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or the view has another type,
        // so a layout change shows up at binding time rather than as a later null.
        target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mTvOrderAdPlaytime = Utils.findRequiredViewAsType(source, R.id.tv_order_ad_playtime, "field 'mTvOrderAdPlaytime'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_order_billboard, "field 'mRv'", RecyclerView.class);
        target.mTvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'mTvOrderRemark'", TextView.class);
        target.mTvOrderMoneySum = Utils.findRequiredViewAsType(source, R.id.tv_order_money_sum, "field 'mTvOrderMoneySum'", TextView.class);
        target.mTvOrderPayPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_phone, "field 'mTvOrderPayPhone'", TextView.class);
        target.mTvOrderPayType = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'mTvOrderPayType'", TextView.class);
        target.mTvOrderDownTime = Utils.findRequiredViewAsType(source, R.id.tv_order_down_time, "field 'mTvOrderDownTime'", TextView.class);
        target.mTvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'mTvOrderPayTime'", TextView.class);
        // Found as a plain View first, so the same reference can be cast into the field, stored
        // for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.btn_order_state_left, "field 'mBtnOrderStateLeft' and method 'onViewClicked'");
        target.mBtnOrderStateLeft = Utils.castView(view, R.id.btn_order_state_left, "field 'mBtnOrderStateLeft'", BGButton.class);
        view2131296498 = view;
        // The debouncing listener ignores clicks that arrive before an earlier click has been
        // processed; initViewFir replaces this listener for unpaid orders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_state_right, "field 'mBtnOrderStateRight' and method 'onViewClicked'");
        target.mBtnOrderStateRight = Utils.castView(view, R.id.btn_order_state_right, "field 'mBtnOrderStateRight'", BGButton.class);
        view2131296499 = view;
        // Same forwarding for the right button, which is also replaced for unpaid orders.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlOrderMoney = Utils.findRequiredViewAsType(source, R.id.rl_order_money, "field 'rlOrderMoney'", RelativeLayout.class);
        target.rlOrderIsPay = Utils.findRequiredViewAsType(source, R.id.rl_order_is_pay, "field 'rlOrderIsPay'", RelativeLayout.class);
        target.tvMyOrderCountDown = Utils.findRequiredViewAsType(source, R.id.tv_my_order_count_down, "field 'tvMyOrderCountDown'", TextView.class);
        target.llIsOrderOverTimeShow = Utils.findRequiredViewAsType(source, R.id.ll_is_order_over_time_show, "field 'llIsOrderOverTimeShow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderDetailsActivity target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvOrderId = null;
        target.mTvOrderState = null;
        target.mTvOrderAdPlaytime = null;
        target.mRv = null;
        target.mTvOrderRemark = null;
        target.mTvOrderMoneySum = null;
        target.mTvOrderPayPhone = null;
        target.mTvOrderPayType = null;
        target.mTvOrderDownTime = null;
        target.mTvOrderPayTime = null;
        target.mBtnOrderStateLeft = null;
        target.mBtnOrderStateRight = null;
        target.rlOrderMoney = null;
        target.rlOrderIsPay = null;
        target.tvMyOrderCountDown = null;
        target.llIsOrderOverTimeShow = null;

        // Removing the listeners drops their anonymous classes, which still hold the activity.
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
    }
}
