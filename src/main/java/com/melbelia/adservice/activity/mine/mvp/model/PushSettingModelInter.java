/*
 * Declares the push setting model contract, a base model type adding no methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface PushSettingModelInter extends BaseModelInter {
}
