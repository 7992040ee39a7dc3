/*
 * Extends BaseViewInter with initViewFir, which receives one MyOrderDetailsBean.ObjectBean.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.activity.mine.bean.MyOrderDetailsBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.text.ParseException;

public interface MyOrderDetailsViewInter extends BaseViewInter {

    /**
     * Declares the checked ParseException, so implementers may throw it and every caller must
     * catch or rethrow it.
     */
    void initViewFir(MyOrderDetailsBean.ObjectBean objectBean) throws ParseException;
}
