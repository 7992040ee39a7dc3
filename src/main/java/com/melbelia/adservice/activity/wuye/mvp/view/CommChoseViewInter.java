/*
 * One success callback carries CommChoseInfo items; the failure callback carries no detail at all.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.CommChoseInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface CommChoseViewInter extends BaseViewInter {

    void loadCommListSuc(List<CommChoseInfo> list);
    void loadCommListFail();
}
