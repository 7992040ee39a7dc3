/*
 * Butter Knife binding for the success screen. It finds the two buttons, casts them to BGButton
 * and assigns them to the activity. It sends each button's clicks through a
 * DebouncingOnClickListener to onViewClicked with the clicked view, which lets that method switch
 * on the id. It keeps its own reference to each view so unbind can remove the listeners.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class AdPutSuccessActivity_ViewBinding implements Unbinder {
  private AdPutSuccessActivity target;

  /**
   * Held separately because unbind nulls the activity's fields and still needs these views to
   * detach their listeners.
   */
  private View recordView;
  private View againView;

  @UiThread
  public AdPutSuccessActivity_ViewBinding(AdPutSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdPutSuccessActivity_ViewBinding(final AdPutSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", BGButton.class);
    recordView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while another click is being
    // handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again, "field 'again' and method 'onViewClicked'");
    target.again = Utils.castView(view, R.id.again, "field 'again'", BGButton.class);
    againView = view;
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
    AdPutSuccessActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.record = null;
    target.again = null;

    // Removing the listener drops the anonymous callback, which still holds a reference to the
    // activity.
    recordView.setOnClickListener(null);
    recordView = null;
    againView.setOnClickListener(null);
    againView = null;
  }
}
