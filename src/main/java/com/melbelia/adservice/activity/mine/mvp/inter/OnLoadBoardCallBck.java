/*
 * Listener whose success receives a List of BillboardBean.ObjectBean, alongside the methods it
 * inherits from BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.adapter.bean.BillboardBean;
import com.norsarix.simgalibrary.base.BaseListener;

import java.util.List;

public interface OnLoadBoardCallBck extends BaseListener {
    void success(List<BillboardBean.ObjectBean> beans);
}
