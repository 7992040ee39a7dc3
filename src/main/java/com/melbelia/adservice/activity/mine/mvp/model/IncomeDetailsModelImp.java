/*
 * Public implementation of IncomeDetailsModelInter with no members of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class IncomeDetailsModelImp implements IncomeDetailsModelInter {
}
