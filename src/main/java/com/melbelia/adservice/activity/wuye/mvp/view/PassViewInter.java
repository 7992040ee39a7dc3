/*
 * The failure callback takes no arguments, so no reason reaches the view; success passes the
 * PassInfo list.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.PassInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface PassViewInter extends BaseViewInter {

    void loadPassListFail();
    void loadPassListSuc(List<PassInfo> list);
}
