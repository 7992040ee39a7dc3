/*
 * Binds the success screen's amount TextView and its two buttons from a root view, and routes both
 * button clicks to onViewClicked. It keeps the button views so unbind can remove their listeners.
 * unbind may run only once, and it clears both the activity's fields and its own.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class RechargedSuccessfullyActivity_ViewBinding implements Unbinder {
  private RechargedSuccessfullyActivity target;

  private View homeView;

  private View walletView;

  @UiThread
  public RechargedSuccessfullyActivity_ViewBinding(RechargedSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargedSuccessfullyActivity_ViewBinding(final RechargedSuccessfullyActivity target,
      View source) {
    this.target = target;

    View view;
    // This view is bound first and without a listener, so no view field is kept for it; a missing
    // id here throws before any listener is attached.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", BGButton.class);
    homeView = view;
    // The listener is debounced: a second tap before the next frame is ignored, so home or wallet
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet, "field 'wallet' and method 'onViewClicked'");
    target.wallet = Utils.castView(view, R.id.wallet, "field 'wallet'", BGButton.class);
    walletView = view;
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
    RechargedSuccessfullyActivity target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.home = null;
    target.wallet = null;

    homeView.setOnClickListener(null);
    homeView = null;
    walletView.setOnClickListener(null);
    walletView = null;
  }
}
