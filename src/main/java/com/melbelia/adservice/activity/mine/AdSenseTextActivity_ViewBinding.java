/*
 * Binder that fills AdSenseTextActivity's two text fields and its button from the inflated layout
 * and sends debounced button taps to onViewClicked. Binding must run before the activity's init
 * touches those fields, and unbind clears them and the listener once.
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

public class AdSenseTextActivity_ViewBinding implements Unbinder {
  private AdSenseTextActivity target;

  private View view7f0900b9;

  @UiThread
  public AdSenseTextActivity_ViewBinding(AdSenseTextActivity target) {
    // Views are looked up under the window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdSenseTextActivity_ViewBinding(final AdSenseTextActivity target, View source) {
    this.target = target;

    View view;
    target.etAdSenseTextTitle = Utils.findRequiredViewAsType(source, R.id.et_ad_sense_text_title, "field 'etAdSenseTextTitle'", EditText.class);
    target.etAdSenseTextContent = Utils.findRequiredViewAsType(source, R.id.et_ad_sense_text_content, "field 'etAdSenseTextContent'", EditText.class);
    // The button view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btn_ad_sense_text, "field 'btnAdSenseText' and method 'onViewClicked'");
    target.btnAdSenseText = Utils.castView(view, R.id.btn_ad_sense_text, "field 'btnAdSenseText'", BGButton.class);
    view7f0900b9 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not submit twice in
    // the same moment.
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
    AdSenseTextActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdSenseTextTitle = null;
    target.etAdSenseTextContent = null;
    target.btnAdSenseText = null;

    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
  }
}
