package com.melbelia.adservice.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.InterceptLLinearLayout;
import com.norsarix.simgalibrary.widget.BGButton;

/**
 * Binds the fifteen views of NewMemberUnRegisActivity. The pickers, the face row, the two photo
 * slots, the two share rows and the submit button call onViewClicked.
 */
public class NewMemberUnRegisActivity_ViewBinding implements Unbinder {
  private NewMemberUnRegisActivity target;

  private View tvNewMemberSexView;

  private View tvNewMemberBirthdayView;

  private View llNewMemberFaceIdentifyView;

  private View btnNewMemberSubmitView;

  private View ivSubmitidPostiveView;

  private View ivSubmitidOppostiveView;

  private View etShareView;

  private View etCommunityView;

  @UiThread
  public NewMemberUnRegisActivity_ViewBinding(NewMemberUnRegisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMemberUnRegisActivity_ViewBinding(final NewMemberUnRegisActivity target, View source) {
    this.target = target;

    View view;
    target.etNewMemberRelation = Utils.findRequiredViewAsType(source, R.id.et_new_member_relation, "field 'etNewMemberRelation'", EditText.class);
    target.etNewMemberName = Utils.findRequiredViewAsType(source, R.id.et_new_member_name, "field 'etNewMemberName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_new_member_sex, "field 'tvNewMemberSex' and method 'onViewClicked'");
    target.tvNewMemberSex = Utils.castView(view, R.id.tv_new_member_sex, "field 'tvNewMemberSex'", TextView.class);
    tvNewMemberSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_member_birthday, "field 'tvNewMemberBirthday' and method 'onViewClicked'");
    target.tvNewMemberBirthday = Utils.castView(view, R.id.tv_new_member_birthday, "field 'tvNewMemberBirthday'", TextView.class);
    tvNewMemberBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewMemberPhone = Utils.findRequiredViewAsType(source, R.id.et_new_member_phone, "field 'etNewMemberPhone'", EditText.class);
    target.ivIdentityPositive = Utils.findRequiredViewAsType(source, R.id.iv_identity_positive, "field 'ivIdentityPositive'", ImageView.class);
    target.ivIdentityOppositive = Utils.findRequiredViewAsType(source, R.id.iv_identity_oppositive, "field 'ivIdentityOppositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_submitid_postive, "field 'ivSubmitidPostive' and method 'onViewClicked'");
    target.ivSubmitidPostive = Utils.castView(view, R.id.iv_submitid_postive, "field 'ivSubmitidPostive'", ImageView.class);
    ivSubmitidPostiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submitid_oppostive, "field 'ivSubmitidOppostive' and method 'onViewClicked'");
    target.ivSubmitidOppostive = Utils.castView(view, R.id.iv_submitid_oppostive, "field 'ivSubmitidOppostive'", ImageView.class);
    ivSubmitidOppostiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_member_face_identify, "field 'llNewMemberFaceIdentify' and method 'onViewClicked'");
    target.llNewMemberFaceIdentify = Utils.castView(view, R.id.ll_new_member_face_identify, "field 'llNewMemberFaceIdentify'", InterceptLLinearLayout.class);
    llNewMemberFaceIdentifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaceIdentifyState = Utils.findRequiredViewAsType(source, R.id.tv_face_identify_state, "field 'tvFaceIdentifyState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_member_submit, "field 'btnNewMemberSubmit' and method 'onViewClicked'");
    target.btnNewMemberSubmit = Utils.castView(view, R.id.btn_new_member_submit, "field 'btnNewMemberSubmit'", BGButton.class);
    btnNewMemberSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewMemberIDCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etNewMemberIDCard'", EditText.class);
    target.tvShareMenber = Utils.findRequiredViewAsType(source, R.id.et_share_v, "field 'tvShareMenber'", TextView.class);
    target.tvShareCommunity = Utils.findRequiredViewAsType(source, R.id.et_community_v, "field 'tvShareCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_share, "method 'onViewClicked'");
    etShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_community, "method 'onViewClicked'");
    etCommunityView = view;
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
    NewMemberUnRegisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewMemberRelation = null;
    target.etNewMemberName = null;
    target.tvNewMemberSex = null;
    target.tvNewMemberBirthday = null;
    target.etNewMemberPhone = null;
    target.ivIdentityPositive = null;
    target.ivIdentityOppositive = null;
    target.ivSubmitidPostive = null;
    target.ivSubmitidOppostive = null;
    target.llNewMemberFaceIdentify = null;
    target.tvFaceIdentifyState = null;
    target.btnNewMemberSubmit = null;
    target.etNewMemberIDCard = null;
    target.tvShareMenber = null;
    target.tvShareCommunity = null;

    tvNewMemberSexView.setOnClickListener(null);
    tvNewMemberSexView = null;
    tvNewMemberBirthdayView.setOnClickListener(null);
    tvNewMemberBirthdayView = null;
    llNewMemberFaceIdentifyView.setOnClickListener(null);
    llNewMemberFaceIdentifyView = null;
    btnNewMemberSubmitView.setOnClickListener(null);
    btnNewMemberSubmitView = null;
    ivSubmitidPostiveView.setOnClickListener(null);
    ivSubmitidPostiveView = null;
    ivSubmitidOppostiveView.setOnClickListener(null);
    ivSubmitidOppostiveView = null;
    etShareView.setOnClickListener(null);
    etShareView = null;
    etCommunityView.setOnClickListener(null);
    etCommunityView = null;
  }
}
