/*
 * Extends BaseViewInter with loadFir, which passes a single earningsDetailsbean object to the
 * implementer.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.bean.earningsDetailsbean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface IncomeDetailsInter extends BaseViewInter {
    public void loadFir(earningsDetailsbean earningsDetailsbean);

}
