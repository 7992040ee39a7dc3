/*
 * Butter Knife binding for the picture-ad screen. It finds the title field, the grid, the submit
 * button and two labels, and assigns them to the activity's fields. Only the submit button gets a
 * listener: a DebouncingOnClickListener that calls the no-argument onViewClicked, so no view is
 * passed. That button is also the only view kept here, so unbind can detach its listener after
 * clearing the fields.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.norsarix.simgalibrary.widget.BGButton;
import com.norsarix.simgalibrary.widget.NGridView;

public class AdSensePicActivtity_ViewBinding implements Unbinder {
  private AdSensePicActivtity target;

  private View btnAdPutSubmitView;

  @UiThread
  public AdSensePicActivtity_ViewBinding(AdSensePicActivtity target) {
    // With no view given, the lookup covers the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdSensePicActivtity_ViewBinding(final AdSensePicActivtity target, View source) {
    this.target = target;

    View view;
    target.etAdPutPicTitle = Utils.findRequiredViewAsType(source, R.id.et_ad_put_pic_title, "field 'etAdPutPicTitle'", EditText.class);
    target.gvAdPutPic = Utils.findRequiredViewAsType(source, R.id.gv_ad_put_pic, "field 'gvAdPutPic'", NGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_ad_put_submit, "field 'btnAdPutSubmit' and method 'onViewClicked'");
    target.btnAdPutSubmit = Utils.castView(view, R.id.btn_ad_put_submit, "field 'btnAdPutSubmit'", BGButton.class);
    // Kept so unbind can still reach the button after the activity's field has been nulled.
    btnAdPutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click is not passed on, because this screen's handler serves a single button.
        target.onViewClicked();
      }
    });
    target.mTvAspectRatio = Utils.findRequiredViewAsType(source, R.id.tv_aspect_ratio, "field 'mTvAspectRatio'", TextView.class);
    target.mTvPicSize = Utils.findRequiredViewAsType(source, R.id.tv_pic_size, "field 'mTvPicSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdSensePicActivtity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdPutPicTitle = null;
    target.gvAdPutPic = null;
    target.btnAdPutSubmit = null;
    target.mTvAspectRatio = null;
    target.mTvPicSize = null;

    // Detaching the listener drops the callback's reference to the activity.
    btnAdPutSubmitView.setOnClickListener(null);
    btnAdPutSubmitView = null;
  }
}
