/*
 * Extends BaseViewInter with showData, which receives the whole MessageListBean list in one call.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.bean.MessageListBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

import java.util.List;

public interface MessageCenterViewInter extends BaseViewInter {
    public void showData( List<MessageListBean> messageListBean);

}
