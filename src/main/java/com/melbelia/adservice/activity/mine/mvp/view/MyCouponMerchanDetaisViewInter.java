/*
 * Extends BaseViewInter with initSuc, which receives the nested ObjectBean of
 * MyCouponMerchanDetailsBean in one call.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.activity.mine.bean.MyCouponMerchanDetailsBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface MyCouponMerchanDetaisViewInter extends BaseViewInter {

    public void initSuc(MyCouponMerchanDetailsBean.ObjectBean objectBean);
}
