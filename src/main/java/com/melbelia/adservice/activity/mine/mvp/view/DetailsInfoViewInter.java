/*
 * Extends BaseViewInter with loadFir, which passes one BalanceDetailsBean to the implementer.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.bean.BalanceDetailsBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface DetailsInfoViewInter extends BaseViewInter {
    public void loadFir(BalanceDetailsBean balanceDetailsBean);
}
