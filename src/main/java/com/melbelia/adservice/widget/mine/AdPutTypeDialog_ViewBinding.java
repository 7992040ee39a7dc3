/*
 * Butter Knife binder for AdPutTypeDialog. It finds the four buttons in a source view, stores them
 * in the dialog's fields and routes their clicks to onViewClicked. It also keeps each button view
 * so that unbind can detach the listener it attached. The binding can be used once: after unbind
 * clears the target, a second unbind throws.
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

public class AdPutTypeDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value here marks the bindings as cleared.
     */
    private AdPutTypeDialog target;

    /**
     * Each of these four fields holds one button view, so unbind can remove the listener attached
     * to it.
     */
    private View view2131296443;
    private View view2131296442;
    private View view2131296444;
    private View view2131296455;

    @UiThread
    public AdPutTypeDialog_ViewBinding(AdPutTypeDialog target) {
        // Uses the dialog window's decor view as the search root, so setContentView must have run
        // before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdPutTypeDialog_ViewBinding(final AdPutTypeDialog target, View source) {
        this.target = target;

        View view;
        // 普通文字广告
        view = Utils.findRequiredView(source, R.id.btn_ad_type_text, "field 'btnAdTypeText' and method 'onViewClicked'");
        // castView checks that the found view is a BGButton before assigning it to the dialog
        // field.
        target.btnAdTypeText = Utils.castView(view, R.id.btn_ad_type_text, "field 'btnAdTypeText'", BGButton.class);
        view2131296443 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one. Otherwise
        // it forwards the view to the dialog's onViewClicked, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // 图文广告
        view = Utils.findRequiredView(source, R.id.btn_ad_type_pic, "field 'btnAdTypePic' and method 'onViewClicked'");
        target.btnAdTypePic = Utils.castView(view, R.id.btn_ad_type_pic, "field 'btnAdTypePic'", BGButton.class);
        view2131296442 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // 视频广告
        view = Utils.findRequiredView(source, R.id.btn_ad_type_video, "field 'btnAdTypeVideo' and method 'onViewClicked'");
        target.btnAdTypeVideo = Utils.castView(view, R.id.btn_ad_type_video, "field 'btnAdTypeVideo'", BGButton.class);
        view2131296444 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        //取消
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
        AdPutTypeDialog target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and the listeners drops the references between the dialog and its
        // views.
        target.btnAdTypeText = null;
        target.btnAdTypePic = null;
        target.btnAdTypeVideo = null;
        target.btnCancel = null;

        view2131296443.setOnClickListener(null);
        view2131296443 = null;
        view2131296442.setOnClickListener(null);
        view2131296442 = null;
        view2131296444.setOnClickListener(null);
        view2131296444 = null;
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
    }
}
