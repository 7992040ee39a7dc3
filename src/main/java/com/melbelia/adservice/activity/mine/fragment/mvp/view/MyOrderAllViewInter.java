/*
 * View contract for the full order list, with no methods beyond BaseViewInter.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface MyOrderAllViewInter extends BaseViewInter{
}
