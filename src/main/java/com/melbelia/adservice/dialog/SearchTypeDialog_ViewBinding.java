package com.melbelia.adservice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

/**
 * Sends SearchTypeDialog's three button clicks to onViewClicked (written by hand in the generated form).
 */
public class SearchTypeDialog_ViewBinding implements Unbinder {
  private static final int[] IDS = {R.id.btn_ad, R.id.btn_merchant, R.id.btn_cancel};

  private SearchTypeDialog target;

  private View[] views = new View[IDS.length];

  @UiThread
  public SearchTypeDialog_ViewBinding(SearchTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTypeDialog_ViewBinding(final SearchTypeDialog target, View source) {
    this.target = target;

    for (int i = 0; i < IDS.length; i++) {
      views[i] = Utils.findRequiredView(source, IDS[i], "method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
