/*
 * Binds NearAdBoardActivity's annotated fields to views found under a root view and sends clicks
 * on six of them to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * activity window's decor view as that root. Each clickable view is also kept in a field of its
 * own so that unbind can later remove its listener. unbind works once: it clears target, so a
 * second call throws IllegalStateException.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.recycleview.smartrefresh.layout.SmartRefreshLayout;
import com.norsarix.simgalibrary.widget.BGButton;

public class NearAdBoardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it; unbind's null check relies on this to
   * detect a repeated call.
   */
  private NearAdBoardActivity target;

  /**
   * Each of these six fields holds one clickable view so that unbind can detach its listener.
   */
  private View view7f090064;

  private View view7f090067;

  private View view7f090071;

  private View view7f090081;

  private View view7f090123;

  private View view7f0901f6;

  @UiThread
  public NearAdBoardActivity_ViewBinding(NearAdBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearAdBoardActivity_ViewBinding(final NearAdBoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent from
    // the layout, and castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'mIvScreen' and method 'onViewClicked'");
    target.mIvScreen = Utils.castView(view, R.id.iv_screen, "field 'mIvScreen'", ImageView.class);
    view7f090067 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every clickable view forwards to the
    // same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'mIvChoose' and method 'onViewClicked'");
    target.mIvChoose = Utils.castView(view, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    view7f090064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", BGButton.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_choose, "field 'mChChoose' and method 'onViewClicked'");
    target.mChChoose = Utils.castView(view, R.id.ch_choose, "field 'mChChoose'", CheckBox.class);
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read, never clicked, are found and cast in one call and get no stored
    // reference here.
    target.mTvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_chooseNum, "field 'mTvChooseNum'", TextView.class);
    target.mLlSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mLlSelect'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_near_ad_list, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_near_ad_buy, "field 'btnNearAdBuy' and method 'onViewClicked'");
    target.btnNearAdBuy = Utils.castView(view, R.id.btn_near_ad_buy, "field 'btnNearAdBuy'", BGButton.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshlayoutAd = Utils.findRequiredViewAsType(source, R.id.refreshlayout_ad, "field 'mRefreshlayoutAd'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_titleBar, "field 'rlTitleBar'", RelativeLayout.class);
    target.rlNearAdList = Utils.findRequiredViewAsType(source, R.id.rl_near_ad_list, "field 'rlNearAdList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearAdBoardActivity target = this.target;
    // Guards against a second call, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.mIvScreen = null;
    target.mIvChoose = null;
    target.mBtnCancel = null;
    target.mChChoose = null;
    target.mTvChooseNum = null;
    target.mLlSelect = null;
    target.mRv = null;
    target.ivBack = null;
    target.btnNearAdBuy = null;
    target.mRefreshlayoutAd = null;
    target.tvTitle = null;
    target.rlTitleBar = null;
    target.rlNearAdList = null;

    // Listeners are removed from the stored views before those references are released, so the
    // views stop calling into the activity.
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090064.setOnClickListener(null);
    view7f090064 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
  }
}
