/*
 * Model for the banner details screen; adds no members to its interface.
 */
package com.melbelia.adservice.activity.information.mvp.model;

public class BannerDetailsModelImp implements BannerDetailsModelInter {
}
