/*
 * Callback receiving coupon rows that the coupon list request loads by state, page index and page
 * size.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.inter;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponBean;
import com.norsarix.simgalibrary.base.BaseListener;

import java.util.List;

public interface OnLoadCouponsList extends BaseListener {
    void success(List<MyCouponBean.ObjectBean> list);
}
