/*
 * Package-private empty model interface; it only extends BaseModelInter.
 */
package com.melbelia.adservice.activity.home.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface AdBoardListModelInter extends BaseModelInter {
}
