/*
 * Public implementation of ConsumeDetailsModelInter with no members of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class ConsumeDetailsModelImp implements ConsumeDetailsModelInter {
}
