/*
 * Listener that passes a List of MemberBean.ObjectBean to success, extending BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.adapter.bean.MemberBean;
import com.norsarix.simgalibrary.base.BaseListener;

import java.util.List;

public interface OnLoadCallBack extends BaseListener {
    void success(List<MemberBean.ObjectBean> beans);
}
