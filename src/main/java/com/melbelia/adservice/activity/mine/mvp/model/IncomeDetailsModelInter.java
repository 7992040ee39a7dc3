/*
 * Declares the income details model contract, a base model type that adds no methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface IncomeDetailsModelInter extends BaseModelInter {
}
