/*
 * Declares the recharge success model contract, a base model type without methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface RechargedSuccessfullyModelInter extends BaseModelInter {
}
