/*
 * Package-private contract for the merchant application request, which takes the form fields as a
 * String-to-Object map.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnBecomeCallback;
import com.norsarix.simgalibrary.base.BaseModelInter;

import java.util.Map;

interface BecomeMerchantModelInter extends BaseModelInter {
    void becomeMerchan(Map<String, Object> map, OnBecomeCallback call);

}
