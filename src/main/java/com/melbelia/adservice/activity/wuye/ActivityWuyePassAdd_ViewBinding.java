/*
 * Binds the pass form's four value views onto the activity and sends clicks on the three selector
 * rows to its onViewClicked, then undoes both on unbind. The row views are held in fields so that
 * unbind can remove their click listeners.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class ActivityWuyePassAdd_ViewBinding implements Unbinder {
    private ActivityWuyePassAdd target;

    /**
     * Row views are kept only so unbind can detach the listeners set in the constructor.
     */
    private View viewPassType;
    private View viewEndTime;
    private View viewApplyTime;

    @UiThread
    public ActivityWuyePassAdd_ViewBinding(ActivityWuyePassAdd target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityWuyePassAdd_ViewBinding(final ActivityWuyePassAdd target, View source) {
        this.target = target;

        View view;
        target.passTypeV = Utils.findRequiredViewAsType(source, R.id.et_pass_type_v, "field 'passTypeV'", TextView.class);
        target.applyTimeV = Utils.findRequiredViewAsType(source, R.id.et_apply_time_v, "field 'applyTimeV'", TextView.class);
        target.endTimeV = Utils.findRequiredViewAsType(source, R.id.et_end_time_v, "field 'endTimeV'", TextView.class);
        target.passDesc = Utils.findRequiredViewAsType(source, R.id.et_pass_desc, "field 'passDesc'", EditText.class);
        // findRequiredView throws with this message if the row id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.et_pass_type, "method 'onViewClicked'");
        viewPassType = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
        // open the picker or dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three rows share onViewClicked, which tells them apart by view id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_end_time, "method 'onViewClicked'");
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_apply_time, "method 'onViewClicked'");
        viewApplyTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityWuyePassAdd target = this.target;
        // target is cleared right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passTypeV = null;
        target.applyTimeV = null;
        target.endTimeV = null;
        target.passDesc = null;

        // Removing the listeners stops clicks from reaching the activity after unbind; the row
        // references are then dropped.
        viewPassType.setOnClickListener(null);
        viewPassType = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewApplyTime.setOnClickListener(null);
        viewApplyTime = null;
    }
}
