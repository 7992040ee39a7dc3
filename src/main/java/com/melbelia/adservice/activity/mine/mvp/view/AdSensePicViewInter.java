/*
 * Declares no methods, so implementing it means implementing BaseViewInter alone.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface AdSensePicViewInter extends BaseViewInter {

}
