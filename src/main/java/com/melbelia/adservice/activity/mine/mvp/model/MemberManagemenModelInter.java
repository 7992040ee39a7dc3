/*
 * Declares the member management model contract: one method loads the member list and the other
 * deletes a member by id, each reporting through its own listener.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnDeleteMemberCall;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadCallBack;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface MemberManagemenModelInter extends BaseModelInter {

    void FirstLoadDate(OnLoadCallBack callBack);

    void deleteMenber(String memberId, OnDeleteMemberCall call);
}
