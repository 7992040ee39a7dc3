/*
 * Callback contract through which the ad-put-record list request hands its parsed rows to the
 * caller on success.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.inter;

import com.melbelia.adservice.activity.mine.fragment.adapter.bean.AdPutRecordBean;
import com.norsarix.simgalibrary.base.BaseListener;

import java.util.List;

public interface OnLoadAdPutRecordListCall extends BaseListener {
    void success(List<AdPutRecordBean.ObjectBean> list);
}
