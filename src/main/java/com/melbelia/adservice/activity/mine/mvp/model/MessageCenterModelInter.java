/*
 * Declares the message center model contract as a base model type adding no methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface MessageCenterModelInter extends BaseModelInter {
}
