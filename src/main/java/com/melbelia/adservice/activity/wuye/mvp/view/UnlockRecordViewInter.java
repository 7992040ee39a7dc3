/*
 * One callback hands the view OpenDoorRecordInfo items with an isLoadMore flag, as
 * CommChoseDetailViewInter does.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.melbelia.adservice.activity.wuye.bean.OpenDoorRecordInfo;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface UnlockRecordViewInter extends BaseViewInter {

    void getMyDoorlist(boolean isLoadMore, List<OpenDoorRecordInfo> list);
}
