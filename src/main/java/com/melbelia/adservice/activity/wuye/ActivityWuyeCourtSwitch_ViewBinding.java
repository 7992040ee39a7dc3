/*
 * Binds the RecyclerView, SwipeRefreshLayout and BGButton of ActivityWuyeCourtSwitch by looking up
 * required ids in a source view, which defaults to the window's decor view. unbind drops the
 * target first and then nulls the three fields, so calling it twice throws IllegalStateException.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class ActivityWuyeCourtSwitch_ViewBinding implements Unbinder {
  private ActivityWuyeCourtSwitch target;

  @UiThread
  public ActivityWuyeCourtSwitch_ViewBinding(ActivityWuyeCourtSwitch target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWuyeCourtSwitch_ViewBinding(ActivityWuyeCourtSwitch target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // The field name Btn is kept exactly as it is, because the binding assigns to it directly.
    target.Btn = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'Btn'", BGButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWuyeCourtSwitch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeContainer = null;
    target.Btn = null;
  }
}
