/*
 * Empty BaseModelInter model; WuyeModelImp extends it without adding any members.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class CommListModelImp implements BaseModelInter {
}
