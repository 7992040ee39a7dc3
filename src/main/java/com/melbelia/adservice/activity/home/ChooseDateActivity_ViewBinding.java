/*
 * Binds the calendar and amount views of the date screen into the activity's fields and wires the
 * next button to onViewClicked. The button listener is debounced, so a quick double tap does not
 * call onViewClicked twice, and the button view is kept so unbind can remove that listener. A
 * missing or wrongly typed view throws during binding, and unbind nulls the fields and throws if
 * called a second time.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.maning.calendarlibrary.MNCalendarVertical;

public class ChooseDateActivity_ViewBinding implements Unbinder {
  private ChooseDateActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View btnNextView;

  @UiThread
  public ChooseDateActivity_ViewBinding(ChooseDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDateActivity_ViewBinding(final ChooseDateActivity target, View source) {
    this.target = target;

    View view;
    target.mMnCalendarVertical = Utils.findRequiredViewAsType(source, R.id.mnCalendarVertical, "field 'mMnCalendarVertical'", MNCalendarVertical.class);
    target.mTvMount = Utils.findRequiredViewAsType(source, R.id.tv_mount, "field 'mTvMount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMnCalendarVertical = null;
    target.mTvMount = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
