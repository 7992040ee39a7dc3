/*
 * Declares the recharge model contract as a base model type with no methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface RechargeModelInter extends BaseModelInter {
}
