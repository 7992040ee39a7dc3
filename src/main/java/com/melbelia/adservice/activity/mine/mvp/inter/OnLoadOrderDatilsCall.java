/*
 * Listener whose success receives a MyOrderDetailsBean.ObjectBean, extending BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.bean.MyOrderDetailsBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnLoadOrderDatilsCall extends BaseListener {
    void success(MyOrderDetailsBean.ObjectBean beans);
}
