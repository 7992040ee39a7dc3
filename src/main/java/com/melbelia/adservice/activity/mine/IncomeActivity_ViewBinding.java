/*
 * Looks up the income RecyclerView and the SmartRefreshLayout under the given root and stores them
 * in the activity's mRv and smartIncome fields. unbind sets both fields back to null. unbind works
 * only once: a second call throws IllegalStateException because the target reference is already
 * null.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the layout lacks the id or the view is
    // of another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'mRv'", RecyclerView.class);
    target.smartIncome = Utils.findRequiredViewAsType(source, R.id.smart_income, "field 'smartIncome'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeActivity target = this.target;
    // Nulling the target first makes unbind one-shot and keeps a repeated call from touching the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.smartIncome = null;
  }
}
