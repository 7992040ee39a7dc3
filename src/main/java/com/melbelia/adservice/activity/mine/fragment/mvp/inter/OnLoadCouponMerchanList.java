/*
 * Callback for the merchant coupon list fetched with a merState filter, with the same row type as
 * the unfiltered variant.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.inter;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyCouponMerchanAllBean;
import com.norsarix.simgalibrary.base.BaseListener;

import java.util.List;

public interface OnLoadCouponMerchanList extends BaseListener {
    void success(List<MyCouponMerchanAllBean.ObjectBean> list);
}
