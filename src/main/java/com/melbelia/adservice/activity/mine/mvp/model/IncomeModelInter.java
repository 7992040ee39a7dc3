/*
 * Declares the income model contract, extending the base model type without adding methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface IncomeModelInter extends BaseModelInter {
}
