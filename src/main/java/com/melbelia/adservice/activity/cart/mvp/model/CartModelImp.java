/*
 * Empty model for the cart screen that implements CartModelInter with no members.
 */
package com.melbelia.adservice.activity.cart.mvp.model;

public class CartModelImp implements CartModelInter {
}
