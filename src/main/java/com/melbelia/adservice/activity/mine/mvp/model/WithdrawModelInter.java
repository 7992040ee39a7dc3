/*
 * Package-private marker interface that adds nothing beyond BaseModelInter.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface WithdrawModelInter extends BaseModelInter {
}
