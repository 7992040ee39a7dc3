/*
 * Listener whose success receives a whole AdviceBean, extending BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.bean.mine.AdviceBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnSendCallBack extends BaseListener {
    void success(AdviceBean adviceBean);
}
