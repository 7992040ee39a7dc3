/*
 * Provides the wallet model as an implementation of its contract, with no members.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class MyWalletModelImp implements MyWalletModelInter {
}
