/*
 * View callbacks receiving a list of ShengBean area entries and the board list returned for a
 * filter query.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.cityBean.ShengBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface NearAdBoardViewInter extends BaseViewInter {
    void getAreaDate(List<ShengBean> shengBean);

    void adBoardListByCodeSuc(List<BoardAndShopListBean.AdBoardListBean> adBoardListBeans);
}
