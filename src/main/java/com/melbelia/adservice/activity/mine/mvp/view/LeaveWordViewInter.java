/*
 * Adds to BaseViewInter a success and a failure callback for loading the last message, plus a
 * data-free add-success signal.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.activity.mine.bean.LastLeaveMsgBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface LeaveWordViewInter extends BaseViewInter {
    void loadLastLeaveMsgSuc(LastLeaveMsgBean lastLeaveMsgBean);

    /**
     * Failure gets only a message string, never a bean.
     */
    void loadLastLeaveMsgFail(String msg);

    void addLeaveMsgSuc();
}
