/*
 * Guide screen model with no state or requests, only a constructor.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

public class GuideModelImp implements GuideModelInter {
    public GuideModelImp(){}
}
