/*
 * Shows the signed-in user's profile screen. The fragment asks its presenter for user data when it
 * resumes or becomes visible again, and initUserInfoSuc then writes the name, a two-decimal
 * balance, the avatar and the face-enrolment label into the bound views, and picks which merchant
 * entries show from the isShop code. Every bound tap goes to onViewClicked, which opens the
 * matching screen; the face-enrolment row first runs a camera and storage permission check through
 * EasyPermissions. Avatar changes arrive as Ebavatar events on the main thread, so the fragment
 * registers with EventBus in init and unregisters in onDestroy.
 */
package com.melbelia.adservice.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.cart.ActivityCart;
import com.melbelia.adservice.activity.home.MessageCenterActivity;
import com.melbelia.adservice.activity.mine.mvp.presenter.MinePresenter;
import com.melbelia.adservice.activity.mine.mvp.view.MineViewInter;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.bean.eb.Ebavatar;
import com.melbelia.adservice.widget.InterceptLLinearLayout;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.activity.MBaseFragment;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.HintDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MineFragment extends MBaseFragment<MinePresenter, MineFragment> implements MineViewInter, EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_PERMISSION_2 = 10002;

    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    @BindView(R.id.iv_message)
    ImageView mIvMessage;
    @BindView(R.id.image_mine_photo)
    CircleImageView mImageMinePhoto;
    @BindView(R.id.tv_mine_name)
    TextView mTvMineName;
    @BindView(R.id.tv_face_recognition)
    TextView mTvFaceRecognition;
    @BindView(R.id.tv_member_management)
    TextView mTvMemberManagement;
    @BindView(R.id.tv_equipment_management)
    TextView mTvEquipmentManagement;
    @BindView(R.id.tv_wallet_balance)
    TextView mTvWalletBalance;
    @BindView(R.id.ll_mine_wallet)
    InterceptLLinearLayout mRlMineWallet;
    @BindView(R.id.tv_mine_order_f)
    TextView mTvMineIndent;
    @BindView(R.id.tv_Billboard_management)
    TextView mTvBillboardManagement;
    @BindView(R.id.tv_mine_discount_coupon)
    TextView mTvMineDiscountCoupon;
    @BindView(R.id.tv_mine_favorite)
    TextView mTvMineFavorite;
    @BindView(R.id.tv_to_merchant)
    TextView mTvToMerchant;

    @BindView(R.id.tv_merchantInfo_manage)
    TextView tvMerchantInfoManage;
    @BindView(R.id.tv_myCoupons_merchant)
    TextView tvMyCouponsMerchant;

    @BindView(R.id.iv_notify_dot_red)
    ImageView ivNotifyDotRed;
    @BindView(R.id.rl_mine_face_recognition)
    RelativeLayout rlMineFaceRecognition;
    /**
     * Label shown only when the isShop code is 2; initUserInfoSuc hides it for codes 0, 1 and 3.
     */
    @BindView(R.id.check)
    TextView check;

    /**
     * Last user record applied by initUserInfoSuc, read later by click handling; it stays null
     * until the first record arrives, which the face-enrolment tap checks for.
     */
    private UserInfoBean.ObjectBean mObjectBean;
    /**
     * Chooses what a tap on the become-merchant entry does: true opens the application screen,
     * false shows the under-review toast. It starts true, so a tap before any user record arrives
     * opens the application screen; initUserInfoSuc sets it true for codes 0 and 3 and false for 1
     * and 2.
     */
    private boolean isShop = true;

    @Override
    public void onResume() {
        super.onResume();
        // Both presenter requests run on every resume, and the red-dot view goes to initUserInfos
        // as an argument.
        presenter.initUserInfo();
        presenter.initUserInfos(ivNotifyDotRed);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not pass through onResume, so becoming visible again
        // re-runs only the initUserInfos request, not initUserInfo.
        if (!hidden) {
            presenter.initUserInfos(ivNotifyDotRed);
        }
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy; without this registration onMessageEventComm
        // would never receive Ebavatar events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    /**
     * Runs on the main thread because it writes into mImageMinePhoto; it replaces the avatar with
     * the event's uri and, unlike initUserInfoSuc, sets no placeholder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventComm(Ebavatar response) {
        LogUtil.i("uri response.getAvatar()  22" + response.uri);
        Glide.with(getContentView().getContext()).
                load(response.uri).into(mImageMinePhoto);
    }

    @Override
    public void onDestroy() {
        // Unregistering before the superclass teardown stops EventBus from keeping this fragment
        // and delivering events to a destroyed view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected MinePresenter getPresenter() {
        return new MinePresenter(mContext);
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void initUserInfoSuc(UserInfoBean.ObjectBean mObjectBean) {
        this.mObjectBean = mObjectBean;
        mTvMineName.setText(mObjectBean.getNickname());
        // Rounds the balance half-up to two places and puts it after the fixed balance label, so
        // 3.5 shows as 3.50 and 7 shows as 7.00.
        mTvWalletBalance.setText("余额：" + new BigDecimal(mObjectBean.getBalance()).setScale(2, RoundingMode.HALF_UP).toString());

        RequestOptions options = new RequestOptions();
        // The default image shows in the avatar view until the avatar load completes.
        options.placeholder(getResources().getDrawable(R.drawable.default_image));

        // requireNonNull throws if the fragment is no longer attached to an activity when this
        // record is applied.
        Glide.with(Objects.requireNonNull(getActivity())).load(mObjectBean.getAvatar()).apply(options).into(mImageMinePhoto);


        if (mObjectBean.getIsShop() == 0) {
            mTvToMerchant.setVisibility(View.VISIBLE);
            tvMerchantInfoManage.setVisibility(View.GONE);
            tvMyCouponsMerchant.setVisibility(View.GONE);
            check.setVisibility(View.GONE);
            isShop = true;
        } else if (mObjectBean.getIsShop() == 1) {
            mTvToMerchant.setVisibility(View.GONE);
            tvMerchantInfoManage.setVisibility(View.VISIBLE);
            tvMyCouponsMerchant.setVisibility(View.VISIBLE);
            check.setVisibility(View.GONE);
            isShop = false;
        } else if (mObjectBean.getIsShop() == 2) {
            mTvToMerchant.setVisibility(View.VISIBLE);
            tvMerchantInfoManage.setVisibility(View.GONE);
            tvMyCouponsMerchant.setVisibility(View.GONE);

            check.setVisibility(View.VISIBLE);

            isShop = false;
        } else if (mObjectBean.getIsShop() == 3) {
            mTvToMerchant.setVisibility(View.VISIBLE);
            tvMerchantInfoManage.setVisibility(View.GONE);
            tvMyCouponsMerchant.setVisibility(View.GONE);

            check.setVisibility(View.GONE);
            isShop = true;
            // The flag is read with a default of false and cleared before the dialog opens. The
            // rejection notice with mObjectBean.reason therefore appears once each time the flag
            // is set true, not on every resume.
            if (Hawk.get("apply_to_shop_result_show", false)) {
                Hawk.put("apply_to_shop_result_show", false);
                HintDialog hintDialog = new HintDialog(getActivity(), "",
                        "您的商家申请已被拒绝，原因是：" + mObjectBean.reason, new String[]{"确认"});
                hintDialog.show();
            }
        }

        // Any non-zero isFaces counts as enrolled; only 0 shows the not-enrolled text, and only 0
        // lets a tap on the face row start the permission check.
        if (mObjectBean.getIsFaces() == 0) {
            mTvFaceRecognition.setText("未录入");
        } else {
            mTvFaceRecognition.setText("已录入");
        }
    }

    @OnClick({R.id.iv_setting, R.id.iv_message, R.id.tv_mine_name, R.id.tv_member_management, R.id.tv_equipment_management,
            R.id.tv_wallet_balance, R.id.ll_mine_wallet, R.id.tv_mine_order_f, R.id.tv_Billboard_management
            , R.id.tv_mine_discount_coupon, R.id.tv_mine_favorite, R.id.tv_to_merchant, R.id.tv_merchantInfo_manage,
            R.id.tv_myCoupons_merchant, R.id.image_mine_photo, R.id.rl_mine_face_recognition, R.id.iv, R.id.tv_mine_shop_car})
    public void onViewClicked(View view) {
        // Every id in the @OnClick list is routed here; R.id.iv and the photo share the
        // personal-info case.
        switch (view.getId()) {
            case R.id.iv:
            case R.id.image_mine_photo:
                PersonalInfoActivity.open(mContext);
                break;
            case R.id.iv_setting:
                SettingActivity.open(mContext);
                break;
            case R.id.iv_message:
                MessageCenterActivity.open(mContext);
                // Opening the message centre hides the red dot at once, without waiting for the
                // next initUserInfos refresh.
                ivNotifyDotRed.setVisibility(View.GONE);
                break;
            case R.id.tv_mine_shop_car:
                ActivityCart.launch(getActivity());
                break;
            case R.id.tv_mine_order_f:
                MyOrderActivity.open(mContext);
                break;
            case R.id.ll_mine_wallet:
                MyWalletActivity.open(mContext);
                break;
            case R.id.tv_Billboard_management:
                BillboardManagetActivity.open(mContext);
                break;
            case R.id.tv_mine_discount_coupon:
                MyCouponsActivity.open(mContext);
                break;
            case R.id.rl_mine_face_recognition:
                // Does nothing until a user record has arrived, and nothing once faces are
                // enrolled.
                if (mObjectBean != null) {
                    if (mObjectBean.getIsFaces() == 0) {
                        onPermission();
                    }
                }
                break;
            case R.id.tv_member_management:
                MemberManagemenActivity.open(mContext);
                break;
            case R.id.tv_equipment_management:
                AuthEquipmentManageActivity.open(mContext);
                break;
            case R.id.tv_mine_favorite:
                MyCollectionActivity.open(mContext);
                break;
            case R.id.tv_to_merchant:
                // isShop false means code 1 or 2; code 1 hides this entry, so the toast is reached
                // from code 2.
                if (isShop) {
                    BecomeMerchantActivity.open(mContext);
                } else {
                    showToast("您的商家申请正在审核中");
                }
                break;
            case R.id.tv_merchantInfo_manage:
                BusinessInfoActivity.open(mContext);
                break;
            case R.id.tv_myCoupons_merchant:
                MyCouponsMerchantActivity.open(mContext);
                break;
        }
    }

    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    public void onPermission() {
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            FaceRecognitionActivity.open(mContext);
        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    REQUEST_CODE_PERMISSION_2, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // onPermission (@AfterPermissionGranted) opens the screen once all are granted.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only permanently denied permissions lead to the settings dialog, because the system no
        // longer prompts for those; after an ordinary denial, tapping the row asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("申请获取相关权限")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
