/*
 * Declares the order details model contract: fetch one order's details by id and report through
 * the callback.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadOrderDatilsCall;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyOrderDetailssModelInter extends BaseModelInter {

    void loadOrderDateils(String orderId, OnLoadOrderDatilsCall call);
}
