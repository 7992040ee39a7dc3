/*
 * Receives a CommunityInfo, a boolean for the default setting, and an int id when exit succeeds.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.CommunityInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface CommSwitchViewInter extends BaseViewInter {

    void loadCommInfoSuc(CommunityInfo info);
    void setDefaultCommunity(boolean isChecked);
    void exitSuc(int id);

}
