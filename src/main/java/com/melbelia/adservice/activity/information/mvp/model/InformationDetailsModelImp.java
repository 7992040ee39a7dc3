/*
 * Model for the article details screen; adds no members to its interface.
 */
package com.melbelia.adservice.activity.information.mvp.model;

public class InformationDetailsModelImp implements InformationDetailsModelInter {
}
