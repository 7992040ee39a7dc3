/*
 * Binds IncomeFilterActivity's radio buttons, radio group, action buttons, date label and date row
 * to their layout views. It also routes clicks from the reset, confirm, date-row and cancel views
 * to onViewClicked. The four clickable views are kept in fields because unbind must detach their
 * listeners after dropping the activity's references. unbind is allowed only once.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class IncomeFilterActivity_ViewBinding implements Unbinder {
  private IncomeFilterActivity target;

  /**
   * Held only so unbind can remove the listeners; the activity has no field for the cancel button,
   * so cancelClickView is the only reference to it here.
   */
  private View resetClickView;
  private View sureClickView;
  private View selectDateClickView;
  private View cancelClickView;

  @UiThread
  public IncomeFilterActivity_ViewBinding(IncomeFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeFilterActivity_ViewBinding(final IncomeFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mBtnIncomeFilterAll = Utils.findRequiredViewAsType(source, R.id.btn_income_filter_all, "field 'mBtnIncomeFilterAll'", RadioButton.class);
    target.mBtnIncomeFilterMonth = Utils.findRequiredViewAsType(source, R.id.btn_income_filter_month, "field 'mBtnIncomeFilterMonth'", RadioButton.class);
    target.mRadioGroupIncomeFilter = Utils.findRequiredViewAsType(source, R.id.radioGroup_income_filter, "field 'mRadioGroupIncomeFilter'", RadioGroup.class);
    // Looked up as a plain View first so that one object can receive both the typed field and the
    // click listener. The description names both uses for the error raised if the lookup fails.
    view = Utils.findRequiredView(source, R.id.btn_income_filter_reset, "field 'mBtnIncomeFilterReset' and method 'onViewClicked'");
    target.mBtnIncomeFilterReset = Utils.castView(view, R.id.btn_income_filter_reset, "field 'mBtnIncomeFilterReset'", BGButton.class);
    resetClickView = view;
    // The debouncing listener ignores clicks on any bound view until the main thread runs the
    // re-enable step posted by the previous click, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_income_filter_sure, "field 'mBtnIncomeFilterSure' and method 'onViewClicked'");
    target.mBtnIncomeFilterSure = Utils.castView(view, R.id.btn_income_filter_sure, "field 'mBtnIncomeFilterSure'", BGButton.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selectDate, "field 'mRlSelectDate' and method 'onViewClicked'");
    target.mRlSelectDate = Utils.castView(view, R.id.rl_selectDate, "field 'mRlSelectDate'", RelativeLayout.class);
    selectDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel button is wired only for clicks and gets no field, yet it is still required, so a
    // layout without it fails here.
    view = Utils.findRequiredView(source, R.id.btn_income_filter_cancel, "method 'onViewClicked'");
    cancelClickView = view;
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
    IncomeFilterActivity target = this.target;
    // Clearing target before touching the views means a repeat call throws here instead of
    // detaching the listeners a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnIncomeFilterAll = null;
    target.mBtnIncomeFilterMonth = null;
    target.mRadioGroupIncomeFilter = null;
    target.mBtnIncomeFilterReset = null;
    target.mBtnIncomeFilterSure = null;
    target.mTvDate = null;
    target.mRlSelectDate = null;

    // Removing the listeners stops the views from keeping them, and through them the activity,
    // reachable after unbinding.
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    selectDateClickView.setOnClickListener(null);
    selectDateClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
