package com.melbelia.adservice.activity.main.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

/**
 * Adds no callbacks to BaseViewInter for the main screen.
 */
public interface MainViewInter extends BaseViewInter {
}
