/*
 * Empty model for the balance-detail presenter; it fills DetailsInfoPresenter's model type and
 * adds no behaviour.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

class DetailsInfoModelImp implements DetailsInfoModelInter {
}
