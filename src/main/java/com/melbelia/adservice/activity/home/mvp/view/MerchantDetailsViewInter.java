/*
 * View callback receiving one shop's ListShopDetailsBean.ObjectBean once it has loaded.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface MerchantDetailsViewInter extends BaseViewInter{
        void loadDateFir(ListShopDetailsBean.ObjectBean objectBean);
}
