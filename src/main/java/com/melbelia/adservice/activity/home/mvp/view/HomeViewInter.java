/*
 * Callbacks a view implements to receive one shop's details, an equipment record paired with its
 * name, and separate board and shop lists to show as markers.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.melbelia.adservice.bean.EquipmentInfoBean;
import com.melbelia.adservice.bean.ListShopDetailsBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface HomeViewInter extends BaseViewInter{
    void showShopDetail(ListShopDetailsBean.ObjectBean objectBean);
    void showEquipment(String equipmentName,EquipmentInfoBean equipmentInfoBean);
    void showBoardAndShopMarker(List<BoardAndShopListBean.AdBoardListBean> adBoardBeans, List<BoardAndShopListBean.ShopListBean> shopBeans);
}
