package com.melbelia.adservice.activity.mine.mvp.view;

import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.norsarix.simgalibrary.base.BaseViewInter;

/**
 * Adds the callback that receives the loaded collections.
 */
public interface MyCollectionViewInter extends BaseViewInter {

    void collectListSuc(CollectionBean.ObjectBean data);
}
