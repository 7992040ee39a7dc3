/*
 * Declares the wallet model contract, extending the base model type without methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyWalletModelInter extends BaseModelInter {
}
