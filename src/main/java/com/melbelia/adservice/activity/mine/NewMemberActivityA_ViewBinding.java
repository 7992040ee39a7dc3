/*
 * Connects NewMemberActivityA's annotated fields and click handler to real views. The constructor
 * looks up each id under the source view, checks its type and assigns it into the activity. It
 * then installs a debouncing listener on the submit button that calls onViewClicked. unbind undoes
 * all of this and can succeed only once per binding.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class NewMemberActivityA_ViewBinding implements Unbinder {
  private NewMemberActivityA target;

  private View btnSubmitView;

  @UiThread
  public NewMemberActivityA_ViewBinding(NewMemberActivityA target) {
    // Uses the window's decor view as the search root, so the layout must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberActivityA_ViewBinding(final NewMemberActivityA target, View source) {
    this.target = target;

    View view;
    target.etNewmemberPhone = Utils.findRequiredViewAsType(source, R.id.et_newmember_phone, "field 'etNewmemberPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", BGButton.class);
    btnSubmitView = view;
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
    NewMemberActivityA target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewmemberPhone = null;
    target.btnSubmit = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
