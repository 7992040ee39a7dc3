package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.PersonalInfoPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.PersonalInfoViewInter;
import com.melbelia.adservice.bean.UserInfoBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.CircleImageView;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息: avatar, nickname, sex, birthday and region, each edited on its own row.
 */
public class PersonalInfoActivity extends MBaseActivity<PersonalInfoPresenter, PersonalInfoActivity> implements PersonalInfoViewInter {

    CircleImageView civPersonalPhoto;
    RelativeLayout rlPersonalPhoto;
    TextView tvPersonalName;
    RelativeLayout rlPersonalName;
    TextView tvPersonalSex;
    RelativeLayout rlPersonalSex;
    TextView tvPersonalBir;
    RelativeLayout rlPersonalBir;
    TextView tvPersonalRegion;
    RelativeLayout rlPersonalRegion;

    @Override
    protected PersonalInfoPresenter getPresenter() {
        return new PersonalInfoPresenter(this);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("个人信息");
        presenter.getUserInfo();
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity activity) {
        activity.startActivity(null, PersonalInfoActivity.class);
    }

    @OnClick({R.id.rl_personal_photo, R.id.rl_personal_name, R.id.rl_personal_sex, R.id.rl_personal_bir, R.id.rl_personal_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_personal_photo:
                presenter.modifyPhoto();
                break;
            case R.id.rl_personal_name:
                presenter.modifyName();
                break;
            case R.id.rl_personal_sex:
                presenter.modifySex(tvPersonalSex);
                break;
            case R.id.rl_personal_bir:
                presenter.modifyBir(tvPersonalBir);
                break;
            case R.id.rl_personal_region:
                presenter.modifyRegion(tvPersonalRegion);
                break;
        }
    }

    @Override
    public void getUserInfoSuc(UserInfoBean.ObjectBean objectBean) {
        RequestOptions options = new RequestOptions();
        options.placeholder(getResources().getDrawable(R.drawable.default_image));
        Glide.with(this).load(objectBean.getAvatar()).apply(options).into(civPersonalPhoto);
        tvPersonalName.setText(objectBean.getNickname());
        // sex: 1 男, 0 女
        tvPersonalSex.setText(objectBean.getSex() == 1 ? "男" : "女");
        tvPersonalBir.setText(objectBean.getBirthTime());
        tvPersonalRegion.setText(objectBean.getAreaName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && resultCode == RESULT_OK) {
            presenter.savePhoto(civPersonalPhoto, data);
        } else if (requestCode == 5 && resultCode == 4 && data != null) {
            presenter.modifySuccess("nickname", data.getStringExtra("0x0000020"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The album request and its @AfterPermissionGranted method live in the presenter.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, presenter);
    }
}
