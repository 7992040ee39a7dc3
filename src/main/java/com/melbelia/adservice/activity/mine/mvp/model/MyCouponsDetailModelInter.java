/*
 * Declares the coupon detail model contract, a base model type adding no methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyCouponsDetailModelInter extends BaseModelInter {
}
