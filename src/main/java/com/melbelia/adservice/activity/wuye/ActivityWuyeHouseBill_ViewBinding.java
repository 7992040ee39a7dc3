/*
 * Binds the bill detail screen's views by id onto the activity's fields and sets those fields back
 * to null on unbind, in the ButterKnife binding style.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class ActivityWuyeHouseBill_ViewBinding implements Unbinder {
    private ActivityWuyeHouseBill target;

    @UiThread
    public ActivityWuyeHouseBill_ViewBinding(ActivityWuyeHouseBill target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityWuyeHouseBill_ViewBinding(ActivityWuyeHouseBill target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the stated type; the quoted field name goes into that error message.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", TextView.class);
        target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", TextView.class);
        target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn'", BGButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityWuyeHouseBill target = this.target;
        // target is cleared below, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once the bindings are
        // released.
        target.etName = null;
        target.etTitle = null;
        target.etMonth = null;
        target.etMoney = null;
        target.etStatus = null;
        target.recyclerView = null;
        target.btn = null;
    }
}
