/*
 * Binds ChangePayPwdpayActivity: stores the code input in its field and sends debounced taps on
 * the SMS-change button to onViewClicked. unbind clears the field and the listener, and throws if
 * called twice.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.tuo.customview.VerificationCodeView;

public class ChangePayPwdpayActivity_ViewBinding implements Unbinder {
    private ChangePayPwdpayActivity target;

    /**
     * The activity has no field for this button, so this is the only reference unbind can use to
     * remove its listener.
     */
    private View btnUseSmsChangeView;

    @UiThread
    public ChangePayPwdpayActivity_ViewBinding(ChangePayPwdpayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePayPwdpayActivity_ViewBinding(final ChangePayPwdpayActivity target, View source) {
        this.target = target;

        View view;
        target.icvChangePaypwdPay = Utils.findRequiredViewAsType(source, R.id.icv_change_paypwd_pay, "field 'icvChangePaypwdPay'", VerificationCodeView.class);
        // An untyped lookup is enough here, since only the click binding is needed and no field is
        // assigned.
        view = Utils.findRequiredView(source, R.id.btn_use_sms_change, "method 'onViewClicked'");
        btnUseSmsChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePayPwdpayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icvChangePaypwdPay = null;

        // Detaching the listener drops its captured reference to the activity.
        btnUseSmsChangeView.setOnClickListener(null);
        btnUseSmsChangeView = null;
    }
}
