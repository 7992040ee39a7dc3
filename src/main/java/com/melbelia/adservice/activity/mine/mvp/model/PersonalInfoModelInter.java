/*
 * Declares the personal info model contract as a base model type without methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface PersonalInfoModelInter extends BaseModelInter {
}
