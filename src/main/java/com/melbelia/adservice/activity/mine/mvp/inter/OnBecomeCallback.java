/*
 * Listener whose success receives a BecomeMerchanBean.ObjectBean, on top of the inherited
 * BaseListener methods.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.bean.BecomeMerchanBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnBecomeCallback extends BaseListener{
    void success(BecomeMerchanBean.ObjectBean beans);
}
