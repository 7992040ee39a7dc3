/*
 * Empty view contract for the cart screen, adding nothing to BaseViewInter.
 */
package com.melbelia.adservice.activity.cart.mvp.view;

import com.norsarix.simgalibrary.base.BaseViewInter;

public interface CartViewInter extends BaseViewInter {
}
