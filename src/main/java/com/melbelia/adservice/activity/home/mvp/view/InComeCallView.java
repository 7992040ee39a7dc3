/*
 * View callback that is handed a single MessageDetails object to display.
 */
package com.melbelia.adservice.activity.home.mvp.view;

import com.melbelia.adservice.bean.MessageDetails;
import com.norsarix.simgalibrary.base.BaseViewInter;

public interface InComeCallView extends BaseViewInter {
    void showDetails(MessageDetails list);
}
