/*
 * Fetches one page of the collection list for a presenter. loadCollectionList shows loading, then
 * sends the type and page number through ApiHelper.MINE_API. On success it hands the parsed page
 * object to the listener, and on failure it passes on the error code and message. Loading is
 * dismissed after either outcome.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnCollectionLoadCallback;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

public class MyCollectionModelImp implements MyCollectionModelInter {


    @Override
    public void loadCollectionList(String type, String pageNum, OnCollectionLoadCallback callback) {
        callback.showLodaing();
        ApiHelper.MINE_API.loadCollectList(type, pageNum).enqueue(new CallBack<CollectionBean.ObjectBean>() {
            @Override
            public void success(CollectionBean.ObjectBean oBean) {
                callback.success(oBean);
                callback.dimissLoading();
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                callback.reuqestError(errorCode, errorMessage);
                callback.dimissLoading();
            }
        });
    }
}
