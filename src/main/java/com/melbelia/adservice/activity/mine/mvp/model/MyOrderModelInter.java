/*
 * Declares the order model contract as a base model type with no added methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyOrderModelInter extends BaseModelInter {
}
