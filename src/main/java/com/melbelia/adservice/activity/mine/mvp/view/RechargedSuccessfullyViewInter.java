/*
 * Adds nothing to BaseViewInter; it is an empty marker for one view.
 */
package com.melbelia.adservice.activity.mine.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface RechargedSuccessfullyViewInter extends BaseViewInter {

}
