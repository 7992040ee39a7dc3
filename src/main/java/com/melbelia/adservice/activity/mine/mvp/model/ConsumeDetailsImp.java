/*
 * Public implementation of ConsumeDetailsInter with no members of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class ConsumeDetailsImp implements ConsumeDetailsInter {
}
