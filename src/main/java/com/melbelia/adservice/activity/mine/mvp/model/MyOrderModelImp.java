/*
 * Provides the order model, implementing its contract with no state or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MyOrderModelImp implements MyOrderModelInter {
}
