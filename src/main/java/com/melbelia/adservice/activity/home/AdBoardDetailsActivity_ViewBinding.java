/*
 * Connects AdBoardDetailsActivity's fields to views under a root view and routes clicks on six
 * views to its onViewClicked. The constructor does every lookup at once; each lookup fails if the
 * view is absent or of the wrong type. It keeps the clickable views so unbind can detach their
 * listeners. unbind may run once: it drops the target, nulls every bound field and removes the
 * listeners.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class AdBoardDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as released.
     */
    private AdBoardDetailsActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131296461;
    private View view2131296516;
    private View view2131296445;
    private View view2131296454;
    private View view2131296914;
    private View view2131296988;

    /**
     * Uses the activity window's decor view as the root for every lookup, so the content view must
     * already be set.
     */
    @UiThread
    public AdBoardDetailsActivity_ViewBinding(AdBoardDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdBoardDetailsActivity_ViewBinding(final AdBoardDetailsActivity target, View source) {
        this.target = target;

        target.mTvAdName = Utils.findRequiredViewAsType(source, R.id.tv_AdName, "field 'mTvAdName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvSerWay = Utils.findRequiredViewAsType(source, R.id.tv_ser_way, "field 'mTvSerWay'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
        target.mTvEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num, "field 'mTvEquipmentNum'", TextView.class);
        target.mTvPreviewNum = Utils.findRequiredViewAsType(source, R.id.tv_preview_num, "field 'mTvPreviewNum'", TextView.class);
        target.mTvAdboardNum = Utils.findRequiredViewAsType(source, R.id.tv_adboard_num, "field 'mTvAdboardNum'", TextView.class);
        target.mTvEquipmentNum2 = Utils.findRequiredViewAsType(source, R.id.tv_equipment_num2, "field 'mTvEquipmentNum2'", TextView.class);
        target.mIvEquipmentQrcode = Utils.findRequiredViewAsType(source, R.id.iv_equipmentQrcode, "field 'mIvEquipmentQrcode'", ImageView.class);
        // findRequiredView and castView together fill the field and keep the raw view for the
        // listener. The description string appears in the error if the view is missing or has the
        // wrong type.
        view2131296461 = Utils.findRequiredView(source, R.id.btn_collect, "field 'mBtnCollect' and method 'onViewClicked'");
        target.mBtnCollect = Utils.castView(view2131296461, R.id.btn_collect, "field 'mBtnCollect'", TextView.class);
        // The debouncing listener ignores rapid repeat clicks. Each of the six listeners forwards
        // to the shared onViewClicked, which branches on the view id.
        view2131296461.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131296516 = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view2131296516, R.id.btn_share, "field 'btnShare'", TextView.class);
        view2131296516.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These labels are bound as fields only; loadAdDetailsFir sets their visibility.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", TextView.class);
        target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // This view and the next three are needed only for clicks, so no activity field is set for
        // them.
        view2131296445 = Utils.findRequiredView(source, R.id.btn_add_cart, "method 'onViewClicked'");
        view2131296445.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131296454 = Utils.findRequiredView(source, R.id.btn_buy_now, "method 'onViewClicked'");
        view2131296454.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131296914 = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        view2131296914.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view2131296988 = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
        view2131296988.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdBoardDetailsActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind call fails at the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.mTvAdName = null;
        target.mTvPrice = null;
        target.mTvSerWay = null;
        target.mTvAddress = null;
        target.mTvDistance = null;
        target.mTvAddressDetail = null;
        target.mTvEquipmentNum = null;
        target.mTvPreviewNum = null;
        target.mTvAdboardNum = null;
        target.mTvEquipmentNum2 = null;
        target.mIvEquipmentQrcode = null;
        target.mBtnCollect = null;
        target.btnShare = null;
        target.text = null;
        target.video = null;
        target.pic = null;
        target.mIvBack = null;

        // Removing each listener drops the view's reference to the anonymous listener, and through
        // it to the activity.
        view2131296461.setOnClickListener(null);
        view2131296461 = null;
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296454.setOnClickListener(null);
        view2131296454 = null;
        view2131296914.setOnClickListener(null);
        view2131296914 = null;
        view2131296988.setOnClickListener(null);
        view2131296988 = null;
    }
}
