/*
 * Public implementation of ChangePayPwdModelInter; it declares no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class ChangePayPwdModelImp implements ChangePayPwdModelInter {
}
