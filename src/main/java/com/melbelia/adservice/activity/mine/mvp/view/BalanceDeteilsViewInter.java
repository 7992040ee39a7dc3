/*
 * Extends BaseViewInter with loadDate, which delivers a whole list of BalanceListBean entries in
 * one call.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.bean.BalanceListBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface BalanceDeteilsViewInter extends BaseViewInter {
    public void loadDate( List<BalanceListBean> listBeanList);
}
