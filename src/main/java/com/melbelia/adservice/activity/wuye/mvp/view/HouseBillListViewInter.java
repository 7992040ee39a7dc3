/*
 * Only a success path is declared, delivering the whole HouseBill list at once with no paging
 * flag.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.HouseBill;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface HouseBillListViewInter extends BaseViewInter {

    void loadBillListSuc(List<HouseBill> list);
}
