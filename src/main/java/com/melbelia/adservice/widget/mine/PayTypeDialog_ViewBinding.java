/*
 * Connects a PayTypeDialog to its layout. Each of three buttons is found by id in the source view,
 * cast to BGButton, stored in a dialog field, and given a debouncing click listener that forwards
 * to the dialog's onViewClicked. The btn_pay_type_weixin button goes into btnSexMen and the
 * btn_pay_type_ali button into btnSexGirl. unbind undoes all of this once: it clears the dialog
 * fields and the listeners, and a second call throws.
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

public class PayTypeDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PayTypeDialog target;

  /**
   * Each view field keeps one clicked view so that unbind can remove its listener without looking
   * the view up again.
   */
  private View view2131296504;

  private View view2131296503;

  private View view2131296455;

  @UiThread
  public PayTypeDialog_ViewBinding(PayTypeDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayTypeDialog_ViewBinding(final PayTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the view
    // tree.
    view = Utils.findRequiredView(source, R.id.btn_pay_type_weixin, "field 'btnSexMen' and method 'onViewClicked'");
    target.btnSexMen = Utils.castView(view, R.id.btn_pay_type_weixin, "field 'btnSexMen'", BGButton.class);
    view2131296504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_type_ali, "field 'btnSexGirl' and method 'onViewClicked'");
    target.btnSexGirl = Utils.castView(view, R.id.btn_pay_type_ali, "field 'btnSexGirl'", BGButton.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    PayTypeDialog target = this.target;
    // Stops a second unbind before it touches fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSexMen = null;
    target.btnSexGirl = null;
    target.btnCancel = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the dialog.
    view2131296504.setOnClickListener(null);
    view2131296504 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
