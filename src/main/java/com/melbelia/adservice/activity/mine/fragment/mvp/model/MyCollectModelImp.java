/*
 * Empty model implementation; its interface adds nothing to BaseModelInter.
 */
package com.melbelia.adservice.activity.mine.fragment.mvp.model;

public class MyCollectModelImp implements MyCollectModelInter {
}
