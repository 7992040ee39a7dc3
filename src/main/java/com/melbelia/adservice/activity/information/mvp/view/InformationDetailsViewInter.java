package com.melbelia.adservice.activity.information.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

/**
 * Marker view contract for information details; adds nothing to BaseViewInter.
 */
public interface InformationDetailsViewInter extends BaseViewInter {
}
