/*
 * Public implementation of ChangePayPwdpayModelInter; it declares no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class ChangePayPwdpayModelImp implements ChangePayPwdpayModelInter {
}
