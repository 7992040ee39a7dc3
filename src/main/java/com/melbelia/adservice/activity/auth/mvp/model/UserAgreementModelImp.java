/*
 * User agreement model with no state or requests; it implements BaseModelInter directly.
 */
package com.melbelia.adservice.activity.auth.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

public class UserAgreementModelImp implements BaseModelInter{
    public UserAgreementModelImp(){}
}
