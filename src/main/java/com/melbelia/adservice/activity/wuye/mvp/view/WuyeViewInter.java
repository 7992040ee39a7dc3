/*
 * Extends CommListViewInter, so implementers also handle getCommunityListSuccess alongside these
 * two callbacks.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;

public interface WuyeViewInter extends CommListViewInter {
    void setCommunityAuthSuccess();
    void loadNotice(NoticeInfo noticeInfo);

}
