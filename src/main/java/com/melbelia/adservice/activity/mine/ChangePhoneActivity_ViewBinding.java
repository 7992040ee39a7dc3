/*
 * Binds ChangePhoneActivity's two inputs, two buttons and phone label by id. Debounced taps on
 * both buttons go to the same onViewClicked, which receives the tapped view so the activity can
 * switch on its id. The button views are kept here for unbind, which nulls every field, removes
 * both listeners and throws if run twice.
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

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    private ChangePhoneActivity target;

    /**
     * Kept apart from the activity's fields so the listeners can still be removed after those
     * fields are nulled.
     */
    private View btnGetcodeView;
    private View btnNextView;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        target.etSmsPhone = Utils.findRequiredViewAsType(source, R.id.et_smsPhone, "field 'etSmsPhone'", EditText.class);
        // One lookup yields both the typed field and the click target; a missing id fails with
        // this description.
        view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
        target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", BGButton.class);
        btnGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on, because the activity's switch uses its id to tell the
                // two buttons apart.
                target.onViewClicked(p0);
            }
        });
        target.etCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", BGButton.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // target is cleared first, and the local copy is what the nulling below works on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSmsPhone = null;
        target.btnGetcode = null;
        target.etCode = null;
        target.btnNext = null;
        target.phone = null;

        // Removing the listeners drops each anonymous class's captured reference to the activity.
        btnGetcodeView.setOnClickListener(null);
        btnGetcodeView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
