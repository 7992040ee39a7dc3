/*
 * Combines a community unlock callback with a banner load that reports success or an error code
 * and message.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.PropertyAd;
import com.melbelia.adservice.activity.wuye.bean.UnlockCommInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface UnlockViewInter extends BaseViewInter {
    /**
     * Three boolean flags come with a single UnlockCommInfo object, not a list.
     */
    void getUnlockCommunityList(boolean isLoadMore, boolean isOpenImmediate, boolean isHaveDoor, UnlockCommInfo communityInfo);
    void loadBannersSuc(List<PropertyAd> ads);
    void loadBannersFail(String errorCode, String msg);
}
