/*
 * View contract for the ad placement record list; the presenter delivers each loaded batch through
 * onDataComing.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.view;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.AdPutRecordBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface AdPutRecordFragViewInter extends BaseViewInter {

    void onDataComing(List<AdPutRecordBean.ObjectBean> list);
}
