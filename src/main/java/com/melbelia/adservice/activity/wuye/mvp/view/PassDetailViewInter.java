/*
 * Success delivers a PassDetailInfo; failure delivers only a message string, with no error code.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.PassDetailInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface PassDetailViewInter extends BaseViewInter {

    void loadPassDetailSuc(PassDetailInfo info);
    void loadPassDetailFail(String msg);
}
