/*
 * Butter Knife binder for NewMemberTypeDialog. It looks up the three buttons in a source view,
 * assigns them to the dialog's fields and forwards each click to onViewClicked. It also keeps the
 * button views so that unbind can detach their listeners and then clear every reference. After
 * unbind the binder is spent, and calling unbind again throws.
 */
package com.melbelia.adservice.widget.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class NewMemberTypeDialog_ViewBinding implements Unbinder {
    private NewMemberTypeDialog target;

    /**
     * One field per button, used only by unbind to remove the listener set in the constructor.
     */
    private View view2131296437;
    private View view2131296488;
    private View view2131296455;

    @UiThread
    public NewMemberTypeDialog_ViewBinding(NewMemberTypeDialog target) {
        // Searches the dialog window's decor view, which requires setContentView to have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewMemberTypeDialog_ViewBinding(final NewMemberTypeDialog target, View source) {
        this.target = target;

        View view;
        // Throws if btn_ad is absent from source, and the message names the field and the method
        // involved.
        view = Utils.findRequiredView(source, R.id.btn_ad, "field 'btnAd' and method 'onViewClicked'");
        target.btnAd = Utils.castView(view, R.id.btn_ad, "field 'btnAd'", BGButton.class);
        view2131296437 = view;
        // The debouncing listener ignores a click that arrives right after another and otherwise
        // forwards the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_merchant, "field 'btnMerchant' and method 'onViewClicked'");
        target.btnMerchant = Utils.castView(view, R.id.btn_merchant, "field 'btnMerchant'", BGButton.class);
        view2131296488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel is bound the same way, and onViewClicked only dismisses for it.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", BGButton.class);
        view2131296455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMemberTypeDialog target = this.target;
        // Signals a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnAd = null;
        target.btnMerchant = null;
        target.btnCancel = null;

        // Each listener is removed before its view reference is dropped.
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
    }
}
