/*
 * Declares the existing-user member contract: look up a user by phone, bind a user by id, name,
 * headPic and phone, and edit a member from a map, each with its own listener.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnBindExistUserCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnisExistUserCall;
import com.norsarix.simgalibrary.base.BaseModelInter;

import java.util.Map;

interface NewMembersModelInter extends BaseModelInter {

    void isExistUser(String phone, OnisExistUserCall call);

    void bindExistUser(String userId, String userName, String headPic, String phone, OnBindExistUserCall call);

    void editMemberUser(Map<String, Object> map, OnNewCouponCall call);
}
