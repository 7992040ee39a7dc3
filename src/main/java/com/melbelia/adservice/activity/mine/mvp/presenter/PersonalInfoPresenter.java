/*
 * Lets the user edit profile fields one at a time. Each modify method opens a picker, dialog or
 * screen, updates the shown text, and passes a single key and value to modifySuccess, which sends
 * it to the edit-user endpoint. After each successful edit, getUserInfo reloads the profile, posts
 * the avatar on EventBus and hands the result to the view. The avatar takes its own path:
 * savePhoto uploads the cropped image first, then saves the returned name joined to
 * HttpHelper.imageUrl. The shown text changes before the server answers, so a failed edit leaves
 * the new text on screen.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.ModifyNameActivity;
import com.melbelia.adservice.activity.mine.PersonalInfoActivity;
import com.melbelia.adservice.activity.mine.mvp.model.PersonalInfoModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.UserInfoBean;
import com.melbelia.adservice.bean.eb.Ebavatar;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.utils.PictureUtils;
import com.melbelia.adservice.widget.mine.SexTypeDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.utils.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoActivity, PersonalInfoModelImp> {

    /**
     * One picker is kept for the presenter's lifetime, and modifyRegion re-initialises it with the
     * activity and a fresh default config on each call.
     */
    private CityPickerView mPicker=new CityPickerView();

    public PersonalInfoPresenter(MBaseActivity activity) {
        super(activity);
    }


    @Override
    protected PersonalInfoModelImp getModel() {
        return new PersonalInfoModelImp();
    }

    /**
     * The annotation uses request code 4096, the same code passed to the request below, so
     * EasyPermissions can call this method again once the permission is granted.
     */
    @AfterPermissionGranted(4096)
    public void modifyPhoto(){
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE}; // 打开相册就需要赋予权限
        // If the permission is already held, the album opens at once; otherwise this call only
        // makes the request.
        if (EasyPermissions.hasPermissions(activity, perms))
        {
            PictureUtils.openAluamOneRectangle(activity,8);

        }
        else
        {


            EasyPermissions.requestPermissions(activity, "需要权限才能使用以下功能",
                    4096, perms);
        }
    }

    public void modifyName(){
        Bundle bundle=new Bundle();
        bundle.putString("0x0000021","修改名称");
         activity.startForResult(bundle,5,ModifyNameActivity.class);
    }

    public void  modifySex(final TextView tvPersonalSex) {
        SexTypeDialog sexTypeDialog = new SexTypeDialog(activity);
        // The first option shows 男 and sends sex 1, the second shows 女 and sends sex 0; the string
        // each callback receives is ignored.
        sexTypeDialog.setOnClickItem(new SexTypeDialog.onClickItem() {
            @Override
            public void onOneClick(String s) {
                tvPersonalSex.setText("男");
                modifySuccess("sex", String.valueOf(1));
            }

            @Override
            public void onTwoClick(String s) {
                tvPersonalSex.setText("女");
                modifySuccess("sex", String.valueOf(0));
            }
        });
        sexTypeDialog.show();
    }

    public void modifyBir(final TextView tvPersonalBir) {
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For example, 5 March 1990 becomes "1990-03-05", which is both shown and sent as
                // birthTime.
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                String dateString = simpleDateFormat.format(date);
                tvPersonalBir.setText(dateString);

                modifySuccess("birthTime", dateString);
            }
        }).setCancelColor(activity.getResources().getColor(R.color.text_999999)).setSubmitColor(activity.getResources().getColor(R.color.text_333333))
                .setSubCalSize(14).setTitleBgColor(activity.getResources().getColor(R.color.white))
                .isDialog(true)
                .build();

        // Puts the dialog window at the bottom of the screen; this relies on the dialog mode set
        // by isDialog(true) above.
        pvTime.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        pvTime.show();
    }

    public void modifyRegion(final TextView tvPersonalRegion) {
        mPicker.init(activity);
        //添加默认的配置，不需要自己定义
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                // Names are joined with no separator and null levels are skipped, so province A,
                // city B and no district give "AB", which is shown and sent as areaName.
                StringBuffer sb = new StringBuffer();
                if (province!=null) {
                    sb.append(province.getName());
                }
                if (city != null ) {
                    sb.append(city.getName());
                }
                if (district != null ) {
                    sb.append(district.getName());
                }
                tvPersonalRegion.setText(sb);
                String area = sb.toString();
                modifySuccess("areaName",area);

            }

            // Cancelling leaves the text unchanged and sends no request.
            @Override
            public void onCancel() {

            }
        });
        mPicker.showCityPicker();
    }



    public void savePhoto(final CircleImageView civPersonalPhoto, Intent data){
        // Uses the cropped path of the first selected picture, so the result must hold at least
        // one item.
        final String path = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
        File file = new File(path);

        UploadHelper.getInstance("avatar").upload(file).enqueue(
                new CallBack<String>() {
                    @Override
                    public void success(final String response) {

                        // The local file, not the uploaded copy, is shown as soon as the upload
                        // succeeds.
                        Glide.with(activity).load(path).into(civPersonalPhoto);

                        // The profile update with the uploaded address runs 5000 ms later on the
                        // avatar view, so the reload and the avatar event come after that delay.
                        civPersonalPhoto.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                modifySuccess("avatar", HttpHelper.imageUrl+response);
                            }
                        },5000);


                    }
                    @Override
                    public void fail(String code, String msg) {

                        activity.showToast(msg);
                    }
                }
        );

    }


    /**
     * Loading is shown before the call and dismissed on both outcomes. On success the profile is
     * reloaded before the toast; on failure the message and the network error view appear.
     */
    public void modifySuccess(String key, String value) {
        Map<String,Object> map=new HashMap<>();
        map.put(key, value);

        activity.showLoading();
        ApiHelper.MINE_API.editUserInfo(map).enqueue(new CallBack<UserInfoBean.ObjectBean>() {
            @Override
            public void success(UserInfoBean.ObjectBean response) {
                getUserInfo();
                activity.dismissLoading();
                activity.showToast("修改成功");
            }

            @Override
            public void fail(String code, String msg) {
                activity.showToast(msg);
                activity.showNetworkErrorView();
                activity.dismissLoading();
            }
        });
    }

    /**
     * No loading state is shown here. The avatar event is posted before the view gets the whole
     * profile, and a failure passes code and message to the view.
     */
    public void getUserInfo(){
        ApiHelper.MINE_API.getUserInfo()
                .enqueue(new CallBack<UserInfoBean.ObjectBean>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void success(UserInfoBean.ObjectBean response) {
                        LogUtil.i("uri response.getAvatar()"+response.getAvatar());
                        EventBus.getDefault().post(new Ebavatar(response.getAvatar()));
                        getView().getUserInfoSuc(response);
                    }
                    @Override
                    public void fail(String code, String msg) throws JSONException {

                        getView().showErrorMsg(code,msg);
                    }
                });
    }

}
