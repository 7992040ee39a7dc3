/*
 * Binds EquipmentAuthDialog's four labels and two buttons by id and routes clicks on both buttons
 * to onViewClicked through debouncing listeners. Each clickable view is also kept in a field so
 * that unbind can detach its listener. unbind clears the dialog's fields and those listeners, and
 * throws if called a second time.
 */
package com.melbelia.adservice.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class EquipmentAuthDialog_ViewBinding implements Unbinder {
  private EquipmentAuthDialog target;

  /**
   * Holds the cancel button only so that unbind can remove its click listener.
   */
  private View view2131296537;

  /**
   * Holds the sure button only so that unbind can remove its click listener.
   */
  private View view2131297383;

  @UiThread
  public EquipmentAuthDialog_ViewBinding(EquipmentAuthDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentAuthDialog_ViewBinding(final EquipmentAuthDialog target, View source) {
    this.target = target;

    View view;
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.addressDetails, "field 'addressDetails'", TextView.class);
    // The lookup and the cast are separate so the same view can be stored in the dialog field,
    // kept here, and given a listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", BGButton.class);
    view2131296537 = view;
    // DebouncingOnClickListener ignores further clicks on any view that uses it until a re-enable
    // posted to the main thread runs. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", BGButton.class);
    view2131297383 = view;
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
    EquipmentAuthDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.name = null;
    target.address = null;
    target.addressDetails = null;
    target.cancel = null;
    target.sure = null;

    // Detaching the listeners drops their references to the dialog.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
  }
}
