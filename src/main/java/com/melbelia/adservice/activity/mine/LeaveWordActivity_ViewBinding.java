/*
 * Binds LeaveWordActivity's annotated fields to views in its layout and routes taps on five
 * buttons to onViewClicked. The constructor looks up each view by id under the given root and
 * stores it in the activity. The five clickable views are also kept here, so that unbind can
 * detach their listeners. unbind may run only once, and after it the activity's view fields are
 * null.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;

public class LeaveWordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private LeaveWordActivity target;

  /**
   * Each of these fields holds one clickable view for unbind, in order: video_play, videoliuyan,
   * txtliuyan, audioliuyan, then audio_play.
   */
  private View view2131297804;

  private View view2131297808;

  private View view2131297784;

  private View view2131296337;

  private View view2131296334;

  @UiThread
  public LeaveWordActivity_ViewBinding(LeaveWordActivity target) {
    // With only the activity given, the root searched is the window's decor view, so every id in
    // the activity's layout can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveWordActivity_ViewBinding(final LeaveWordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another type, throws instead of leaving
    // the field null.
    target.textView = Utils.findRequiredViewAsType(source, R.id.leaveText, "field 'textView'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.leaveVideo, "field 'videoView'", RelativeLayout.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.leaveAudio, "field 'audioView'", RelativeLayout.class);
    target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImage'", ImageView.class);
    target.txtRead = Utils.findRequiredViewAsType(source, R.id.txt_read, "field 'txtRead'", ImageView.class);
    target.audioRead = Utils.findRequiredViewAsType(source, R.id.audio_read, "field 'audioRead'", ImageView.class);
    target.videoRead = Utils.findRequiredViewAsType(source, R.id.video_read, "field 'videoRead'", ImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audio_play, "method 'onViewClicked'");
    view2131296334 = view;
    // DebouncingOnClickListener drops further taps until the current one's frame has passed, so a
    // quick double tap calls onViewClicked once; all five buttons share that handler, which tells
    // them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_play, "method 'onViewClicked'");
    view2131297804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtliuyan, "method 'onViewClicked'");
    view2131297784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioliuyan, "method 'onViewClicked'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoliuyan, "method 'onViewClicked'");
    view2131297808 = view;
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
    LeaveWordActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.videoView = null;
    target.audioView = null;
    target.videoImage = null;
    target.txtRead = null;
    target.audioRead = null;
    target.videoRead = null;
    target.timeTxt = null;

    // Listeners are removed because each one captured the activity, and the held views would
    // otherwise keep pointing back at it.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;
    view2131297804.setOnClickListener(null);
    view2131297804 = null;
    view2131297784.setOnClickListener(null);
    view2131297784 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
  }
}
