/*
 * Collects a merchant application: name, phone, spending per person, opening hours, address and
 * three photos. Each photo tap clears focus from the text fields and asks the presenter to pick a
 * picture under its own request code. The picker's result returns through onActivityResult, which
 * turns the compressed file into a media-store content Uri and hands it to the presenter with that
 * same code. The presenter fills the address in onCreate and again when the address row is tapped,
 * and submit passes every field to it at once.
 */
package com.melbelia.adservice.activity.mine;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.mvp.presenter.BecomeMerchantPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.BecomeMerchantViewInter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class BecomeMerchantActivity extends MBaseActivity<BecomeMerchantPresenter, BecomeMerchantActivity> implements BecomeMerchantViewInter {


    @BindView(R.id.iv_submitid_postive)
    ImageView ivSubmitidPostive;
    @BindView(R.id.iv_submitid_oppostive)
    ImageView ivSubmitidOppostive;
    @BindView(R.id.iv_submit_businesslicense)
    ImageView ivSubmitBusinesslicense;
    @BindView(R.id.et_merchantname)
    EditText etMerchantname;
    @BindView(R.id.et_merchan_phone)
    EditText etMerchanPhone;
    @BindView(R.id.et_consumption_per_person)
    EditText etConsumptionPerPerson;
    @BindView(R.id.et_opening_hours)
    EditText etOpeningHours;
    @BindView(R.id.tv_merchant_address)
    TextView tvMerchantAddress;
    @BindView(R.id.btn_submit)
    BGButton btnSubmit;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.iv_identity_positive)
    ImageView ivIdentityPositive;
    @BindView(R.id.iv_identity_oppositive)
    ImageView ivIdentityOppositive;
    @BindView(R.id.bcmbusiness_bussiness_license)
    ImageView bcmbusinessBussinessLicense;

    @Override
    protected int getViewId() {
        return R.layout.activity_becomemerchant;
    }

    @Override
    protected BecomeMerchantPresenter getPresenter() {
        return new BecomeMerchantPresenter(this);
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
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle("成为商户");
    }

    @Override
    protected void initListener() {

    }

    /**
     * bundle为空  说明此类不需要传参
     *
     * @param mBaseActivity
     */
    public static void open(MBaseActivity mBaseActivity) {
        mBaseActivity.startActivity(null, BecomeMerchantActivity.class);
    }

    /**
     * bundle不为空，说明此类中传递了参数
     *
     * @param mBaseActivity
     * @param bundle
     */
    public static void open(MBaseActivity mBaseActivity, Bundle bundle) {
        mBaseActivity.startActivity(bundle, BecomeMerchantActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both address views are handed to the presenter once the screen is created. The same
        // TextView is passed again to selectAdress and submit.
        presenter.updateAddress(address,etAddressDetail);
    }

    // Picture request codes: 1 = ID front, 2 = ID back, 3 = business license
    @OnClick({R.id.iv_submitid_postive, R.id.iv_submitid_oppostive, R.id.iv_submit_businesslicense, R.id.btn_submit, R.id.tv_merchant_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_submitid_postive:
                // Focus is cleared from all five text fields before each picker launch. The number
                // given to selectPic comes back as requestCode in onActivityResult.
                presenter.clearFocus(etMerchantname,etMerchanPhone,etConsumptionPerPerson,etOpeningHours,etAddressDetail);
                presenter.selectPic(1);
                break;
            case R.id.iv_submitid_oppostive:
                presenter.clearFocus(etMerchantname,etMerchanPhone,etConsumptionPerPerson,etOpeningHours,etAddressDetail);
                presenter.selectPic(2);
                break;
            case R.id.iv_submit_businesslicense:
                presenter.clearFocus(etMerchantname,etMerchanPhone,etConsumptionPerPerson,etOpeningHours,etAddressDetail);
                presenter.selectPic(3);
                break;
            case R.id.btn_submit:
                // address is sent along with the five EditTexts, so the chosen address text and
                // the detail line are both part of the submission.
                presenter.submit(etMerchantname, etMerchanPhone, etConsumptionPerPerson, etOpeningHours,etAddressDetail, address);
                break;
            case R.id.tv_merchant_address:
                presenter.selectAdress(address);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes 1 to 3 are handled here. Any other request code passes through the switch
        // unchanged.
        switch (requestCode){
            case 1:
            case 2:
            case 3:
                // The selection is read before resultCode is checked. A null or empty list returns
                // early without touching any image view.
                List<LocalMedia> local = PictureSelector.obtainMultipleResult(data);
                if (local == null || local.size() <= 0) {
                    return;
                }else {
                    LogUtil.e("xxxx",local.get(0).getCompressPath());
                    // Only the first item is used. Its compressed path is converted by
                    // getImageContentUri, which returns null when the file does not exist.
                    Uri uri = getImageContentUri(this, new File(local.get(0).getCompressPath()));
                    switch (requestCode) {
                       case 1:
                           // The matching preview view is made visible, and setPic is called with
                           // the same code, only when the picker reported RESULT_OK.
                           if(resultCode==Activity.RESULT_OK){
                               ivIdentityPositive.setVisibility(View.VISIBLE);
                               presenter.setPic(ivIdentityPositive,1,uri);
                           }

                           break;
                       case 2:
                           if (resultCode==Activity.RESULT_OK){
                               ivIdentityOppositive.setVisibility(View.VISIBLE);
                               presenter.setPic(ivIdentityOppositive,2,uri);
                           }
                           break;
                       case 3:
                           if (resultCode==Activity.RESULT_OK){
                               bcmbusinessBussinessLicense.setVisibility(View.VISIBLE);
                               presenter.setPic(bcmbusinessBussinessLicense,3,uri);
                           }

                           break;

                   }
                }
                break;
        }

    }

    /**
     * Returns a content Uri for an image file. It first looks up the file's absolute path in the
     * DATA column of the external images table. On a match it appends that row's _ID to the media
     * base Uri, so id 57 gives the base followed by /57. With no match, an existing file is
     * inserted as a new row and the insert's Uri is returned, and a missing file gives null. The
     * cursor is closed on both paths.
     */
    public  Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base handling runs first. EasyPermissions then gets the same arrays with this
        // activity as receiver, so it can route the outcome to whatever callbacks this object
        // provides for that request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
