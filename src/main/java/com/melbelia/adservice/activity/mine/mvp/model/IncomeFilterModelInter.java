/*
 * Declares the income filter model contract as a base model type with no methods of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface IncomeFilterModelInter extends BaseModelInter {
}
