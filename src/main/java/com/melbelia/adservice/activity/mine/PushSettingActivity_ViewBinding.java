/*
 * Binds PushSettingActivity's seven view fields from a root view and sends clicks on six of them,
 * the two switches and the four rows, to the activity's onViewClicked. Each clickable view is
 * found once, cast to its field type, kept in a private field and given a debouncing listener. The
 * time label is bound but gets no listener. unbind clears the activity's fields, then detaches
 * each kept listener, and throws if the target was already cleared.
 */
package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.suke.widget.SwitchButton;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  /**
   * Private references to the clickable views; unbind needs them after the matching activity
   * fields are nulled.
   */
  private View sbtnAcceptnotificationClickView;

  private View rlAcceptNoticeClickView;

  private View sbtnAcceptpicClickView;

  private View rlAcceptPictureClickView;

  private View llAcceptanceNotificationClickView;

  private View rlNoticePeriodClickView;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // The decor view is the root, so ids anywhere in the window's content resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    // The switches also get click listeners because the activity's @OnClick lists their ids.
    // findRequiredView throws with this description if the id is missing under source.
    view = Utils.findRequiredView(source, R.id.sbtn_acceptnotification, "field 'sbtnAcceptnotification' and method 'onViewClicked'");
    target.sbtnAcceptnotification = Utils.castView(view, R.id.sbtn_acceptnotification, "field 'sbtnAcceptnotification'", SwitchButton.class);
    sbtnAcceptnotificationClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks and passes each accepted click to
    // doClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_AcceptNotice, "field 'rlAcceptNotice' and method 'onViewClicked'");
    target.rlAcceptNotice = Utils.castView(view, R.id.rl_AcceptNotice, "field 'rlAcceptNotice'", RelativeLayout.class);
    rlAcceptNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_acceptpic, "field 'sbtnAcceptpic' and method 'onViewClicked'");
    target.sbtnAcceptpic = Utils.castView(view, R.id.sbtn_acceptpic, "field 'sbtnAcceptpic'", SwitchButton.class);
    sbtnAcceptpicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_AcceptPicture, "field 'rlAcceptPicture' and method 'onViewClicked'");
    target.rlAcceptPicture = Utils.castView(view, R.id.rl_AcceptPicture, "field 'rlAcceptPicture'", RelativeLayout.class);
    rlAcceptPictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notification container is cast to LinearLayout to match its field. A different view type
    // at this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.ll_Acceptance_notification, "field 'llAcceptanceNotification' and method 'onViewClicked'");
    target.llAcceptanceNotification = Utils.castView(view, R.id.ll_Acceptance_notification, "field 'llAcceptanceNotification'", LinearLayout.class);
    llAcceptanceNotificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_NoticePeriod, "field 'rlNoticePeriod' and method 'onViewClicked'");
    target.rlNoticePeriod = Utils.castView(view, R.id.rl_NoticePeriod, "field 'rlNoticePeriod'", RelativeLayout.class);
    rlNoticePeriodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label has no listener, so it needs no kept click view, and the only cleanup it gets is
    // having its field nulled.
    target.tvNoticeAcceptanceTime = Utils.findRequiredViewAsType(source, R.id.tv_notice_acceptance_time, "field 'tvNoticeAcceptanceTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbtnAcceptnotification = null;
    target.rlAcceptNotice = null;
    target.sbtnAcceptpic = null;
    target.rlAcceptPicture = null;
    target.llAcceptanceNotification = null;
    target.rlNoticePeriod = null;
    target.tvNoticeAcceptanceTime = null;

    // The activity fields are already null at this point, so listeners are removed through the
    // kept references instead.
    sbtnAcceptnotificationClickView.setOnClickListener(null);
    sbtnAcceptnotificationClickView = null;
    rlAcceptNoticeClickView.setOnClickListener(null);
    rlAcceptNoticeClickView = null;
    sbtnAcceptpicClickView.setOnClickListener(null);
    sbtnAcceptpicClickView = null;
    rlAcceptPictureClickView.setOnClickListener(null);
    rlAcceptPictureClickView = null;
    llAcceptanceNotificationClickView.setOnClickListener(null);
    llAcceptanceNotificationClickView = null;
    rlNoticePeriodClickView.setOnClickListener(null);
    rlNoticePeriodClickView = null;
  }
}
