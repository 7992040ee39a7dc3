/*
 * View callbacks receiving search results: a list of searchBean entries and a list of
 * SearchShopBean entries.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.SearchShopBean;
import com.melbelia.adservice.bean.searchBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface AdBoardListViewInter extends BaseViewInter{
    void searchAdSuc(List<searchBean> searchBean);
    void searchShopSuc(List<SearchShopBean> searchShopBean);
}
