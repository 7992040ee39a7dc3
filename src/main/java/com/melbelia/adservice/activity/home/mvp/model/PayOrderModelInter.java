/*
 * Empty model interface; it only extends BaseModelInter.
 */
package com.melbelia.adservice.activity.home.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public interface PayOrderModelInter extends BaseModelInter {
}
