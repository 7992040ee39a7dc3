/*
 * Empty class implementing BillModelInter; HouseBillListPresenter.getModel returns a new instance
 * of it.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

public class BillModelImp implements BillModelInter {
}
