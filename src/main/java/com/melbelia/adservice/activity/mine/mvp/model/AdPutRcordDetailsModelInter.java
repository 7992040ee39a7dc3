/*
 * Package-private contract for loading ad-put-record details by a string id, with
 * OnLoadAdPutRecordDetailsCall as the callback.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadAdPutRecordDetailsCall;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface AdPutRcordDetailsModelInter extends BaseModelInter {
    void loadAdPutRecordDetails(String id,OnLoadAdPutRecordDetailsCall back);
}
