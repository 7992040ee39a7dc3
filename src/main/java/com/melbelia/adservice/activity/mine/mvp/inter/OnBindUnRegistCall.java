/*
 * Listener whose success receives a NewMenberUnRegieBean.ObjectBean, in addition to the methods it
 * inherits from BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.bean.NewMenberUnRegieBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnBindUnRegistCall extends BaseListener {
    void success(NewMenberUnRegieBean.ObjectBean beans);
}
