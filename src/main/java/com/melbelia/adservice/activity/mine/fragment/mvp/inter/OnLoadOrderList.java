/*
 * Callback contract for order list results, delivering MyOrderBean rows through success alongside
 * the inherited BaseListener methods.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.inter;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyOrderBean;
import com.norsarix.simgalibrary.base.BaseListener;

import java.util.List;

public interface OnLoadOrderList extends BaseListener {
    void success(List<MyOrderBean.ObjectBean> list);
}
