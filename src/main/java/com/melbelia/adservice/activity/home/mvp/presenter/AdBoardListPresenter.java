/*
 * Runs the search-result screen's two searches. searchAd and searchShop build the same six-key
 * query from coordinates, keyword, type and paging, then send it to different endpoints. Each
 * passes the result list to the view's searchAdSuc or searchShopSuc. Both show the loading
 * indicator before the call and hide it in both callbacks. On failure the view is not told and no
 * message is shown.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import com.melbelia.adservice.activity.home.SearchResultActivity;
import com.melbelia.adservice.activity.home.mvp.model.AdBoardListModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.SearchShopBean;
import com.melbelia.adservice.bean.searchBean;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdBoardListPresenter extends BasePresenter<SearchResultActivity, AdBoardListModelImp> {

    public AdBoardListPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected AdBoardListModelImp getModel() {
        return new AdBoardListModelImp();
    }


    /**
     * Searches ad boards. The keyword goes under the key "namelike". page becomes text by
     * concatenation, so 3 becomes "3", and lat and lng go through String.valueOf, so 31.2 becomes
     * "31.2".
     */
    public void searchAd(double lat, double lng, String keyword, String type, int page, String size) {
        activity.showLoading();
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("namelike", keyword);
        data.put("lng", String.valueOf(lng));
        data.put("lat", String.valueOf(lat));
        data.put("pageNumber", page + "");
        data.put("pageSize", size);
        ApiHelper.MINE_API.search(data).enqueue(new CallBack<List<searchBean>>() {
            @Override
            public void success(List<searchBean> o) {
                // The view is updated with the list before the loading indicator is dismissed.
                getView().searchAdSuc(o);
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                // Failure only hides the loading indicator; the code and msg are ignored.
                activity.dismissLoading();
            }
        });
    }

    /**
     * Builds the same query as searchAd, sends it to searchShop and passes the result to
     * searchShopSuc; failure again only hides loading.
     */
    public void searchShop(double lat, double lng, String keyword, String type, int page, String size) {
        activity.showLoading();
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("namelike", keyword);
        data.put("lng", String.valueOf(lng));
        data.put("lat", String.valueOf(lat));
        data.put("pageNumber", page + "");
        data.put("pageSize", size);
        ApiHelper.MINE_API.searchShop(data).enqueue(new CallBack<List<SearchShopBean>>() {
            @Override
            public void success(List<SearchShopBean> o) {
                getView().searchShopSuc(o);
                activity.dismissLoading();
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
            }
        });
    }
}
