/*
 * Connects ModifyNameActivity's fields and click handler to its views. The constructor finds each
 * view by id in a source view, which by default is the window's decor view, stores it into the
 * activity's fields and attaches debounced click listeners that forward to onViewClicked. The two
 * clickable views are also kept here so that unbind can detach their listeners and clear every
 * field it set.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  private View view2131296879;

  private View view2131296512;

  @UiThread
  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    // Uses the whole window content as the search root for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws, and the quoted text names the field in that
    // error.
    target.mEtModifyname = Utils.findRequiredViewAsType(source, R.id.et_modifyname, "field 'mEtModifyname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_deleteAll, "field 'mIvDeleteAll' and method 'onViewClicked'");
    target.mIvDeleteAll = Utils.castView(view, R.id.iv_deleteAll, "field 'mIvDeleteAll'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view2131296879 = view;
    // Repeated taps in quick succession are filtered out before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_name, "field 'btnSaveName' and method 'onViewClicked'");
    target.btnSaveName = Utils.castView(view, R.id.btn_save_name, "field 'btnSaveName'", BGButton.class);
    view2131296512 = view;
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
    ModifyNameActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtModifyname = null;
    target.mIvDeleteAll = null;
    target.btnSaveName = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
