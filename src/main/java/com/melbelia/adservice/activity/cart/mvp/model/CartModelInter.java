/*
 * Marker model interface for the cart that adds nothing to BaseModelInter.
 */
package com.melbelia.adservice.activity.cart.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public interface CartModelInter extends BaseModelInter {
}
