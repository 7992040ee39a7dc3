/*
 * Declares the callback that receives a filtered shop list, matching the call
 * NearMerchantPresenter.adBoardListByCode makes on its view.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.BoardAndShopListBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface NearMerchantViewInter extends BaseViewInter{
    void adBoardListByCodeSuc(List<BoardAndShopListBean.ShopListBean> shopListBeen);
}
