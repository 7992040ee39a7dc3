/*
 * Connects a SexTypeDialog to its layout. It looks up btn_sex_men, btn_sex_girl and btn_cancel in
 * the source view, casts each to BGButton, and assigns them to the dialog's matching fields. Each
 * gets a debouncing listener that calls the dialog's onViewClicked. unbind reverses this exactly
 * once, clearing the fields and detaching the listeners.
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

public class SexTypeDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It becomes null after unbind, and that null marks the binding as cleared.
   */
  private SexTypeDialog target;

  /**
   * Holds the same view as target.btnSexMen, so unbind can detach its listener after that field is
   * nulled.
   */
  private View view2131296515;

  private View view2131296514;

  private View view2131296455;

  @UiThread
  public SexTypeDialog_ViewBinding(SexTypeDialog target) {
    // Uses the dialog window's decor view as the search root, which only works after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexTypeDialog_ViewBinding(final SexTypeDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this throws with the given field and method description instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.btn_sex_men, "field 'btnSexMen' and method 'onViewClicked'");
    target.btnSexMen = Utils.castView(view, R.id.btn_sex_men, "field 'btnSexMen'", BGButton.class);
    view2131296515 = view;
    // The debouncing listener ignores a repeated click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex_girl, "field 'btnSexGirl' and method 'onViewClicked'");
    target.btnSexGirl = Utils.castView(view, R.id.btn_sex_girl, "field 'btnSexGirl'", BGButton.class);
    view2131296514 = view;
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
    SexTypeDialog target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSexMen = null;
    target.btnSexGirl = null;
    target.btnCancel = null;

    // Listeners are detached in the same order the views were bound.
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
