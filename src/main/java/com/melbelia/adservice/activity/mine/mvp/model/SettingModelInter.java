/*
 * Declares the public settings model contract as a base model type with no methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public interface SettingModelInter extends BaseModelInter {
}
