/*
 * Public implementation of AdPutRecordModelInter; it declares no members of its own.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

public class AdPutRecordModelImp implements AdPutRecordModelInter {



}
