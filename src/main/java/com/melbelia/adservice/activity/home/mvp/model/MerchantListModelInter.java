/*
 * Empty class implementing BaseModelInter; it adds no members of its own.
 */
package com.melbelia.adservice.activity.home.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class MerchantListModelInter implements BaseModelInter {
}
