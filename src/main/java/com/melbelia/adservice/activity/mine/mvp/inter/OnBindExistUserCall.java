/*
 * Listener that passes a NewMemberInfoBean.ObjectBean to success, alongside the methods inherited
 * from BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.bean.NewMemberInfoBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnBindExistUserCall extends BaseListener {
    void success(NewMemberInfoBean.ObjectBean beans);
}
