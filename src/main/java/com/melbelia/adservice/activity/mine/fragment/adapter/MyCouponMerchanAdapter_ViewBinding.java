/*
 * Binds MyCouponMerchanAdapter's annotated field to a view using ButterKnife. The constructor
 * looks up tv_money_merchan_strat in the source view and assigns it to the target's field. unbind
 * then clears that field and the reference to the target, so it may be called only once per
 * binding.
 */
package com.melbelia.adservice.activity.mine.fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class MyCouponMerchanAdapter_ViewBinding implements Unbinder {
    private MyCouponMerchanAdapter target;

    @UiThread
    public MyCouponMerchanAdapter_ViewBinding(MyCouponMerchanAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field if the id is
        // missing or the view is not a TextView.
        target.mTvMoneyMerchanStrat = Utils.findRequiredViewAsType(source, R.id.tv_money_merchan_strat, "field 'mTvMoneyMerchanStrat'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponMerchanAdapter target = this.target;
        // target is set to null below, so a second unbind fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMoneyMerchanStrat = null;
    }
}
