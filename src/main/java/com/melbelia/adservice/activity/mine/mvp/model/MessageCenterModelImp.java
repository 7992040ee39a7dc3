/*
 * Provides the message center model, an implementation of its contract with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MessageCenterModelImp implements MessageCenterModelInter {
}
