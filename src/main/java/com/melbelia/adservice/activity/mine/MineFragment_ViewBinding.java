/*
 * Connects MineFragment to its layout. The constructor looks up each required view under source
 * and stores it in the fragment's matching field; for clickable views it also installs a debounced
 * listener that forwards to onViewClicked. It keeps its own reference to every view that got a
 * listener, so unbind can later detach those listeners after nulling the fragment's fields and its
 * own target. Three views (tv_face_recognition, iv_notify_dot_red, check) are only assigned and
 * get no listener, while iv and tv_mine_shop_car get a listener but no fragment field. The binding
 * is single-use: a second unbind throws.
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
import com.melbelia.adservice.widget.InterceptLLinearLayout;
import com.norsarix.simgalibrary.utils.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind nulls it first, and that null is also how a repeat
   * unbind is detected.
   */
  private MineFragment target;

  /**
   * Each View field like this one holds a view that got a click listener; it is kept only so
   * unbind can remove that listener and drop the reference.
   */
  private View ivSettingView;

  private View ivMessageView;

  private View imageMinePhotoView;

  private View tvMineNameView;

  private View tvMemberManagementView;

  private View tvEquipmentManagementView;

  private View tvWalletBalanceView;

  private View llMineWalletView;

  private View tvMineOrderView;

  private View tvBillboardManagementView;

  private View tvMineDiscountCouponView;

  private View tvMineFavoriteView;

  private View tvToMerchantView;

  private View tvMerchantInfoManageView;

  private View tvMyCouponsMerchantView;

  private View rlMineFaceRecognitionView;

  private View ivView;

  private View tvMineShopCarView;

  /**
   * Must run on the UI thread, since it reads the view tree and sets listeners. source is the
   * inflated root the ids are looked up under. A missing id makes findRequiredView throw with the
   * quoted field and method names in the message, so a layout lacking any of these ids fails here
   * rather than later through a null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the same view needs both a field and a
    // listener; the plain View is kept for unbind, and the cast result goes to the fragment field.
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    ivSettingView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already accepted,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_mine_photo, "field 'mImageMinePhoto' and method 'onViewClicked'");
    target.mImageMinePhoto = Utils.castView(view, R.id.image_mine_photo, "field 'mImageMinePhoto'", CircleImageView.class);
    imageMinePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_name, "field 'mTvMineName' and method 'onViewClicked'");
    target.mTvMineName = Utils.castView(view, R.id.tv_mine_name, "field 'mTvMineName'", TextView.class);
    tvMineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and keeps
    // no reference here, because there is no listener to remove later.
    target.mTvFaceRecognition = Utils.findRequiredViewAsType(source, R.id.tv_face_recognition, "field 'mTvFaceRecognition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_management, "field 'mTvMemberManagement' and method 'onViewClicked'");
    target.mTvMemberManagement = Utils.castView(view, R.id.tv_member_management, "field 'mTvMemberManagement'", TextView.class);
    tvMemberManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_management, "field 'mTvEquipmentManagement' and method 'onViewClicked'");
    target.mTvEquipmentManagement = Utils.castView(view, R.id.tv_equipment_management, "field 'mTvEquipmentManagement'", TextView.class);
    tvEquipmentManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet_balance, "field 'mTvWalletBalance' and method 'onViewClicked'");
    target.mTvWalletBalance = Utils.castView(view, R.id.tv_wallet_balance, "field 'mTvWalletBalance'", TextView.class);
    tvWalletBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet row is cast to InterceptLLinearLayout; if the layout had another type at
    // ll_mine_wallet, castView would throw with the field name in the message.
    view = Utils.findRequiredView(source, R.id.ll_mine_wallet, "field 'mRlMineWallet' and method 'onViewClicked'");
    target.mRlMineWallet = Utils.castView(view, R.id.ll_mine_wallet, "field 'mRlMineWallet'", InterceptLLinearLayout.class);
    llMineWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order_f, "field 'mTvMineIndent' and method 'onViewClicked'");
    target.mTvMineIndent = Utils.castView(view, R.id.tv_mine_order_f, "field 'mTvMineIndent'", TextView.class);
    tvMineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Billboard_management, "field 'mTvBillboardManagement' and method 'onViewClicked'");
    target.mTvBillboardManagement = Utils.castView(view, R.id.tv_Billboard_management, "field 'mTvBillboardManagement'", TextView.class);
    tvBillboardManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_discount_coupon, "field 'mTvMineDiscountCoupon' and method 'onViewClicked'");
    target.mTvMineDiscountCoupon = Utils.castView(view, R.id.tv_mine_discount_coupon, "field 'mTvMineDiscountCoupon'", TextView.class);
    tvMineDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_favorite, "field 'mTvMineFavorite' and method 'onViewClicked'");
    target.mTvMineFavorite = Utils.castView(view, R.id.tv_mine_favorite, "field 'mTvMineFavorite'", TextView.class);
    tvMineFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_merchant, "field 'mTvToMerchant' and method 'onViewClicked'");
    target.mTvToMerchant = Utils.castView(view, R.id.tv_to_merchant, "field 'mTvToMerchant'", TextView.class);
    tvToMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchantInfo_manage, "field 'tvMerchantInfoManage' and method 'onViewClicked'");
    target.tvMerchantInfoManage = Utils.castView(view, R.id.tv_merchantInfo_manage, "field 'tvMerchantInfoManage'", TextView.class);
    tvMerchantInfoManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myCoupons_merchant, "field 'tvMyCouponsMerchant' and method 'onViewClicked'");
    target.tvMyCouponsMerchant = Utils.castView(view, R.id.tv_myCoupons_merchant, "field 'tvMyCouponsMerchant'", TextView.class);
    tvMyCouponsMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The red dot gets no listener; the fragment passes it to its presenter and hides it when the
    // message icon is tapped.
    target.ivNotifyDotRed = Utils.findRequiredViewAsType(source, R.id.iv_notify_dot_red, "field 'ivNotifyDotRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_face_recognition, "field 'rlMineFaceRecognition' and method 'onViewClicked'");
    target.rlMineFaceRecognition = Utils.castView(view, R.id.rl_mine_face_recognition, "field 'rlMineFaceRecognition'", RelativeLayout.class);
    rlMineFaceRecognitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fragment only changes the visibility of check, so it needs no listener.
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", TextView.class);
    // iv has no fragment field, only a listener, so the description names the method alone; in
    // onViewClicked it shares the photo's case.
    view = Utils.findRequiredView(source, R.id.iv, "method 'onViewClicked'");
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The shop car entry is also listener-only; onViewClicked sends its taps to ActivityCart.
    view = Utils.findRequiredView(source, R.id.tv_mine_shop_car, "method 'onViewClicked'");
    tvMineShopCarView = view;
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
    MineFragment target = this.target;
    // A null target means unbind already ran; the exception makes a double unbind visible instead
    // of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the rest, a failure part-way through still leaves the
    // binding marked as cleared.
    this.target = null;

    // Dropping the fragment's references to the views lets the view tree be freed even while the
    // fragment object lives on.
    target.mIvSetting = null;
    target.mIvMessage = null;
    target.mImageMinePhoto = null;
    target.mTvMineName = null;
    target.mTvFaceRecognition = null;
    target.mTvMemberManagement = null;
    target.mTvEquipmentManagement = null;
    target.mTvWalletBalance = null;
    target.mRlMineWallet = null;
    target.mTvMineIndent = null;
    target.mTvBillboardManagement = null;
    target.mTvMineDiscountCoupon = null;
    target.mTvMineFavorite = null;
    target.mTvToMerchant = null;
    target.tvMerchantInfoManage = null;
    target.tvMyCouponsMerchant = null;
    target.ivNotifyDotRed = null;
    target.rlMineFaceRecognition = null;
    target.check = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, and nulling the field releases the view from this binding.
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    imageMinePhotoView.setOnClickListener(null);
    imageMinePhotoView = null;
    tvMineNameView.setOnClickListener(null);
    tvMineNameView = null;
    tvMemberManagementView.setOnClickListener(null);
    tvMemberManagementView = null;
    tvEquipmentManagementView.setOnClickListener(null);
    tvEquipmentManagementView = null;
    tvWalletBalanceView.setOnClickListener(null);
    tvWalletBalanceView = null;
    llMineWalletView.setOnClickListener(null);
    llMineWalletView = null;
    tvMineOrderView.setOnClickListener(null);
    tvMineOrderView = null;
    tvBillboardManagementView.setOnClickListener(null);
    tvBillboardManagementView = null;
    tvMineDiscountCouponView.setOnClickListener(null);
    tvMineDiscountCouponView = null;
    tvMineFavoriteView.setOnClickListener(null);
    tvMineFavoriteView = null;
    tvToMerchantView.setOnClickListener(null);
    tvToMerchantView = null;
    tvMerchantInfoManageView.setOnClickListener(null);
    tvMerchantInfoManageView = null;
    tvMyCouponsMerchantView.setOnClickListener(null);
    tvMyCouponsMerchantView = null;
    rlMineFaceRecognitionView.setOnClickListener(null);
    rlMineFaceRecognitionView = null;
    // iv and the shop car view get the same listener removal, though they had no fragment field to
    // clear.
    ivView.setOnClickListener(null);
    ivView = null;
    tvMineShopCarView.setOnClickListener(null);
    tvMineShopCarView = null;
  }
}
