package com.melbelia.adservice.activity.auth.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * Type for the splash model, adding nothing to BaseModelInter.
 */
public interface SplashModelInter extends BaseModelInter {
}
