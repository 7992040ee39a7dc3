/*
 * Binds SearchActivity to a freshly created SearchModelImp through BasePresenter and defines no
 * request methods of its own; getModel builds a new model on each call.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.SearchActivity;
import com.melbelia.adservice.activity.home.mvp.model.SearchModelImp;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

/**
 * 搜索界面
 */
public class SearchPresenter extends BasePresenter<SearchActivity, SearchModelImp> {

    public SearchPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected SearchModelImp getModel() {
        return new SearchModelImp();
    }
}
