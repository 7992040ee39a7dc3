/*
 * Form for adding or editing a member. It collects relation, name, sex, birthday, ID number, front
 * and back ID-card photos, a face-recognition state, and the phones and communities the member is
 * shared with. onGetBundle reads a phone, an isEdit flag and a serialized member. In edit mode,
 * init prefills every field from that member and locks the phone, plus the ID number when one is
 * set. In add mode, it resets the static face status and shows the passed phone locked. Pickers
 * and the photo chooser are started through the presenter, and their results come back through
 * onActivityResult. That method either replaces the share lists or hands a MediaStore Uri of the
 * chosen picture to the presenter. Submit sends everything to editMemberUser or bind.
 */
package com.melbelia.adservice.activity.mine;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.NewMemberUnRegisPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.NewMemberUnRegisViewInter;
import com.melbelia.adservice.utils.GlideImageLoader;
import com.melbelia.adservice.utils.ThumbUtils;
import com.melbelia.adservice.widget.InterceptLLinearLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.widget.BGButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewMemberUnRegisActivity extends MBaseActivity<NewMemberUnRegisPresenter, NewMemberUnRegisActivity> implements NewMemberUnRegisViewInter {

    @BindView(R.id.et_new_member_relation)
    EditText etNewMemberRelation;//关系
    @BindView(R.id.et_new_member_name)
    EditText etNewMemberName;//姓名
    @BindView(R.id.tv_new_member_sex)
    TextView tvNewMemberSex;//性别
    @BindView(R.id.tv_new_member_birthday)
    TextView tvNewMemberBirthday;//生日
    @BindView(R.id.et_new_member_phone)
    EditText etNewMemberPhone;//电话
    @BindView(R.id.iv_identity_positive)
    ImageView ivIdentityPositive;//身份证正面图片
    @BindView(R.id.iv_identity_oppositive)
    ImageView ivIdentityOppositive;//身份证反面图片
    @BindView(R.id.iv_submitid_postive)
    ImageView ivSubmitidPostive;//正面图标
    @BindView(R.id.iv_submitid_oppostive)
    ImageView ivSubmitidOppostive;//反面图标
    @BindView(R.id.ll_new_member_face_identify)
    InterceptLLinearLayout llNewMemberFaceIdentify;//人脸布局
    @BindView(R.id.tv_face_identify_state)
    TextView tvFaceIdentifyState;//人脸识别结果
    @BindView(R.id.btn_new_member_submit)
    BGButton btnNewMemberSubmit;//提交按钮
    @BindView(R.id.et_idcard)
    EditText etNewMemberIDCard;//身份证
    @BindView(R.id.et_share_v)
    TextView tvShareMenber;
    @BindView(R.id.et_community_v)
    TextView tvShareCommunity;

    private String phone;
    private int isEdit;
    private MemberBean.ObjectBean member;
    /**
     * Both lists start empty rather than null, so add mode can pass them to the share screens and
     * to bind straight away.
     */
    private ArrayList<String> sharePhones = new ArrayList<String>(){};
    private ArrayList<Integer> shareCommunitys = new ArrayList<Integer>(){};

    /**
     * Request codes for choosing the front (16) and back (17) ID photo. onActivityResult uses them
     * to pick the target ImageView and the side number, 1 or 2, that is sent to setPic.
     */
    static final int CODE_ZM = 16;
    static final int CODE_FM = 17;
    /**
     * Public and static, so the value outlives this instance and can be changed from outside it.
     * onResume copies it into the face-state label each time the screen returns, and add mode
     * resets it in init.
     */
    public static String inputFaceStatus = "未绑定";

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            phone = bundle.getString("0x0000051");
            isEdit = bundle.getInt("isEdit");
            member = (MemberBean.ObjectBean) bundle.getSerializable("member");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the label on every return to the screen, picking up any change to
        // inputFaceStatus made while another screen was in front.
        tvFaceIdentifyState.setText(inputFaceStatus);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (isEdit == 1) {
            setTitle("编辑成员");
            sharePhones = new ArrayList<>(Arrays.asList(member.getUserPhonesArray()));
            if (sharePhones.size() > 0)
                tvShareMenber.setText("当前选中" + sharePhones.size() + "个成员");
            else
                tvShareMenber.setText("");

            // Community ids arrive as strings and are parsed to Integer and appended to
            // shareCommunitys. For example, {"3","7"} becomes [3, 7] and the label reads
            // 当前2个可开门社区. A non-numeric entry makes parseInt throw.
            ArrayList<String> shareCommunity = new ArrayList<String>(Arrays.asList(member.getUserCommunityArray()));
            for (int i = 0; i < shareCommunity.size(); i++) {
                shareCommunitys.add(Integer.parseInt(shareCommunity.get(i)));
            }
            if (shareCommunitys.size() > 0)
                tvShareCommunity.setText("当前" + shareCommunitys.size() + "个可开门社区");
            else
                tvShareCommunity.setText("");

            etNewMemberRelation.setText(member.getRelation());
            etNewMemberName.setText(member.getName());
            // Sex 0 shows 男, and every other value shows 女.
            if (member.getSex() == 0) {
                tvNewMemberSex.setText("男");
            } else {
                tvNewMemberSex.setText("女");
            }

            // Only a birth time with exactly one space, as in the shape yyyy-MM-dd HH:mm:ss, fills
            // the birthday, using its date part. Any other shape leaves the field blank.
            String[] date = member.getBirthTime().split(" ");
            if (date.length == 2)
                tvNewMemberBirthday.setText(date[0]);

            etNewMemberPhone.setText(member.getPhone());
            // The phone identifies the member, so it is not editable in either mode.
            etNewMemberPhone.setEnabled(false);
            // An ID number already on record is shown read-only; an empty one leaves the field
            // editable.
            if (!member.getIdNumber().isEmpty()) {
                etNewMemberIDCard.setText(member.getIdNumber());
                etNewMemberIDCard.setEnabled(false);
            }
            // A stored front image replaces the upload icon with a 100x100 thumbnail built from
            // HttpHelper.imageUrl plus the stored path.
            if (!member.getCardFace().isEmpty()) {
                ivIdentityPositive.setVisibility(View.VISIBLE);
                ivSubmitidPostive.setVisibility(View.INVISIBLE);
                GlideImageLoader.loadImageWH(this, ThumbUtils.thumb(HttpHelper.imageUrl + member.cardFace, ThumbUtils.s200), ivIdentityPositive, 100, 100);
            }
            // The back image follows the same rule as the front.
            if (member.cardBack != null && !member.cardBack.isEmpty()) {
                ivIdentityOppositive.setVisibility(View.VISIBLE);
                ivSubmitidOppostive.setVisibility(View.INVISIBLE);
                GlideImageLoader.loadImageWH(this, ThumbUtils.thumb(HttpHelper.imageUrl + member.cardBack, ThumbUtils.s200), ivIdentityOppositive, 100, 100);
            }
        } else {
            setTitle("新增成员");
            // Reset so that a face status left from an earlier visit does not show for a new
            // member.
            inputFaceStatus = "未绑定";
            etNewMemberPhone.setText(phone);
            etNewMemberPhone.setEnabled(false);
        }
    }

    @Override
    protected NewMemberUnRegisPresenter getPresenter() {
        return new NewMemberUnRegisPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_newmember_unregis;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    public static void open(MBaseActivity context) {
        context.startActivity(null, NewMemberUnRegisActivity.class);
    }

    public static void open(MBaseActivity context, Bundle bundle) {
        context.startActivity(bundle, NewMemberUnRegisActivity.class);
    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    @OnClick({R.id.tv_new_member_sex, R.id.tv_new_member_birthday, R.id.ll_new_member_face_identify, R.id.btn_new_member_submit, R.id.iv_submitid_postive, R.id.iv_submitid_oppostive, R.id.et_share, R.id.et_community})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new_member_sex:
                presenter.sexPicker(tvNewMemberSex);
                break;
            case R.id.tv_new_member_birthday:
                presenter.birPicker(tvNewMemberBirthday);
                break;
            case R.id.ll_new_member_face_identify:
                presenter.faceIdentify(tvFaceIdentifyState);
                break;
            case R.id.btn_new_member_submit:
                // Edit mode sends the whole member object, while add mode sends the phone field
                // instead, each along with the same form views and share lists.
                if (isEdit == 1) {
                    presenter.editMemberUser(member, etNewMemberName, etNewMemberRelation, tvNewMemberSex, tvNewMemberBirthday, etNewMemberIDCard, sharePhones, shareCommunitys);
                } else
                    presenter.bind(etNewMemberName, etNewMemberRelation, tvNewMemberSex, tvNewMemberBirthday, etNewMemberPhone, etNewMemberIDCard, sharePhones, shareCommunitys);
                break;
            case R.id.iv_submitid_oppostive:
                presenter.clearFocus(etNewMemberRelation, etNewMemberIDCard);
                // The request code tells onActivityResult which side of the card the chosen
                // picture belongs to.
                presenter.selectPic(CODE_FM);
                break;
            case R.id.iv_submitid_postive:
                presenter.clearFocus(etNewMemberRelation, etNewMemberIDCard);
                presenter.selectPic(CODE_ZM);
                break;
            case R.id.et_share:
                Bundle bundle = new Bundle();
                // Passes the current selection under the same key that onActivityResult later
                // reads back.
                bundle.putStringArrayList("sharePhones", sharePhones);
                ShareMemberActivity.open(mContext, bundle);
                break;
            case R.id.et_community:
                bundle = new Bundle();
                bundle.putIntegerArrayList("shareCommunitys", shareCommunitys);
                ShareCommunityActivity.open(mContext, bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_ZM:
            case CODE_FM:
                // The selection is read before resultCode is checked; an empty selection ends
                // handling with nothing changed.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() <= 0) break;
                // Only the first item is used, through its compressed file path, which is turned
                // into a content Uri for setPic.
                Uri uri = getImageContentUri(NewMemberUnRegisActivity.this, new File(selectList.get(0).getCompressPath()));

                switch (requestCode) {
                    case CODE_ZM:
                        if (resultCode == RESULT_OK) {
                            ivIdentityPositive.setVisibility(View.VISIBLE);
                            presenter.setPic(ivIdentityPositive, 1, uri);
                        }
                        break;
                    case CODE_FM:
                        if (resultCode == RESULT_OK) {
                            ivIdentityOppositive.setVisibility(View.VISIBLE);
                            presenter.setPic(ivIdentityOppositive, 2, uri);
                        }
                        break;
                }
                break;

            // Request codes 9 and 21 return the edited share lists. Each one replaces the stored
            // list and updates its label: for example, two phones give 当前选中2个成员, and an empty list
            // clears the label.
            case 9:
                if (resultCode == RESULT_OK) {
                    sharePhones = data.getStringArrayListExtra("sharePhones");
                    if (sharePhones.size() > 0)
                        tvShareMenber.setText("当前选中" + sharePhones.size() + "个成员");
                    else
                        tvShareMenber.setText("");
                }
                break;
            case 21:
                if (resultCode == RESULT_OK) {
                    shareCommunitys = data.getIntegerArrayListExtra("shareCommunitys");
                    if (shareCommunitys.size() > 0)
                        tvShareCommunity.setText("当前" + shareCommunitys.size() + "个可开门社区");
                    else
                        tvShareCommunity.setText("");
                }
                break;
        }

    }

    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The column index is looked up by name, though the projection holds only _ID.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
