/*
 * Splash screen model with no state or requests, only a constructor.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

public class SplashModelImp implements SplashModelInter {
    public SplashModelImp(){}
}
