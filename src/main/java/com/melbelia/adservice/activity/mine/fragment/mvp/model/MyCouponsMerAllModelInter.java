/*
 * Package-private contract for the merchant coupon model, with an unfiltered list load and one
 * filtered by merState, both paged by a currentPage string.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadConponMerchanListALLCall;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadCouponMerchanList;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyCouponsMerAllModelInter extends BaseModelInter {
    void loadConponMerchanListAll(String id, String currentPage, OnLoadConponMerchanListALLCall call);

    void loadConponMerchanList(String id, String merState, String currentPage, OnLoadCouponMerchanList call);

}
