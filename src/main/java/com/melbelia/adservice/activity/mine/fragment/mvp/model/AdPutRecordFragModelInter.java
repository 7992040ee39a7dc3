/*
 * Package-private contract for the ad-put-record model: a list load that takes a map of request
 * parameters, and an ad repeal by id.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnLoadAdPutRecordListCall;
import com.melbelia.adservice.activity.mine.fragment.mvp.inter.OnRepealAdCall;
import com.norsarix.simgalibrary.base.BaseModelInter;

import java.util.Map;

interface AdPutRecordFragModelInter extends BaseModelInter {
    void loadAdPutRecordList(Map<String, Object> map, OnLoadAdPutRecordListCall call);

    void repealAd(String id, OnRepealAdCall call);
}
