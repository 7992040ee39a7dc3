/*
 * Public consumption-details contract that adds nothing to BaseModelInter.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public interface ConsumeDetailsInter extends BaseModelInter {

}
