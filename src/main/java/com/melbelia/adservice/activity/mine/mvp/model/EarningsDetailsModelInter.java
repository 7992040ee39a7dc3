/*
 * Package-private contract for EarningsDetailsModelImp that adds nothing to BaseModelInter.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface EarningsDetailsModelInter extends BaseModelInter {
}
