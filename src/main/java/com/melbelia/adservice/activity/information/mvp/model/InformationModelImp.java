/*
 * Model for the article list screen; adds no members to its interface.
 */
package com.melbelia.adservice.activity.information.mvp.model;

public class InformationModelImp implements InformationModelInter {
}
