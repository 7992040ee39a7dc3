/*
 * Connects a ChangePayPwdActivity to its layout. It finds the phone label, the code input and the
 * submit button by id and stores them in the activity's fields. Debounced clicks on the button go
 * to onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tuo.customview.VerificationCodeView;

public class ChangePayPwdActivity_ViewBinding implements Unbinder {
    private ChangePayPwdActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's own button field has
     * been nulled.
     */
    private View btnUsePayPwdChangeView;

    @UiThread
    public ChangePayPwdActivity_ViewBinding(ChangePayPwdActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePayPwdActivity_ViewBinding(final ChangePayPwdActivity target, View source) {
        this.target = target;

        View view;
        target.tvSendSmsPhone = Utils.findRequiredViewAsType(source, R.id.tv_send_smsPhone, "field 'tvSendSmsPhone'", TextView.class);
        target.icvVCode = Utils.findRequiredViewAsType(source, R.id.icv_vCode, "field 'icvVCode'", VerificationCodeView.class);
        // One lookup serves both the button field and its click handler; the quoted text names
        // both in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_use_payPwd_change, "field 'btnUsePayPwdChange' and method 'onViewClicked'");
        target.btnUsePayPwdChange = Utils.castView(view, R.id.btn_use_payPwd_change, "field 'btnUsePayPwdChange'", BGButton.class);
        btnUsePayPwdChangeView = view;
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
        ChangePayPwdActivity target = this.target;
        // A second unbind throws instead of silently repeating; target is cleared first to mark
        // the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendSmsPhone = null;
        target.icvVCode = null;
        target.btnUsePayPwdChange = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        btnUsePayPwdChangeView.setOnClickListener(null);
        btnUsePayPwdChangeView = null;
    }
}
