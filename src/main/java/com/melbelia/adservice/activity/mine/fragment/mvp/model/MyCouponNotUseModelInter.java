/*
 * Package-private contract for loading coupons, where all three paging and filter values travel as
 * strings.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadCouponsList;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyCouponNotUseModelInter extends BaseModelInter {
    void loadCouponsList(String state, String pageIndex, String pageSize, OnLoadCouponsList call);
}
