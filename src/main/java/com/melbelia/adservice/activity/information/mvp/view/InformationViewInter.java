package com.melbelia.adservice.activity.information.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

/**
 * Marker view contract for the information list; adds nothing to BaseViewInter.
 */
public interface InformationViewInter extends BaseViewInter {
}
