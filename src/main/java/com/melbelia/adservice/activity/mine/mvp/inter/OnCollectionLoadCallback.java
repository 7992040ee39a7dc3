/*
 * Listener that passes a CollectionBean.ObjectBean to success, on top of the callbacks inherited
 * from BaseListener.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnCollectionLoadCallback extends BaseListener {
    void success(CollectionBean.ObjectBean beans);
}
