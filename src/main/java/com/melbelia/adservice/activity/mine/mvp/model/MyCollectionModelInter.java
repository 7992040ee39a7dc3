/*
 * Declares the collection model contract: load one page of collections of a given type and report
 * through the callback.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.mvp.inter.OnCollectionLoadCallback;
import com.norsarix.simgalibrary.base.BaseModelInter;

interface MyCollectionModelInter extends BaseModelInter {


    void loadCollectionList(String collectType, String pageNum, OnCollectionLoadCallback callback);

}
