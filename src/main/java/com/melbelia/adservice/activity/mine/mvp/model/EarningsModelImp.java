/*
 * Earnings model whose getInstance builds a new object on every call, so callers share no
 * instance.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class EarningsModelImp implements EarningsModelInter {

    public static EarningsModelImp getInstance(){
        return new EarningsModelImp();
    }
}
