/*
 * Package-private interface extending BaseModelInter that declares no methods of its own.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface BillModelInter extends BaseModelInter {
}
