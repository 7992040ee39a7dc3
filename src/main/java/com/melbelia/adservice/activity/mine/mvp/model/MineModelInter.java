/*
 * Declares the public mine model contract, a base model type with no methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public interface MineModelInter extends BaseModelInter {


}
