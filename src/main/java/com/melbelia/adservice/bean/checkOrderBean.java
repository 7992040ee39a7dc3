/*
 * Declares nothing, so an instance carries no state.
 */
package com.melbelia.adservice.bean;

public class checkOrderBean {
}
