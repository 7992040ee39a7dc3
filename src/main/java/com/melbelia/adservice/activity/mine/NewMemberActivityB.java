/*
 * Second step for adding a member, and also used to edit one. onGetBundle reads a phone, an isEdit
 * flag and a serialized member. init then either fills the relation, name and share count from
 * that member (isEdit 1) or titles the page for adding; in both cases, when a phone is present,
 * the presenter loads profile data into the passed views. The share picker is opened with the
 * current sharePhones list, and its result returns through onActivityResult with request code 9,
 * replacing the list. The bind button then sends edits by member id, or binds by phone, together
 * with that list.
 */
package com.melbelia.adservice.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.melbelia.adservice.activity.mine.mvp.presenter.NewMemberBPresenter;
import com.melbelia.adservice.activity.mine.mvp.view.NewMembersViewInter;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.utils.CircleImageView;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.ArrayList;
import java.util.Arrays;

public class NewMemberActivityB extends MBaseActivity<NewMemberBPresenter, NewMemberActivityB> implements NewMembersViewInter {
    @BindView(R.id.tv_new_member_photo)
    CircleImageView tvNewMemberPhoto;
    @BindView(R.id.tv_new_nick_name)
    TextView tvNewNickName;
    @BindView(R.id.tv_new_member_sex)
    TextView tvNewMemberSex;
    @BindView(R.id.tv_new_member_bir)
    TextView tvNewMemberBir;
    @BindView(R.id.tv_new_member_area)
    TextView tvNewMemberArea;
    @BindView(R.id.tv_new_member_face_state)
    TextView tvNewMemberFaceState;
    @BindView(R.id.et_new_member_relation)
    EditText etNewMemberRelation;
    @BindView(R.id.et_new_member_name)
    EditText etNewMemberName;
    @BindView(R.id.btn_new_member_bind)
    BGButton btnNewMemberBind;
    @BindView(R.id.et_share_v)
    TextView tvShareV;

    /**
     * 1 means edit mode. Any other value, including the default 0 when the key is absent, means
     * add.
     */
    private int isEdit;
    private String phone;
    private MemberBean.ObjectBean member;
    /**
     * Phones the member is shared with. In edit mode this is copied into a resizable ArrayList
     * from the member's array.
     */
    private ArrayList<String> sharePhones;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            phone = bundle.getString("0x0000013");
            isEdit = bundle.getInt("isEdit");
            member = (MemberBean.ObjectBean) bundle.getSerializable("member");
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (isEdit == 1) {
            setTitle("编辑成员");
            sharePhones = new ArrayList<>(Arrays.asList(member.getUserPhonesArray()));
            // Example: three phones show 当前选中3个成员, and an empty list clears the label.
            if (sharePhones.size() > 0)
                tvShareV.setText("当前选中" + sharePhones.size() + "个成员");
            else
                tvShareV.setText("");
            etNewMemberRelation.setText(member.getRelation());
            etNewMemberName.setText(member.getName());
        } else
            setTitle("新增成员");
        // Runs in both modes, so editing with a phone in the bundle also reloads the profile
        // views.
        if (phone != null)
            presenter.initMemberInfo(phone, tvNewMemberPhoto, tvNewNickName, tvNewMemberSex, tvNewMemberBir, tvNewMemberArea, tvNewMemberFaceState, etNewMemberRelation, etNewMemberName);


    }

    @Override
    protected NewMemberBPresenter getPresenter() {
        return new NewMemberBPresenter(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_newmember_b;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isSetStatusBarDarkMode() {
        return true;
    }

    public static void open(MBaseActivity context) {
        context.startActivity(null, NewMemberActivityB.class);
    }

    public static void open(MBaseActivity context, Bundle bundle) {
        context.startActivity(bundle, NewMemberActivityB.class);
    }

    @OnClick(R.id.btn_new_member_bind)
    public void onViewClicked() {
        // Edit mode identifies the record by member id, while add mode identifies it by the phone
        // from the bundle.
        if (isEdit == 1)
            presenter.editMemberUser(member.getId(), etNewMemberName, etNewMemberRelation, sharePhones);
        else {
            presenter.bindExistUser(
                    phone,
                    etNewMemberName,
                    etNewMemberRelation,
                    sharePhones
            );
        }

    }

    @OnClick(R.id.et_share)
    public void onViewClicked(View view) {
        // Only et_share is routed to this overload, so the switch has a single case.
        switch (view.getId()) {
            case R.id.et_share:
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("sharePhones", sharePhones);
                ShareMemberActivity.open(mContext, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancelled result or a different request code leaves the
        // list and the label unchanged.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            sharePhones = data.getStringArrayListExtra("sharePhones");
            if (sharePhones.size() > 0)
                tvShareV.setText("当前选中" + sharePhones.size() + "个成员");
            else
                tvShareV.setText("");
        }
    }
}
