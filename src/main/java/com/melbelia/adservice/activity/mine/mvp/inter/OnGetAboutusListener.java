/*
 * Listener whose callback is named onSuccessListener rather than success and takes an
 * AboutUsBean.ObjectBean.
 */
package com.melbelia.adservice.activity.mine.mvp.inter;

import com.melbelia.adservice.activity.mine.adapter.bean.AboutUsBean;
import com.norsarix.simgalibrary.base.BaseListener;

public interface OnGetAboutusListener extends BaseListener {
    void onSuccessListener(AboutUsBean.ObjectBean bean);
}
