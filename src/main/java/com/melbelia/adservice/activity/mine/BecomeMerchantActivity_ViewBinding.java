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
import com.norsarix.simgalibrary.widget.BGButton;

/**
 * Binds the merchant form of BecomeMerchantActivity: three picture slots, five text fields, the area
 * views, the submit button and the three previews. Five of them call onViewClicked.
 */
public class BecomeMerchantActivity_ViewBinding implements Unbinder {
  private BecomeMerchantActivity target;

  private View ivSubmitidPostiveView;

  private View ivSubmitidOppostiveView;

  private View ivSubmitBusinesslicenseView;

  private View btnSubmitView;

  private View tvMerchantAddressView;

  @UiThread
  public BecomeMerchantActivity_ViewBinding(BecomeMerchantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BecomeMerchantActivity_ViewBinding(final BecomeMerchantActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.iv_submit_businesslicense, "field 'ivSubmitBusinesslicense' and method 'onViewClicked'");
    target.ivSubmitBusinesslicense = Utils.castView(view, R.id.iv_submit_businesslicense, "field 'ivSubmitBusinesslicense'", ImageView.class);
    ivSubmitBusinesslicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMerchantname = Utils.findRequiredViewAsType(source, R.id.et_merchantname, "field 'etMerchantname'", EditText.class);
    target.etMerchanPhone = Utils.findRequiredViewAsType(source, R.id.et_merchan_phone, "field 'etMerchanPhone'", EditText.class);
    target.etConsumptionPerPerson = Utils.findRequiredViewAsType(source, R.id.et_consumption_per_person, "field 'etConsumptionPerPerson'", EditText.class);
    target.etOpeningHours = Utils.findRequiredViewAsType(source, R.id.et_opening_hours, "field 'etOpeningHours'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_address, "field 'tvMerchantAddress' and method 'onViewClicked'");
    target.tvMerchantAddress = Utils.castView(view, R.id.tv_merchant_address, "field 'tvMerchantAddress'", TextView.class);
    tvMerchantAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", BGButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    target.ivIdentityPositive = Utils.findRequiredViewAsType(source, R.id.iv_identity_positive, "field 'ivIdentityPositive'", ImageView.class);
    target.ivIdentityOppositive = Utils.findRequiredViewAsType(source, R.id.iv_identity_oppositive, "field 'ivIdentityOppositive'", ImageView.class);
    target.bcmbusinessBussinessLicense = Utils.findRequiredViewAsType(source, R.id.bcmbusiness_bussiness_license, "field 'bcmbusinessBussinessLicense'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BecomeMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSubmitidPostive = null;
    target.ivSubmitidOppostive = null;
    target.ivSubmitBusinesslicense = null;
    target.etMerchantname = null;
    target.etMerchanPhone = null;
    target.etConsumptionPerPerson = null;
    target.etOpeningHours = null;
    target.tvMerchantAddress = null;
    target.btnSubmit = null;
    target.address = null;
    target.etAddressDetail = null;
    target.ivIdentityPositive = null;
    target.ivIdentityOppositive = null;
    target.bcmbusinessBussinessLicense = null;

    ivSubmitidPostiveView.setOnClickListener(null);
    ivSubmitidPostiveView = null;
    ivSubmitidOppostiveView.setOnClickListener(null);
    ivSubmitidOppostiveView = null;
    ivSubmitBusinesslicenseView.setOnClickListener(null);
    ivSubmitBusinesslicenseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvMerchantAddressView.setOnClickListener(null);
    tvMerchantAddressView = null;
  }
}
