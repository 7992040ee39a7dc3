/*
 * Binds the fragment's view fields and click handling. The constructor looks up each required view
 * by id and stores it in the matching field of the fragment. It then routes taps on three views to
 * onViewClicked through debounced click listeners. unbind reverses all of this and may run only
 * once.
 */
package com.melbelia.adservice.activity.mine.fragment;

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

public class LeaveWordFragment_ViewBinding implements Unbinder {
  private LeaveWordFragment target;

  /**
   * These three fields keep the clicked views so that unbind can remove their listeners
   * afterwards.
   */
  private View view2131296336;

  private View view2131296455;

  private View view2131296464;

  @UiThread
  public LeaveWordFragment_ViewBinding(final LeaveWordFragment target, View source) {
    this.target = target;

    View view;
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audioView, "field 'audioView'", LinearLayout.class);
    target.txtView = Utils.findRequiredViewAsType(source, R.id.txtView, "field 'txtView'", LinearLayout.class);
    target.editTxt = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editTxt'", EditText.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipView'", TextView.class);
    target.timeView = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeView'", TextView.class);
    // audio_start is both a bound field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.audio_start, "field 'audioImageView' and method 'onViewClicked'");
    target.audioImageView = Utils.castView(view, R.id.audio_start, "field 'audioImageView'", ImageView.class);
    view2131296336 = view;
    // Each listener captures target, so the view keeps a reference to the fragment until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    view2131296464 = view;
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
    LeaveWordFragment target = this.target;
    // A second call finds target already null and throws, so bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioView = null;
    target.txtView = null;
    target.editTxt = null;
    target.tipView = null;
    target.timeView = null;
    target.audioImageView = null;

    // Removing the listeners drops their captured references to the fragment.
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
