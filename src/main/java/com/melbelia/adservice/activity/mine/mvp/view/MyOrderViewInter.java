/*
 * Extends BaseViewInter with one callback for a list of MyOrderBean.ObjectBean and another that
 * receives a phone number string.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.MyOrderBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface MyOrderViewInter extends BaseViewInter {
    void loadOrderListSuc(List<MyOrderBean.ObjectBean> list);

    void showServicePhone(String phone);
}
