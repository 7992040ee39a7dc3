/*
 * Drives a form that adds or edits a family member without an account. bind and editMemberUser
 * read the form views and stop with a toast at the first missing or invalid field. Otherwise they
 * fill the shared params map, upload any newly picked ID-card photos, and hand params to the
 * model's bind or editMemberUser request. setPic must run before a submit for a card side to
 * count, because the submit methods read the card URIs it stores. On success the presenter posts a
 * MessageEvent and finishes the activity; after a bind it also opens face recognition for the new
 * member.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.NewMemberUnRegisActivity;
import com.melbelia.adservice.activity.mine.UnRegFaceRecognitionActivity;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.bean.NewMenberUnRegieBean;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.inter.OnBindUnRegistCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.melbelia.adservice.activity.mine.mvp.model.NewMemberUnRegisModelImp;
import com.melbelia.adservice.biz.UploadHelper;
import com.melbelia.adservice.dialog.SelectFaceRecoDialog;
import com.melbelia.adservice.utils.GetImagePathUtil;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.PictureUtils;
import com.melbelia.adservice.widget.mine.SexTypeDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class NewMemberUnRegisPresenter extends BasePresenter<NewMemberUnRegisActivity, NewMemberUnRegisModelImp> {
    /**
     * Shared by bind and editMemberUser and cleared at the start of each call, so each request
     * carries only the keys put by that call.
     */
    private Map<String, Object> params = new HashMap<>();

    private Uri imageUri; //选择的照片地址
    /**
     * Front (picType 1) and back (picType 2) card photos, set only by setPic. They are never
     * reset, so a photo picked earlier is still sent by a later submit.
     */
    private Uri postive_uri,oppostive_uri;
    /**
     * Written only by openCamera as the target file for a camera shot.
     */
    private File tempFile;

    public NewMemberUnRegisPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected NewMemberUnRegisModelImp getModel() {
        // Supplies a new model instance; bind and edit requests go through the inherited model
        // field.
        return new NewMemberUnRegisModelImp();
    }

    /**
     * 添加非注册成员提交接口
     */
    public void bind(EditText etNewMemberName, EditText edNewMemberLabel, TextView tvNewMemberSex, TextView tvNewMemberBirthday, EditText etNewMemberPhone, EditText edNewMemberIDNumber, ArrayList<String> listUnRegisteredPhone, ArrayList<Integer> listIds) {
        params.clear();

        // The checks run in order. The first failure shows its toast and returns before loading
        // starts or any request is made.
        if (etNewMemberName.getText().toString().isEmpty()) {
            activity.showToast("请输入成员名称");
            return;
        }

        if (edNewMemberLabel.getText().toString().isEmpty()) {
            activity.showToast("请输入成员关系");
            return;
        }

        // Sex and birthday count as unset while their labels still show the placeholder text.
        if (tvNewMemberSex.getText().equals("请选择成员性别")) {
            activity.showToast("请选择成员性别");
            return;
        }

        if (tvNewMemberBirthday.getText().equals("请选择成员出生日期")) {
            activity.showToast("请选择成员出生日期");
            return;
        }

        // Only the length is checked, so any 11 characters pass.
        if (etNewMemberPhone.getText().toString().length() != 11) {
            activity.showToast("请输入正确的手机号");
            return;
        }

        // Joins the phones with commas, e.g. ["a","b","c"] becomes "a,b,c". No userPhones key is
        // sent when the list is null or empty.
        if (listUnRegisteredPhone!=null&&listUnRegisteredPhone.size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i <listUnRegisteredPhone.size() ; i++) {
                stringBuffer.append(listUnRegisteredPhone.get(i)+"");
                if (i!=listUnRegisteredPhone.size()-1) stringBuffer.append(",");
            }
            params.put("userPhones",stringBuffer.toString());
        }

        // Any label other than "男" maps to "1"; past the placeholder check, sexPicker can only
        // have set "女".
        if (tvNewMemberSex.getText().equals("男")) {
            params.put("sex", "0");
        } else {
            params.put("sex", "1");
        }

        params.put("birthTime", tvNewMemberBirthday.getText().toString());
        params.put("name", etNewMemberName.getText().toString());
        params.put("relation", edNewMemberLabel.getText().toString());
        params.put("phone", etNewMemberPhone.getText().toString());

        // The ID number and both card photos are required only when community ids are chosen. The
        // ids are joined like the phones, e.g. [3,7] becomes "3,7".
        if(listIds!=null&&listIds.size()>0) {
            if (edNewMemberIDNumber.getText().toString().isEmpty()) {
                activity.showToast("请输入身份证号码");
                return;
            }

            if (postive_uri == null) {
                activity.showToast("请拍取身份证正面照");
                return;
            }

            if (oppostive_uri == null) {
                activity.showToast("请拍取身份证反面照");
                return;
            }

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i <listIds.size() ; i++) {
                stringBuffer.append(listIds.get(i)+"");
                if (i!=listIds.size()-1) stringBuffer.append(",");
            }
            params.put("userCommunityIds",stringBuffer.toString());
        }

        // idNumber is sent whenever the field is non-empty, even without community ids.
        if (edNewMemberIDNumber.getText().length()>0)
        params.put("idNumber",edNewMemberIDNumber.getText().toString());

        // Loading is shown before any upload. uploadCards dismisses it when an upload fails;
        // otherwise it is left to the model's dimissLoading callback.
        activity.showLoading();

        List<String> listfile = new ArrayList<>();
        // The field each file's path goes to, in the order of listfile.
        final List<String> listKeys = new ArrayList<>();
        if(postive_uri!=null) {
            listfile.add(GetImagePathUtil.getPathFromUri(activity,postive_uri));
            listKeys.add("cardFace");
        }

        if(oppostive_uri!=null) {
            listfile.add(GetImagePathUtil.getPathFromUri(activity,oppostive_uri));
            listKeys.add("cardBack");
        }

        // With no card photo picked, the request goes out at once without uploading.
        if (listfile.size()>0) {
            uploadCards(listfile, listKeys, new Runnable() {
                @Override
                public void run() {
                    // Reads the shared params after the upload callbacks have added cardFace
                    // and/or cardBack to it.
                    submitRequest(params);
                }
            });
        }else {
            submitRequest(params);
        }

    }

    /**
     * Uploads the picked card sides in parallel, each path to its own field of params (listKeys,
     * in the order of listfile), then sends once every side is uploaded. A failed upload never
     * raises the count, so nothing is sent and only the loading is dismissed.
     */
    private void uploadCards(List<String> listfile, final List<String> listKeys, final Runnable send) {
        // Reset before starting the uploads so this submit counts from zero.
        flag = 0;
        // count is 1 or 2. With both sides picked, flag goes 0 → 1 → 2, and only the second
        // success, 2 == count, sends the request.
        final int count = listfile.size();
        for (int i = 0; i < count; i++) {
            final String key = listKeys.get(i);
            File file = new File(listfile.get(i));
            // Uploads may finish in either order; each callback writes its own key, so the order
            // does not change the result.
            UploadHelper.getInstance("private").upload(file).enqueue(new CallBack<String>() {
                @Override
                public void success(String s) {
                    flag++;
                    params.put(key, s);
                    if (flag == count) {
                        send.run();
                    }
                }

                @Override
                public void fail(String s, String s1) {
                    activity.dismissLoading();
                    activity.showToast(s1);
                }
            });
        }
    }

    private void submitRequest(Map<String, Object> params) {
        // The success callback acts only on a non-null objectBean. The form is finished, and face
        // recognition is opened with that member's id as a string.
        model.bind(params, new OnBindUnRegistCall() {
            @Override
            public void success(NewMenberUnRegieBean.ObjectBean objectBean) {
                if (objectBean!=null){
                    getView().showToast("绑定成功，开始录入人脸");
                    // Editing posts the same "0x0001" event, so subscribers see one signal for
                    // both add and edit.
                    EventBus.getDefault().post(new MessageEvent("0x0001"));
                    activity.finish();
                    UnRegFaceRecognitionActivity.open(activity,objectBean.id+"");
                }
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String code, String error) {
                // Bind errors appear as a toast, while editRequest passes them to showErrorMsg
                // along with the code.
                getView().showToast(error);
            }
        });
    }

    /**
     * The sexTxt argument is ignored; the label gets the fixed text "男" or "女", which the submit
     * methods turn into "0" or "1".
     */
    public void sexPicker(TextView tvNewMemberSex) {
        SexTypeDialog sexTypeDialog = new SexTypeDialog(activity);
        sexTypeDialog.setOnClickItem(new SexTypeDialog.onClickItem() {
            @Override
            public void onOneClick(String sexTxt) {
                tvNewMemberSex.setText("男");
            }

            @Override
            public void onTwoClick(String sexTxt) {
                tvNewMemberSex.setText("女");
            }
        });
        sexTypeDialog.show();
    }

    /**
     * 编辑成员
     */
    public void editMemberUser(MemberBean.ObjectBean navigationBean, EditText etNewMemberName, EditText edNewMemberLabel, TextView tvNewMemberSex, TextView tvNewMemberBirthday, EditText edNewMemberIDNumber, ArrayList<String> listUnRegisteredPhone, ArrayList<Integer> listIds) {
        // Works like bind but skips the phone check and adds memberId. Values already stored on
        // navigationBean can stand in for the ID number and the card photos.
        params.clear();

        if (TextUtils.isEmpty(etNewMemberName.getText().toString())) {
            activity.showToast("请输入成员名称");
            return;
        }

        if (TextUtils.isEmpty(edNewMemberLabel.getText().toString())) {
            activity.showToast("请输入成员关系");
            return;
        }

        if (tvNewMemberSex.getText().equals("请选择成员性别")) {
            activity.showToast("请选择成员性别");
            return;
        }

        if (tvNewMemberBirthday.getText().equals("请选择成员出生日期")) {
            activity.showToast("请选择成员出生日期");
            return;
        }

        if (listUnRegisteredPhone!=null&&listUnRegisteredPhone.size()>0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i <listUnRegisteredPhone.size() ; i++) {
                stringBuffer.append(listUnRegisteredPhone.get(i)+"");
                if (i!=listUnRegisteredPhone.size()-1) stringBuffer.append(",");
            }
            params.put("userPhones",stringBuffer.toString());
        }

        params.put("memberId",navigationBean.getId());
        if (tvNewMemberSex.getText().equals("男")) {
            params.put("sex", "0");
        } else {
            params.put("sex", "1");
        }

        params.put("birthTime", tvNewMemberBirthday.getText().toString());
        params.put("name", etNewMemberName.getText().toString());
        params.put("relation", edNewMemberLabel.getText().toString());

        if(listIds!=null&&listIds.size()>0) {
            // Each check fails only when the stored value is empty and nothing new was given. For
            // example, a stored cardFace with no newly picked front photo passes.
            if (navigationBean.getIdNumber().isEmpty()&&edNewMemberIDNumber.getText().toString().isEmpty()) {
                activity.showToast("请输入身份证号码");
                return;
            }

            if (navigationBean.getCardFace().isEmpty()&&postive_uri == null) {
                activity.showToast("请拍取身份证正面照");
                return;
            }

            if (navigationBean.getCardBack().isEmpty()&&oppostive_uri == null) {
                activity.showToast("请拍取身份证反面照");
                return;
            }

            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i <listIds.size() ; i++) {
                stringBuffer.append(listIds.get(i)+"");
                if (i!=listIds.size()-1) stringBuffer.append(",");
            }
            params.put("userCommunityIds",stringBuffer.toString());
        }

        // idNumber is sent only when the member has none stored, so a typed number is dropped if
        // one already exists.
        if (navigationBean.getIdNumber().isEmpty()&&edNewMemberIDNumber.getText().length()>0)
            params.put("idNumber",edNewMemberIDNumber.getText().toString());

        activity.showLoading();

        List<String> listfile = new ArrayList<>();
        final List<String> listKeys = new ArrayList<>();
        // A side is uploaded only when the member has no stored image for it and a new one is
        // picked. A new photo for a side that is already stored is not sent.
        if(navigationBean.getCardFace().isEmpty()&&postive_uri!=null) {
            listfile.add(GetImagePathUtil.getPathFromUri(activity,postive_uri));
            listKeys.add("cardFace");
        }

        if(navigationBean.getCardBack().isEmpty()&&oppostive_uri!=null) {
            listfile.add(GetImagePathUtil.getPathFromUri(activity,oppostive_uri));
            listKeys.add("cardBack");
        }

        if (listfile.size()>0) {
            uploadCards(listfile, listKeys, new Runnable() {
                @Override
                public void run() {
                    editRequest(params);
                }
            });
        }else {
            editRequest(params);
        }

    }

    /**
     * The success string is not read; success always toasts, posts the event and finishes.
     */
    private void editRequest(Map<String, Object> params) {
        model.editMemberUser(params, new OnNewCouponCall() {
            @Override
            public void success(String o) {
                activity.showToast("编辑成功");
                EventBus.getDefault().post(new MessageEvent("0x0001"));
                activity.finish();
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String code, String error) {
                getView().showErrorMsg(code,error);
            }
        });
    }

    //生日选择
    public void birPicker(TextView tvNewMemberBirthday) {
        // The picked date is written as yyyy-MM-dd, and that label text is what the submit methods
        // send as birthTime.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                tvNewMemberBirthday.setText(dateString);
            }
        }).setCancelColor(activity.getResources().getColor(R.color.text_999999))//取消按钮文字颜色
                .setSubmitColor(activity.getResources().getColor(R.color.text_333333))//确定按钮文字颜色
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleBgColor(activity.getResources().getColor(R.color.white))//标题背景颜色
                .isDialog(true)//是否显示为对话框样式
                .build();
        // isDialog(true) makes the picker a dialog, so its window can be pinned to the bottom of
        // the screen.
        Dialog mDialog = pvTime.getDialog();
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        pvTime.show();
    }

    //人脸识别
    public void faceIdentify(TextView tvNewMemberRecord) {

        SelectFaceRecoDialog selectFaceRecoDialog = new SelectFaceRecoDialog(activity);

        selectFaceRecoDialog.setOnClickItem(new SelectFaceRecoDialog.onClickItem() {
            @Override
            public void record() {

            }

            @Override
            public void upload() {

            }
        });
        selectFaceRecoDialog.show();


    }

    /**
     * Counts successful uploads for the current submit. The request is sent only when the count
     * reaches the number of picked card sides, so every picked side must have been returned first.
     */
    int flag = 0;

    /**
     * With storage permission granted, the album opens with picType passed through and a count of
     * 1. Without it, permission is requested with code 4096 and the method returns without opening
     * anything.
     */
    @AfterPermissionGranted(1)
    public void selectPic(int picType) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            PictureUtils.openAluamMore(activity, picType, 1);
        } else {
            EasyPermissions.requestPermissions(activity, "需要获取储存权限才能继续使用以下功能", 4096, perms);
        }
    }

    /**
     * 打开相机
     */
    private void openCamera(int requestPictureCode) {

        int SDK_INT = Build.VERSION.SDK_INT;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without mounted storage no EXTRA_OUTPUT is set; the camera still starts and imageUri
        // keeps its old value.
        if (hasSdcard()) {
            // 指定调用相机拍照后照片的储存路径
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            // The timestamp has one-second resolution, so two shots within the same second get the
            // same file name.
            String filename = timeStampFormat.format(new Date());
            tempFile = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");

            if (SDK_INT < 24) {
                imageUri = Uri.fromFile(tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }

        }
        activity.startActivityForResult(intent, requestPictureCode);
    }

    /**
     * True only for MEDIA_MOUNTED; read-only or missing storage returns false.
     */
    private static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * picType 1 stores the front photo and 2 the back, each previewed at 100x100. Any other value
     * only updates imageUri, so the submit methods ignore it.
     */
    public void setPic(ImageView imageView, int picType,Uri uri) {
        imageUri = uri;
        if (picType == 1) {
            postive_uri = imageUri;
            GlideImageLoader.loadImageWH(activity, postive_uri, imageView, 100, 100);
        } else if (picType == 2) {
            oppostive_uri = imageUri;
            GlideImageLoader.loadImageWH(activity, oppostive_uri, imageView, 100, 100);
        }
    }

    public void clearFocus(EditText mEtName, EditText mEtContract) {
        mEtName.clearFocus();
        mEtContract.clearFocus();
    }
}
