/*
 * Binds the change-password screen's views into the fields of a ChangePwdActivity and sends clicks
 * on four of those views to its single onViewClicked method. The two-argument constructor looks up
 * each required view under the given root and casts it into the matching field. For each clickable
 * view it also keeps the view in a private field, so that unbind can later detach the listener.
 * unbind clears every field and listener, and it can succeed only once: a second call throws
 * IllegalStateException.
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

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * These four fields exist only so unbind can reach the clickable views again to remove their
   * listeners; the constructor sets them and unbind nulls them.
   */
  private View view2131296725;

  private View view2131296474;

  private View view2131296912;

  private View view2131296508;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // The activity's decor view is the search root, so every lookup below covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // If no view with this id exists, the lookup fails, and this text naming the field and method
    // goes into the error.
    view = Utils.findRequiredView(source, R.id.et_smsPhone, "field 'etSmsPhone' and method 'onViewClicked'");
    target.etSmsPhone = Utils.castView(view, R.id.et_smsPhone, "field 'etSmsPhone'", EditText.class);
    view2131296725 = view;
    // ButterKnife's debouncing listener ignores a click that comes in before the previous one has
    // been handled, which stops a quick double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by the view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", BGButton.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The code and password inputs get no click handler, so no view field is kept for them and
    // unbind only nulls them.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_Vcode, "field 'etCode'", EditText.class);
    target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwdPhone, "field 'etPwdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwdEye, "field 'ivShowpwd' and method 'onViewClicked'");
    target.ivShowpwd = Utils.castView(view, R.id.iv_pwdEye, "field 'ivShowpwd'", ImageView.class);
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_resetpwd, "field 'btnResetpwd' and method 'onViewClicked'");
    target.btnResetpwd = Utils.castView(view, R.id.btn_resetpwd, "field 'btnResetpwd'", BGButton.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwdActivity target = this.target;
    // The target is read into a local and then nulled first, so any later call finds null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSmsPhone = null;
    target.btnGetcode = null;
    target.etCode = null;
    target.etPwdPhone = null;
    target.ivShowpwd = null;
    target.btnResetpwd = null;

    // Removing the listeners drops the anonymous instances that capture the activity, so the views
    // no longer reach it through them.
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
  }
}
