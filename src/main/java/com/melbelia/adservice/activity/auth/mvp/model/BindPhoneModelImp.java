/*
 * Phone binding model with no state or requests, only a constructor.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

public class BindPhoneModelImp implements BindPhoneModelInter{

    public BindPhoneModelImp() {
    }
}
