/*
 * Empty class implementing BaseModelInter directly, with no members of its own.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class UnLockModelImp implements BaseModelInter {
}
