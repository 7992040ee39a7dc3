/*
 * Subclass of CommListModelImp that adds nothing, so it is also a BaseModelInter.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

public class WuyeModelImp extends CommListModelImp {
}
