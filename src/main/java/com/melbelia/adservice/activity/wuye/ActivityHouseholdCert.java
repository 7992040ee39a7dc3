/*
 * Collects a household certification: a name and an id number typed in, a relation type picked
 * from a bottom dialog, a community, building and door picked on ActivityWuyeCourtChose, and
 * photos of two id sides. The community chooser is started for result with CODE. Each photo pick
 * goes through presenter.selectPic with CODE_ZM or CODE_FM. onActivityResult sorts the replies by
 * request code, storing the chosen place in fields or handing the photo Uri to presenter.setPic.
 * Submit passes the edit fields, the type and the three chosen objects to presenter.submit.
 * Permission results are forwarded to EasyPermissions.
 */
package com.melbelia.adservice.activity.wuye;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;
import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.melbelia.adservice.activity.wuye.mvp.presenter.AuthPresenter;
import com.melbelia.adservice.activity.wuye.mvp.view.AuthViewInter;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyItemDialogListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.avchatkit.common.log.LogUtil;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.BGButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ActivityHouseholdCert extends MBaseActivity<AuthPresenter,ActivityHouseholdCert> implements AuthViewInter {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_type_v)
    TextView etTypeV;
    @BindView(R.id.et_type)
    LinearLayout etType;
    @BindView(R.id.et_shequ_v)
    TextView etShequV;
    @BindView(R.id.et_shequ)
    LinearLayout etShequ;
    @BindView(R.id.et_uid)
    EditText etUid;
    @BindView(R.id.btn_submit)
    BGButton btnSubmit;
    /**
     * comm, builder and door stay null until the community chooser returns RESULT_OK, and are
     * passed to submit as they stand.
     */
    CommChoseInfo comm;
    BuildingInfo builder;
    BuildingInfo door;
    /**
     * Request code for the community chooser; it must differ from CODE_ZM (16) and CODE_FM (17),
     * since all three are told apart in onActivityResult.
     */
    static final int CODE=35;
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,ActivityHouseholdCert.class));
    }
    @OnClick({R.id.et_type, R.id.et_shequ, R.id.btn_submit,R.id.iv_submitid_postive, R.id.iv_submitid_oppostive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_type:
                // The dialog helper is given this activity before the dialog is built.
                StyledDialog.init(this);
                List<String> list = new ArrayList<>();
                // Item order must match the types array: choosing position 2 here stores types[2],
                // "tenant", in type.
                list.add("产权人");
                list.add("亲属");
                list.add("租客");
                StyledDialog.buildBottomItemDialog(list, "取消", new MyItemDialogListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        type=types[position];
                        etTypeV.setText(text.toString());
                    }
                }).setMaxHeightPercent(0.5f).setCancelable(true,true).show();

                break;
            case R.id.et_shequ:
                ActivityWuyeCourtChose.launch(this,CODE);
                break;
            case R.id.btn_submit:
                // The EditText views themselves are passed, not their text, so the presenter reads
                // the inputs at submit time; type may still be null if no item was picked.
                presenter.submit(etName,etUid,type,comm,builder,door);
                break;
            case R.id.iv_submitid_postive:
                // Focus is cleared from both text fields before the photo picker opens.
                presenter.clearFocus(etName,etUid);
                presenter.selectPic(CODE_ZM);
                break;
            case R.id.iv_submitid_oppostive:
                presenter.clearFocus(etName,etUid);
                presenter.selectPic(CODE_FM);
                break;
        }
    }

    @Override
    protected AuthPresenter getPresenter() {
        return new AuthPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_wuye_household_cert;
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("住户认证");
    }

    @Override
    protected void initListener() {

    }
    /**
     * Values sent for the relation type, indexed by dialog position, so its length and order
     * follow the three dialog items.
     */
    static final String [] types={"owner","relative","tenant"};
    String type;
    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==CODE){
            if (resultCode==RESULT_OK){
                // Keys: "I_K_1" carries the building, "I_K_2" the door, and "I_K_3" the community
                // added by ActivityWuyeCourtChose before it finishes; the label shows the three
                // names joined by spaces.
                comm= (CommChoseInfo) data.getSerializableExtra("I_K_3");
                door= (BuildingInfo) data.getSerializableExtra("I_K_2");
                builder= (BuildingInfo) data.getSerializableExtra("I_K_1");
                etShequV.setText(comm.getName()+" "+builder.getName()+" "+door.getName());
            }
        }else if(requestCode==CODE_FM||requestCode==CODE_ZM){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A cancelled or empty pick yields no list or an empty one and changes nothing.
            if(selectList!=null&&selectList.size()>0){
                LogUtil.e("xxxx",selectList.get(0).getCompressPath());
                // a file Uri: Android 10+ refuses the MediaStore DATA row that getImageContentUri adds
                Uri imageUri = Uri.fromFile(new File(selectList.get(0).getCompressPath()));

                switch (requestCode) {
                    case CODE_ZM:
                        if (resultCode == RESULT_OK) {
                            ivIdentityPositive.setVisibility(View.VISIBLE);
                            // Side number 1 goes with CODE_ZM and ivIdentityPositive; the FM
                            // branch below uses 2 and ivIdentityOppositive.
                            presenter.setPic(ivIdentityPositive, 1, imageUri);
                        }
                        break;
                    case CODE_FM:
                        if (resultCode == RESULT_OK) {
                            ivIdentityOppositive.setVisibility(View.VISIBLE);
                            presenter.setPic(ivIdentityOppositive, 2, imageUri);
                        }
                        break;
                }
            }


        }
    }

    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ", new String[] { filePath }, null);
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
    @BindView(R.id.iv_identity_oppositive)
    ImageView ivIdentityOppositive;
    @BindView(R.id.iv_identity_positive)
    ImageView ivIdentityPositive;
    /**
     * Request codes for the two photo picks, told apart from CODE in onActivityResult.
     */
    static final   int CODE_ZM=16;
    static final   int CODE_FM=17;
    @BindView(R.id.iv_submitid_postive)
    ImageView ivSubmitidPostive;
    @BindView(R.id.iv_submitid_oppostive)
    ImageView ivSubmitidOppostive;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions with this activity as the receiver of its granted or
        // denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
