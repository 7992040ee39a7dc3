/*
 * Lets the user write a comment of up to 300 characters, give a rating and attach up to nine
 * pictures, then hands all of it to the presenter when the right title-bar text is tapped. Tapping
 * the grid cell just past the last picture opens a photo dialog whose two choices set openType and
 * go through onPermission, which asks for camera and storage permissions before opening the camera
 * or the album. Picture results come back in onActivityResult under request code 17, where
 * medialist is updated and imagelist is rebuilt from the compressed paths. The adapter and the
 * save call share that one imagelist instance, and a TextWatcher cuts any text past the limit.
 */
package com.melbelia.adservice.activity.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.home.adapter.PicAdapter;
import com.melbelia.adservice.activity.home.mvp.presenter.AddACommentPresenter;
import com.melbelia.adservice.activity.home.mvp.view.AddACommentViewInter;
import com.melbelia.adservice.utils.PictureUtils;
import com.melbelia.adservice.widget.RatingBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.widget.NGridView;
import com.norsarix.simgalibrary.widget.SelectPhotoDialog;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class AddACommentActivity extends MBaseActivity<AddACommentPresenter, AddACommentActivity> implements AddACommentViewInter, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.rb_comment_score)
    RatingBar mRbCommentScore;
    @BindView(R.id.gv_picture)
    NGridView mGvPicture;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Request code that ties the permission request to the annotated onPermission, which the
     * permissions library calls again once every permission is granted.
     */
    private final static int REQUEST_CODE_PERMISSION_2 = 10002;

    private SelectPhotoDialog photoDialog;

    /**
     * Compressed picture paths, created in init and held by both the adapter and saveComment, so
     * it must be changed in place and never replaced.
     */
    private List<String> imagelist;
    /**
     * Everything picked so far; it is passed to the album picker and is the source from which
     * imagelist is rebuilt.
     */
    private List<LocalMedia> medialist = new ArrayList<>();
    private PicAdapter adapter;
    //打开的方式
    private int openType = 1;


    /**
     * Id read from the incoming bundle and sent with the comment; it stays null when the screen is
     * opened without a bundle.
     */
    private String id;

    /**
     * Text as of the last onTextChanged; afterTextChanged measures its length against charMaxNum.
     */
    private CharSequence temp;//监听前的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置
    private final int charMaxNum = 300;//最大字数

    @Override
    protected AddACommentPresenter getPresenter() {
        return new AddACommentPresenter(mContext);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getString("0x0000046");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("发表评论");
        setTvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are read at tap time, so the text, score and picture list current at
                // that moment are what get saved.
                presenter.saveComment(id, mEtContent, mRbCommentScore, imagelist);
            }
        });
        setRightText("发布");
        photoDialog = new SelectPhotoDialog(mContext);
        imagelist = new ArrayList<>();
        // The 9 is the picture limit, the same number passed to the album picker.
        adapter = new PicAdapter(mContext, imagelist, 9);
        mGvPicture.setAdapter(adapter);
        mEtContent.addTextChangedListener(mTextWatcher);
    }

    @Override
    protected void initListener() {
        photoDialog.setOnClickItem(new SelectPhotoDialog.onClickItem() {
            @Override
            public void onOneClick() {
                openType = 1;
                onPermission();
            }

            @Override
            public void onTwoClick() {
                openType = 2;
                onPermission();
            }
        });
        mGvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only a tap on position imagelist.size(), the cell after the last picture, opens
                // the dialog; taps on the pictures themselves do nothing here.
                if (i == imagelist.size()) {
                    photoDialog.show();
                }
            }
        });
    }


    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_2)
    public void onPermission() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        // With every permission held the picker opens at once; otherwise the request is made and,
        // on full grant, the library runs this method again through the annotation.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (openType == 1) {
                // Both pickers use request code 17, which is the case onActivityResult handles.
                PictureUtils.openCamera(mContext, 17);
            } else {
                //相册
                PictureUtils.openAluamMore(mContext, 17, medialist, 9);
            }

        } else {
            EasyPermissions.requestPermissions(this, "申请获取相关权限",
                    REQUEST_CODE_PERMISSION_2, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves both lists as they were.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 17:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A camera shot is added to the existing set, while an album result replaces it;
                // for example two album pictures plus one camera shot give three entries, and
                // confirming four in the album afterwards leaves four.
                if (openType != 1) {
                    medialist.clear();
                }
                medialist.addAll(selectList);
                // Cleared and refilled rather than reassigned, because the adapter holds this same
                // list.
                imagelist.clear();
                for (LocalMedia media : medialist) {
                    imagelist.add(media.getCompressPath());
                }
                adapter.notifyDataSetChanged();
                // 图片选择结果回调

                break;
        }
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        // The branch below runs only for other request codes; there the album is asked for the
        // free slots, for example 9 - 3 = 6 when three pictures are attached.
        if (i == REQUEST_CODE_PERMISSION_2) {
            // The annotated onPermission() opens the camera or album for this request.
            return;
        }
        if (openType == 1) {
            PictureUtils.openCamera(mContext, 17);
        } else {
            //相册
            PictureUtils.openAluamMore(mContext, 17, 9 - imagelist.size());
        }
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial just leaves the
        // picker closed.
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
        // Forwarding lets the library call onPermissionsGranted or onPermissionsDenied and rerun
        // the annotated onPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //TextWatcher
    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Keeps the whole new text; the length check waits until afterTextChanged.
            temp = s;

        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = mEtContent.getSelectionStart();
            editEnd = mEtContent.getSelectionEnd();

            // Over the limit, the excess characters just before the selection end are removed.
            // The cursor is then put where the removed text began.
            if (temp.length() > charMaxNum) {
                showToast("最多输入300字");
                // Example: 298 characters with the cursor at the end, pasting 5 gives length 303,
                // excess 3 and editEnd 303, so from is 300 and characters 300 to 303 are removed;
                // Math.max keeps from at 0 or more when the cursor sits nearer the start than the
                // excess.
                int excess = temp.length() - charMaxNum;
                int from = Math.max(0, editEnd - excess);
                s.delete(from, from + excess);
                int tempSelection = from;
                // Both the delete and setText run this watcher again; the text is then at most
                // charMaxNum, so no second cut happens.
                mEtContent.setText(s);
                mEtContent.setSelection(tempSelection);
            }
        }
    };

    /**
     * Opens the screen with no bundle, so id stays null.
     */
    public static void open(MBaseActivity activity) {
        activity.startActivity(null, AddACommentActivity.class);
    }

    public static void open(MBaseActivity activity, Bundle bundle) {
        activity.startActivity(bundle, AddACommentActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_add_a_comment;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }


    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

}
