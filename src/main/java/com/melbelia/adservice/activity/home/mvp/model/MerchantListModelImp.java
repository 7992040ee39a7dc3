/*
 * Empty model class that inherits everything from the MerchantListModelInter class.
 */
package com.melbelia.adservice.activity.home.mvp.model;

public class MerchantListModelImp extends MerchantListModelInter {
}
