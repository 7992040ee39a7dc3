/*
 * View callback that receives one scanQRBean result to show.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.scanQRBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface UseCouponViewInter extends BaseViewInter {
    void loadData(scanQRBean scanQRBean);
}
