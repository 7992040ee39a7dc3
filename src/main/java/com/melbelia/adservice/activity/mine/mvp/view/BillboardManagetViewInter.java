/*
 * Extends BaseViewInter with two callbacks: one receiving a whole list of MyAdListBean, one
 * setting a button's enabled state.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.bean.MyAdListBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface BillboardManagetViewInter extends BaseViewInter {
    public void myAdListSuc(List<MyAdListBean> list);

    void setButtonEnable(boolean isEnable);
}
