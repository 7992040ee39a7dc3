/*
 * Loads the user's saved collection list and cancels single entries, talking to the server through
 * ApiHelper. The list request reads HomeFragment's static longitude and latitude fields, so the
 * server receives whatever values were stored there most recently.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.melbelia.adservice.activity.home.HomeFragment;
import com.melbelia.adservice.activity.mine.MyCollectionActivity;
import com.melbelia.adservice.activity.mine.adapter.bean.CollectionBean;
import com.melbelia.adservice.activity.mine.mvp.model.MyCollectionModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

public class MyCollectionPresenter extends BasePresenter<MyCollectionActivity, MyCollectionModelImp> {

    public MyCollectionPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected MyCollectionModelImp getModel() {
        return new MyCollectionModelImp();
    }

    /**
     * Both coordinates are sent as strings made by String.valueOf. The returned object goes to the
     * view's collectListSuc, and a failure only shows the server's message as a toast.
     */
    public void collectList() {
        ApiHelper.MINE_API.loadCollectList(String.valueOf(HomeFragment.longitude),String.valueOf(HomeFragment.latitude))
                .enqueue(new CallBack<CollectionBean.ObjectBean>() {
                    @Override
                    public void success(CollectionBean.ObjectBean data) {
                        getView().collectListSuc(data);
                    }

                    @Override
                    public void fail(String code, String message) {
                        activity.showToast(message);
                    }
                });
    }

    /**
     * Sends the delete request with the item's logicId and with the position as a string, and
     * keeps a loading indicator up while it runs. Both outcomes show a toast and then close the
     * indicator. The view's list is not touched here, so taking the entry off the screen falls to
     * the caller.
     */
    public void cancelCollect(String logicId, int position) {
        activity.showLoading();
        ApiHelper.ORDER_Api.deleteCollect(logicId, String.valueOf(position)).enqueue(new CallBack<String>() {
            @Override
            public void success(String data) {
                activity.showToast("取消成功");
                activity.dismissLoading();

            }

            @Override
            public void fail(String code, String message) {
                activity.showToast("取消失败");
                activity.dismissLoading();
            }
        });


    }
}
