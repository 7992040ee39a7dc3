/*
 * Adds no methods; implementers provide only what BaseViewInter declares.
 */
package com.melbelia.adservice.activity.wuye.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface AuthViewInter extends BaseViewInter {
}
