/*
 * Declares the coupons model contract as a base model type with no methods of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyCouponsModelInter extends BaseModelInter {
}
