/*
 * Package-private contract for order list loading, which takes request parameters as a map and
 * reports through OnLoadOrderList.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadOrderList;
import com.norsarix.simgalibrary.base.BaseModelInter;

import java.util.Map;

interface MyOrderAllModelInter extends BaseModelInter {
    void loadOrderList(Map<String, Object> map, OnLoadOrderList call);
}
