/*
 * Type for the phone binding model, adding nothing to BaseModelInter.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public interface BindPhoneModelInter extends BaseModelInter{
}
