/*
 * Permission name strings kept as constants in a nested class, so callers use one shared spelling;
 * each value starts with the application id and ends in its own permission suffix.
 */
package com.melbelia.adservice;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.melbelia.adservice.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE="com.melbelia.adservice.permission.JPUSH_MESSAGE";
    public static final String MESSAGE="com.melbelia.adservice.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.melbelia.adservice.permission.MIPUSH_RECEIVE";
    public static final String RECEIVE_MSG="com.melbelia.adservice.permission.RECEIVE_MSG";
  }
}
