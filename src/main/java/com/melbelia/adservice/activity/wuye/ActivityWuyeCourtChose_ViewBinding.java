/*
 * Binds four views of ActivityWuyeCourtChose (a search TextView, an input EditText, a RecyclerView
 * and a SwipeRefreshLayout) by looking up required ids in a source view and casting each one to
 * its field type. The one-argument constructor uses the activity window's decor view as that
 * source. unbind clears the stored target before nulling the four fields, so a second call throws
 * IllegalStateException instead of touching the activity again.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class ActivityWuyeCourtChose_ViewBinding implements Unbinder {
  private ActivityWuyeCourtChose target;

  @UiThread
  public ActivityWuyeCourtChose_ViewBinding(ActivityWuyeCourtChose target) {
    // The lookup runs over the decor view, so the activity's layout must already be set when this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWuyeCourtChose_ViewBinding(ActivityWuyeCourtChose target, View source) {
    this.target = target;

    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", TextView.class);
    target.txtInput = Utils.findRequiredViewAsType(source, R.id.txt_input, "field 'txtInput'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWuyeCourtChose target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSearch = null;
    target.txtInput = null;
    target.recyclerView = null;
    target.swipeContainer = null;
  }
}
