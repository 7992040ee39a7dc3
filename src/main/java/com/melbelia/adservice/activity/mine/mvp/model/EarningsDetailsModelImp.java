/*
 * Public implementation of EarningsDetailsModelInter with no members of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class EarningsDetailsModelImp implements EarningsDetailsModelInter {
}
