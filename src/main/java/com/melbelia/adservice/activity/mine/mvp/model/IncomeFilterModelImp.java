/*
 * Provides the income filter model, which has no behaviour beyond its model contract.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class IncomeFilterModelImp implements IncomeFilterModelInter {
}
