/*
 * The failure callback takes no arguments, while success delivers the complete NoticeInfo list in
 * one call.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.NoticeInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface NoticeViewInter extends BaseViewInter {

    void loadNoticeListFail();
    void loadNoticeListSuc(List<NoticeInfo> noticeInfoList);
}
