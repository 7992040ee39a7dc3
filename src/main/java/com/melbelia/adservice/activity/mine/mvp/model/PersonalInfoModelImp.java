/*
 * Provides the personal info model, implementing its contract with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class PersonalInfoModelImp implements PersonalInfoModelInter {
}
