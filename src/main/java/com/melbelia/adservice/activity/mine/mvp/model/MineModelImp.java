/*
 * Provides the mine model, implementing its public contract without any state or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MineModelImp implements MineModelInter {
}
