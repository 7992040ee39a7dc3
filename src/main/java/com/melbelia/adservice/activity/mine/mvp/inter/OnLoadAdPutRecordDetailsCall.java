/*
 * Listener whose success receives the whole AdPutRecordDetailBean rather than an inner ObjectBean.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.bean.AdPutRecordDetailBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnLoadAdPutRecordDetailsCall extends BaseListener {
    void success(AdPutRecordDetailBean beans);
}
