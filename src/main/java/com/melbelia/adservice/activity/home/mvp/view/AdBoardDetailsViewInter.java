/*
 * View callback that receives the loaded ListAdDetailsBean.ObjectBean for display.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.ListAdDetailsBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface AdBoardDetailsViewInter extends BaseViewInter {
     void loadAdDetailsFir(ListAdDetailsBean.ObjectBean objectBean);
}
