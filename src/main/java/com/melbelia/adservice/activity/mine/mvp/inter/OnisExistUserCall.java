/*
 * Listener whose success receives a whole ExistUserBean, extending BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.bean.ExistUserBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnisExistUserCall extends BaseListener {
    void success(ExistUserBean beans);
}
