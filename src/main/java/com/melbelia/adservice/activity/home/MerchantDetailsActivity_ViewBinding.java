/*
 * Connects MerchantDetailsActivity to its layout. The constructor looks up each required view in
 * the source view and casts it into the matching activity field. For seven of these views it also
 * attaches a debouncing click listener that forwards to onViewClicked. The one-argument
 * constructor uses the window's decor view as the source. unbind reverses all of this once,
 * nulling the activity's fields, detaching the stored listeners and releasing the target; a second
 * call throws IllegalStateException.
 */
package com.melbelia.adservice.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.RatingBar;
import com.norsarix.simgalibrary.widget.BGButton;
import com.youth.banner.Banner;

public class MerchantDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here marks the bindings as already cleared.
   */
  private MerchantDetailsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, including back, share
   * and comment, which have no field on the activity.
   */
  private View mCollectView;
  private View mAddressView;
  private View mPhoneView;
  private View mViewMoreView;
  private View mBackView;
  private View mShareView;
  private View mCommentView;


  @UiThread
  public MerchantDetailsActivity_ViewBinding(MerchantDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailsActivity_ViewBinding(final MerchantDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and this message string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    mCollectView = view;
    // DebouncingOnClickListener drops taps that arrive right after another, so a rapid double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'mTvMerchantName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    mAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mRbScore'", RatingBar.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mTvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tv_business_hours, "field 'mTvBusinessHours'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
    target.mTvPhone = Utils.castView(view, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    mPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCoupon = Utils.findRequiredViewAsType(source, R.id.lv_coupon, "field 'mRvCoupon'", RecyclerView.class);
    target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'mRvComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_more, "field 'mTvViewMore' and method 'onViewClicked'");
    target.mTvViewMore = Utils.castView(view, R.id.tv_view_more, "field 'mTvViewMore'", BGButton.class);
    mViewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvJuLi = Utils.findRequiredViewAsType(source, R.id.tv_ju_li, "field 'mTvJuLi'", TextView.class);
    // Back, share and comment are bound only for clicks, and their views are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onViewClicked'");
    mCommentView = view;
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
    MerchantDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any repeated unbind hit the exception above.
    this.target = null;

    target.mIvCollect = null;
    target.mBanner = null;
    target.mTvMerchantName = null;
    target.mTvPrice = null;
    target.mTvAddress = null;
    target.mRbScore = null;
    target.mTvScore = null;
    target.mTvBusinessHours = null;
    target.mTvPhone = null;
    target.mRvCoupon = null;
    target.mTvCommentNum = null;
    target.mRvComment = null;
    target.mTvViewMore = null;
    target.mTvJuLi = null;

    // Removing the listeners drops the views' references to the activity held through the click
    // callbacks.
    mCollectView.setOnClickListener(null);
    mCollectView = null;
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    mPhoneView.setOnClickListener(null);
    mPhoneView = null;
    mViewMoreView.setOnClickListener(null);
    mViewMoreView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
    mCommentView.setOnClickListener(null);
    mCommentView = null;
  }
}
