/*
 * Listener that passes a HelpCenterDetailsBean.ObjectBean to success, on top of the inherited
 * BaseListener callbacks.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.bean.mine.HelpCenterDetailsBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnGetHelpCenterDetailsDate extends BaseListener {
    void success(HelpCenterDetailsBean.ObjectBean beans);
}
