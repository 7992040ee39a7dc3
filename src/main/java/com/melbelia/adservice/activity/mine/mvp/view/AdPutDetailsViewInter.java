/*
 * Extends BaseViewInter with one callback that hands an AdPutRecordDetailBean to the implementer
 * in a single call.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.activity.mine.bean.AdPutRecordDetailBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface AdPutDetailsViewInter  extends BaseViewInter {

    public void loadFirSuc(AdPutRecordDetailBean adPutRecordDetailBean);
}
