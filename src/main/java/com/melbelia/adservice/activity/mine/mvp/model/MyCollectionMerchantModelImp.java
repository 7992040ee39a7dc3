/*
 * Provides the collected-merchant model, implementing its contract with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MyCollectionMerchantModelImp implements MyCollectionMerchantModelInter {
}
