/*
 * Provides the income model as an implementation of its contract, with no state or methods.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class IncomeModelImp implements IncomeModelInter {
}
