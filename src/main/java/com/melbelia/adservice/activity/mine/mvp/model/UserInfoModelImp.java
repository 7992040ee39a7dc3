/*
 * Empty model for UserInfoModelInter with no fields or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class UserInfoModelImp implements UserInfoModelInter {
}
