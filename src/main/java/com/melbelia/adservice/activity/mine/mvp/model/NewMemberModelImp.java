/*
 * Provides the new member model, implementing its contract with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class NewMemberModelImp implements NewMemberModelInter {
}
