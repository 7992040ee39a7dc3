/*
 * Model class that implements the order list contract from MyOrderAllModelInter.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadOrderList;

import java.util.Map;

public class MyOrderModelImp implements MyOrderAllModelInter {

    @Override
    public void loadOrderList(Map<String, Object> map, OnLoadOrderList call) {
    }
}
