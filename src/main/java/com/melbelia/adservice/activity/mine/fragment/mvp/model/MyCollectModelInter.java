/*
 * Package-private model contract that declares no methods beyond BaseModelInter.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyCollectModelInter extends BaseModelInter {
}
