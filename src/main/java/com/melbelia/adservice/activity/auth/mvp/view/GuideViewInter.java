/*
 * Declares no methods of its own, so an implementing view needs only what BaseViewInter requires.
 */
package com.melbelia.adservice.activity.auth.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface GuideViewInter extends BaseViewInter {

}
