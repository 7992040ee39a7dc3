/*
 * Wires RechargeActivity to its layout by finding the required views under a root view and storing
 * them in the activity's fields. Clicks on five of those views go to the activity's single
 * onViewClicked, which tells them apart by view id. The two TextViews only get fields and no
 * listeners. Each view that got a listener is also kept in a field here, so that unbind can detach
 * it. unbind must come after construction and may run only once, and it leaves the activity's
 * bound fields null.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private RechargeActivity target;

  private View rvRechargeView;

  private View rbAlipayView;

  private View rbWechatView;

  private View radioGroupView;

  private View btnSubmitView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // window; call this only after the content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view has another
    // type; the quoted text only names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.rv_recharge, "field 'mRv' and method 'onViewClicked'");
    target.mRv = Utils.castView(view, R.id.rv_recharge, "field 'mRv'", RecyclerView.class);
    rvRechargeView = view;
    // DebouncingOnClickListener drops further clicks, on any view using it, until the next frame
    // after one is handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_alipay, "field 'mRbAlipay' and method 'onViewClicked'");
    target.mRbAlipay = Utils.castView(view, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    rbAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'mRbWechat' and method 'onViewClicked'");
    target.mRbWechat = Utils.castView(view, R.id.rb_wechat, "field 'mRbWechat'", RadioButton.class);
    rbWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup' and method 'onViewClicked'");
    target.mRadioGroup = Utils.castView(view, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    radioGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", BGButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached here, so these views are not kept for unbind.
    target.tvRechargeNumber = Utils.findRequiredViewAsType(source, R.id.tv_recharge_number, "field 'tvRechargeNumber'", TextView.class);
    target.tvCurrentMoney = Utils.findRequiredViewAsType(source, R.id.tv_current_money, "field 'tvCurrentMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mRbAlipay = null;
    target.mRbWechat = null;
    target.mRadioGroup = null;
    target.mBtnSubmit = null;
    target.tvRechargeNumber = null;
    target.tvCurrentMoney = null;

    // Detaching the listeners drops the anonymous listeners' reference to the activity, which they
    // hold through the captured final target.
    rvRechargeView.setOnClickListener(null);
    rvRechargeView = null;
    rbAlipayView.setOnClickListener(null);
    rbAlipayView = null;
    rbWechatView.setOnClickListener(null);
    rbWechatView = null;
    radioGroupView.setOnClickListener(null);
    radioGroupView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
