/*
 * Fills ChangePayPwdNextActivity's code input and submit button fields by id and clears them on
 * unbind. No click listener is attached here; the activity sets the button's handler itself after
 * loading user info.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;
import com.tuo.customview.VerificationCodeView;

public class ChangePayPwdNextActivity_ViewBinding implements Unbinder {
    private ChangePayPwdNextActivity target;

    @UiThread
    public ChangePayPwdNextActivity_ViewBinding(ChangePayPwdNextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePayPwdNextActivity_ViewBinding(ChangePayPwdNextActivity target, View source) {
        this.target = target;

        // Each lookup fails on a missing id or a wrong view type and names the field in the
        // message.
        target.icvPaypwd = Utils.findRequiredViewAsType(source, R.id.icv_paypwd, "field 'icvPaypwd'", VerificationCodeView.class);
        target.btnPaypwdSubmit = Utils.findRequiredViewAsType(source, R.id.btn_paypwd_submit, "field 'btnPaypwdSubmit'", BGButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePayPwdNextActivity target = this.target;
        // Guards against a second unbind; the target reference is cleared before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icvPaypwd = null;
        target.btnPaypwdSubmit = null;
    }
}
