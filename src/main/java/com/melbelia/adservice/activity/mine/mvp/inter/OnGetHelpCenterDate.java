/*
 * Listener whose callback is named showSuccess and gets the full Retrofit Response of
 * helpCenterBean.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.bean.mine.helpCenterBean;
import com.norsarix.simgalibrary.base.BaseListener;

import retrofit2.Response;

public interface OnGetHelpCenterDate extends BaseListener {
    void showSuccess(Response<helpCenterBean> bean);
}
