/*
 * Binds the activity's annotated view fields to views found under a given root, and routes clicks
 * on the empty view and the cancel button to onViewClicked through debouncing listeners. Every
 * lookup is required, so construction must happen after the content view is set. unbind clears the
 * fields and listeners and may be called only once.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.swipemenu.SwipeMenuRecyclerView;
import com.flyco.tablayout.CommonTabLayout;
import com.norsarix.simgalibrary.widget.BGButton;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View viewEmptyRef;
  private View cancelRef;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated into the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeMenuRecyclerView.class);
    target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty' and method 'onViewClicked'");
    target.viewEmpty = view;
    // Kept separately so unbind can detach the listener after the target's fields have been
    // nulled.
    viewEmptyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    // Cast after the lookup because the raw view is also needed for the click listener; a wrong
    // type fails here with the field name in the message.
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", BGButton.class);
    cancelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second call throws rather than passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.rv = null;
    target.cbx = null;
    target.viewEmpty = null;
    target.cancel = null;
    target.ll = null;

    viewEmptyRef.setOnClickListener(null);
    viewEmptyRef = null;
    cancelRef.setOnClickListener(null);
    cancelRef = null;
  }
}
