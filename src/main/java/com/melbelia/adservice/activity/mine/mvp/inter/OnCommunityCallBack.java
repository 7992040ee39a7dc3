/*
 * Listener whose success takes a List of CommInfo, extending the BaseListener callbacks.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.wuye.bean.CommInfo;
import com.norsarix.simgalibrary.base.BaseListener;

import java.util.List;

public interface OnCommunityCallBack extends BaseListener {
    void success(List<CommInfo> beans);
}
