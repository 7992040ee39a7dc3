/*
 * Single callback delivering one CommunityInfo result; WuyeViewInter extends this contract and
 * inherits it.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface CommListViewInter extends BaseViewInter {
    void getCommunityListSuccess(CommunityInfo communityInfo);
}
