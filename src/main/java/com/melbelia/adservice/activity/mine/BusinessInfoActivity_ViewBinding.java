/*
 * Lets a BusinessInfoActivity reach its layout's views through its fields, and sends taps on seven
 * of those views to the activity's single onViewClicked handler. The constructor looks up each
 * view by id, casts it to the field's type and assigns it. For each clickable view it also keeps
 * the view in a private field and installs a debouncing click listener. unbind undoes this: it
 * nulls the activity's fields and detaches every stored listener. The constructor needs the
 * activity's content already in place, and unbind works only once.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.widget.BGButton;

public class BusinessInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private BusinessInfoActivity target;

    /**
     * Each of these fields holds a view that received a click listener, so unbind can remove that
     * listener later. For the banner picture row, which has no field on the activity, this is the
     * only reference kept.
     */
    private View view2131297252;
    private View view2131297232;
    private View view2131297221;
    private View view2131297244;
    private View view2131297241;
    private View view2131296453;
    private View view2131297216;

    @UiThread
    public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is not found. A layout
        // missing any of these ids therefore fails here instead of leaving a null field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_surface_plot, "field 'mSurfacePlot' and method 'onViewClicked'");
        target.mSurfacePlot = Utils.castView(view, R.id.rl_surface_plot, "field 'mSurfacePlot'", RelativeLayout.class);
        view2131297252 = view;
        // Every listener forwards the tapped view to the same onViewClicked, which has to tell the
        // sources apart by view id. The debouncing base class filters rapid repeat taps before
        // doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_merchant_name, "field 'mMercahnName' and method 'onViewClicked'");
        target.mMercahnName = Utils.castView(view, R.id.rl_merchant_name, "field 'mMercahnName'", RelativeLayout.class);
        view2131297232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text views get no listener, so findRequiredViewAsType does the lookup and the cast in
        // one step and no view reference is kept here.
        target.mTvMercahnName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMercahnName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_contact_phone, "field 'mContactPhone' and method 'onViewClicked'");
        target.mContactPhone = Utils.castView(view, R.id.rl_contact_phone, "field 'mContactPhone'", RelativeLayout.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_per_consume, "field 'mPerConsume' and method 'onViewClicked'");
        target.mPerConsume = Utils.castView(view, R.id.rl_per_consume, "field 'mPerConsume'", RelativeLayout.class);
        view2131297244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPerConsume = Utils.findRequiredViewAsType(source, R.id.tv_per_consume, "field 'mTvPerConsume'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_opening_hours, "field 'mOpenHours' and method 'onViewClicked'");
        target.mOpenHours = Utils.castView(view, R.id.rl_opening_hours, "field 'mOpenHours'", RelativeLayout.class);
        view2131297241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvOpenHours = Utils.findRequiredViewAsType(source, R.id.tv_opening_hours, "field 'mTvOpenHours'", TextView.class);
        // The area and detailed-address rows are bound as fields only and get no click listener,
        // so taps on them never reach onViewClicked.
        target.mArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'mArea'", RelativeLayout.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mDerailedAddress = Utils.findRequiredViewAsType(source, R.id.rl_detailed_address, "field 'mDerailedAddress'", RelativeLayout.class);
        target.mTvDerailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'mTvDerailedAddress'", TextView.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_businessinfo, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_businessinfo_submit, "field 'mButton' and method 'onViewClicked'");
        target.mButton = Utils.castView(view, R.id.btn_businessinfo_submit, "field 'mButton'", BGButton.class);
        view2131296453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", CircleImageView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_pic_number, "field 'mTvNumber'", TextView.class);
        // The banner picture row has a listener but no activity field, so its view stays reachable
        // only through view2131297216.
        view = Utils.findRequiredView(source, R.id.rl_business__banner_pic, "method 'onViewClicked'");
        view2131297216 = view;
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
        BusinessInfoActivity target = this.target;
        // A second unbind, or any unbind after the target was cleared, throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a later unbind fails the check above even
        // if a step below throws.
        this.target = null;

        // Nulling the activity's view fields means the activity object no longer holds its views.
        target.mSurfacePlot = null;
        target.mMercahnName = null;
        target.mTvMercahnName = null;
        target.mContactPhone = null;
        target.mTvContactPhone = null;
        target.mPerConsume = null;
        target.mTvPerConsume = null;
        target.mOpenHours = null;
        target.mTvOpenHours = null;
        target.mArea = null;
        target.mTvArea = null;
        target.mDerailedAddress = null;
        target.mTvDerailedAddress = null;
        target.mRv = null;
        target.mButton = null;
        target.ivCover = null;
        target.mTvNumber = null;

        // Each listener captured the activity as target, so it is detached before the stored view
        // reference is dropped.
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
        view2131297232.setOnClickListener(null);
        view2131297232 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131297241.setOnClickListener(null);
        view2131297241 = null;
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
        view2131297216.setOnClickListener(null);
        view2131297216 = null;
    }
}
