/*
 * Empty model for UserAgreemenModelInter with no fields or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class UserAgreemenModelImp implements UserAgreemenModelInter {
}
