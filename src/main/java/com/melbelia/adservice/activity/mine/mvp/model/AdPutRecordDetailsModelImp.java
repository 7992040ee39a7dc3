/*
 * Public implementation of AdPutRcordDetailsModelInter, the model for ad-put-record details
 * requested by id.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadAdPutRecordDetailsCall;

public class AdPutRecordDetailsModelImp implements AdPutRcordDetailsModelInter {
    @Override
    public void loadAdPutRecordDetails(String id, OnLoadAdPutRecordDetailsCall back) {

    }



}
