/*
 * Listener that receives the whole Retrofit Response of EquipmentBean, so the HTTP status and
 * headers are available as well as the body.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.adapter.bean.EquipmentBean;
import com.norsarix.simgalibrary.base.BaseListener;

import retrofit2.Response;

public interface OnDeleteEquipmentCallBack extends BaseListener {
    void success(Response<EquipmentBean> beans);
}
