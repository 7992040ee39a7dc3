/*
 * Two view callbacks each deliver a BuildingInfo list plus an isLoadMore flag, so building and
 * door lists share one element type.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.BuildingInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface CommChoseDetailViewInter extends BaseViewInter {
    void loadBuildingList(boolean isLoadMore, List<BuildingInfo> list);
    void loadDoorList(boolean isLoadMore, List<BuildingInfo> list);
}
