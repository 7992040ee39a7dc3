/*
 * Binder for AdSenseVideoActivity that looks up the title field, the clip grid, the submit button
 * and the size label, and routes debounced submit taps to onViewClicked. unbind nulls every bound
 * field and detaches that listener, and it may run only once.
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

public class AdSenseVideoActivity_ViewBinding implements Unbinder {
  private AdSenseVideoActivity target;

  private View view7f0900b8;

  @UiThread
  public AdSenseVideoActivity_ViewBinding(AdSenseVideoActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdSenseVideoActivity_ViewBinding(final AdSenseVideoActivity target, View source) {
    this.target = target;

    View view;
    target.etAdPutVideoTitle = Utils.findRequiredViewAsType(source, R.id.et_ad_put_video_title, "field 'etAdPutVideoTitle'", EditText.class);
    target.gvAdPutVideo = Utils.findRequiredViewAsType(source, R.id.gv_ad_put_video, "field 'gvAdPutVideo'", NGridView.class);
    // The same view object becomes the button field and the click target, and it is held so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_ad_put_video_submit, "field 'btnAdPutVideoSubmit' and method 'onViewClicked'");
    target.btnAdPutVideoSubmit = Utils.castView(view, R.id.btn_ad_put_video_submit, "field 'btnAdPutVideoSubmit'", BGButton.class);
    view7f0900b8 = view;
    // Debouncing drops rapid repeat taps, so a double tap does not start two rounds of uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing view with this id makes binding fail with an exception that names mTvVideoSize.
    target.mTvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'mTvVideoSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdSenseVideoActivity target = this.target;
    // A repeat call throws, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAdPutVideoTitle = null;
    target.gvAdPutVideo = null;
    target.btnAdPutVideoSubmit = null;
    target.mTvVideoSize = null;

    view7f0900b8.setOnClickListener(null);
    view7f0900b8 = null;
  }
}
