/*
 * Empty class implementing PassModelInter, with no members or behaviour of its own.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

public class PassModelImp implements PassModelInter {
}
