/*
 * Extends BaseViewInter with loadDate, which receives a whole list of the nested
 * IncomeBean.ObjectBean items at once.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.activity.mine.adapter.bean.IncomeBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface IncomeViewInter extends BaseViewInter {
    public void loadDate(List<IncomeBean.ObjectBean> list);
}
