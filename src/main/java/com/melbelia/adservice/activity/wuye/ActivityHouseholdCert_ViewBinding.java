/*
 * Wires ActivityHouseholdCert's annotated fields and click handler to its layout. The constructor
 * finds each view under the source root and assigns it to the matching field. It attaches a
 * debouncing click listener to five of the views, each routing to onViewClicked, which then
 * switches on the view id. unbind reverses this by nulling every field, detaching each listener
 * and dropping the stored views. It may run only once per binding.
 */
package com.melbelia.adservice.activity.wuye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;

public class ActivityHouseholdCert_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ActivityHouseholdCert target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the
   * activity's fields are nulled.
   */
  private View viewEtType;
  private View viewEtShequ;
  private View viewBtnSubmit;
  private View viewSubmitidPostive;
  private View viewSubmitidOppostive;

  @UiThread
  public ActivityHouseholdCert_ViewBinding(ActivityHouseholdCert target) {
    // Without an explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityHouseholdCert_ViewBinding(final ActivityHouseholdCert target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing or the view has another
    // type; the description string is only used for that message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTypeV = Utils.findRequiredViewAsType(source, R.id.et_type_v, "field 'etTypeV'", TextView.class);
    // Clickable views are fetched untyped first so the same view can be cast into the field and
    // also stored for its listener.
    view = Utils.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
    target.etType = Utils.castView(view, R.id.et_type, "field 'etType'", LinearLayout.class);
    viewEtType = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap does not
    // open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etShequV = Utils.findRequiredViewAsType(source, R.id.et_shequ_v, "field 'etShequV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_shequ, "field 'etShequ' and method 'onViewClicked'");
    target.etShequ = Utils.castView(view, R.id.et_shequ, "field 'etShequ'", LinearLayout.class);
    viewEtShequ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUid = Utils.findRequiredViewAsType(source, R.id.et_uid, "field 'etUid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", BGButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The preview image views are bound without listeners; only the two submit image views react
    // to clicks.
    target.ivIdentityPositive = Utils.findRequiredViewAsType(source, R.id.iv_identity_positive, "field 'ivIdentityPositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_submitid_postive, "field 'ivSubmitidPostive' and method 'onViewClicked'");
    target.ivSubmitidPostive = Utils.castView(view, R.id.iv_submitid_postive, "field 'ivSubmitidPostive'", ImageView.class);
    viewSubmitidPostive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdentityOppositive = Utils.findRequiredViewAsType(source, R.id.iv_identity_oppositive, "field 'ivIdentityOppositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_submitid_oppostive, "field 'ivSubmitidOppostive' and method 'onViewClicked'");
    target.ivSubmitidOppostive = Utils.castView(view, R.id.iv_submitid_oppostive, "field 'ivSubmitidOppostive'", ImageView.class);
    viewSubmitidOppostive = view;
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
    ActivityHouseholdCert target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etTypeV = null;
    target.etType = null;
    target.etShequV = null;
    target.etShequ = null;
    target.etUid = null;
    target.btnSubmit = null;
    target.ivIdentityPositive = null;
    target.ivSubmitidPostive = null;
    target.ivIdentityOppositive = null;
    target.ivSubmitidOppostive = null;

    // Each listener is detached before the reference is dropped, so the views no longer call into
    // the activity.
    viewEtType.setOnClickListener(null);
    viewEtType = null;
    viewEtShequ.setOnClickListener(null);
    viewEtShequ = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewSubmitidPostive.setOnClickListener(null);
    viewSubmitidPostive = null;
    viewSubmitidOppostive.setOnClickListener(null);
    viewSubmitidOppostive = null;
  }
}
