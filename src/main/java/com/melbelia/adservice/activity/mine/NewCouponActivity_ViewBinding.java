/*
 * Implements ButterKnife's Unbinder for NewCouponActivity. The constructor finds and casts every
 * annotated field's view under the source view, and attaches a debounced listener forwarding to
 * onViewClicked on the four time pickers and the submit button. Input and target views are bound
 * without listeners. unbind may run only once: it nulls all fifteen activity fields, then detaches
 * the five listeners through references this object kept for that purpose.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class NewCouponActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; null after unbind, which lets a second unbind be detected.
     */
    private NewCouponActivity target;

    /**
     * Only the five clickable views are kept here, because their listeners must be removed after
     * the activity's own fields have been nulled.
     */
    private View tvNewCouponShowStartTimeView;
    private View tvNewCouponShowEndTimeView;
    private View tvNewCouponUseStartTimeView;
    private View tvNewCouponUseEndTimeView;
    private View bthNewCouponSubmitView;

    @UiThread
    public NewCouponActivity_ViewBinding(NewCouponActivity target) {
        // Looks up views under the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCouponActivity_ViewBinding(final NewCouponActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one call, throwing with this description if
        // the id is missing or the view has another type.
        target.etNewCouponName = Utils.findRequiredViewAsType(source, R.id.et_new_coupon_name, "field 'etNewCouponName'", EditText.class);
        // Clickable views use findRequiredView and then castView, so the same View reference can
        // be stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_new_coupon_show_start_time, "field 'tvNewCouponShowStartTime' and method 'onViewClicked'");
        target.tvNewCouponShowStartTime = Utils.castView(view, R.id.tv_new_coupon_show_start_time, "field 'tvNewCouponShowStartTime'", TextView.class);
        tvNewCouponShowStartTimeView = view;
        // The debounced listener ignores further clicks until its re-enable step runs on the main
        // thread, so a double tap on submit calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_coupon_show_end_time, "field 'tvNewCouponShowEndTime' and method 'onViewClicked'");
        target.tvNewCouponShowEndTime = Utils.castView(view, R.id.tv_new_coupon_show_end_time, "field 'tvNewCouponShowEndTime'", TextView.class);
        tvNewCouponShowEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewCouponPutCount = Utils.findRequiredViewAsType(source, R.id.et_new_coupon_put_count, "field 'etNewCouponPutCount'", EditText.class);
        target.etNewCouponMoney = Utils.findRequiredViewAsType(source, R.id.et_new_coupon_money, "field 'etNewCouponMoney'", EditText.class);
        target.etNewCouponStartMoney = Utils.findRequiredViewAsType(source, R.id.et_new_coupon_start_money, "field 'etNewCouponStartMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_new_coupon_use_start_time, "field 'tvNewCouponUseStartTime' and method 'onViewClicked'");
        target.tvNewCouponUseStartTime = Utils.castView(view, R.id.tv_new_coupon_use_start_time, "field 'tvNewCouponUseStartTime'", TextView.class);
        tvNewCouponUseStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_coupon_use_end_time, "field 'tvNewCouponUseEndTime' and method 'onViewClicked'");
        target.tvNewCouponUseEndTime = Utils.castView(view, R.id.tv_new_coupon_use_end_time, "field 'tvNewCouponUseEndTime'", TextView.class);
        tvNewCouponUseEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNewCouponPutGood = Utils.findRequiredViewAsType(source, R.id.et_new_coupon_put_good, "field 'etNewCouponPutGood'", EditText.class);
        target.etNewCouponPutUseDescription = Utils.findRequiredViewAsType(source, R.id.et_new_coupon_put_use_description, "field 'etNewCouponPutUseDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bth_new_coupon_submit, "field 'bthNewCouponSubmit' and method 'onViewClicked'");
        target.bthNewCouponSubmit = Utils.castView(view, R.id.bth_new_coupon_submit, "field 'bthNewCouponSubmit'", BGButton.class);
        bthNewCouponSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four time target views get no listener; the activity only passes them to the
        // presenter.
        target.newCouponShowStartTime = Utils.findRequiredViewAsType(source, R.id.new_coupon_show_start_time, "field 'newCouponShowStartTime'", TextView.class);
        target.newCouponShowEndTime = Utils.findRequiredViewAsType(source, R.id.new_coupon_show_end_time, "field 'newCouponShowEndTime'", TextView.class);
        target.newCouponUseStartTime = Utils.findRequiredViewAsType(source, R.id.new_coupon_use_start_time, "field 'newCouponUseStartTime'", TextView.class);
        target.newCouponUseEndTime = Utils.findRequiredViewAsType(source, R.id.new_coupon_use_end_time, "field 'newCouponUseEndTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCouponActivity target = this.target;
        // Unbinding twice throws rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as used even if a later step fails.
        this.target = null;

        // Releases every view reference held by the activity, both inputs and targets.
        target.etNewCouponName = null;
        target.tvNewCouponShowStartTime = null;
        target.tvNewCouponShowEndTime = null;
        target.etNewCouponPutCount = null;
        target.etNewCouponMoney = null;
        target.etNewCouponStartMoney = null;
        target.tvNewCouponUseStartTime = null;
        target.tvNewCouponUseEndTime = null;
        target.etNewCouponPutGood = null;
        target.etNewCouponPutUseDescription = null;
        target.bthNewCouponSubmit = null;
        target.newCouponShowStartTime = null;
        target.newCouponShowEndTime = null;
        target.newCouponUseStartTime = null;
        target.newCouponUseEndTime = null;

        // Detaching each listener drops the view's hold on the anonymous class that references the
        // activity; the stored field is then cleared.
        tvNewCouponShowStartTimeView.setOnClickListener(null);
        tvNewCouponShowStartTimeView = null;
        tvNewCouponShowEndTimeView.setOnClickListener(null);
        tvNewCouponShowEndTimeView = null;
        tvNewCouponUseStartTimeView.setOnClickListener(null);
        tvNewCouponUseStartTimeView = null;
        tvNewCouponUseEndTimeView.setOnClickListener(null);
        tvNewCouponUseEndTimeView = null;
        bthNewCouponSubmitView.setOnClickListener(null);
        bthNewCouponSubmitView = null;
    }
}
