/*
 * Requests board data for a set of long ids through ApiHelper.MINE_API. It hands the resulting
 * list of BillboardBean.ObjectBean, or the error, to an OnLoadBoardCallBck.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.BillboardBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnLoadBoardCallBck;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

/**
 * 文件描述：看板数据的同类
 */

public class BillboardManageModelImp implements BillboardManageModelInter {
    @Override
    public void loadBoardList(long[] ids, OnLoadBoardCallBck callBck) {
        // The ids array goes to the API as given. Loading is shown first and dismissed after
        // success or failure has been reported.
        callBck.showLodaing();
        ApiHelper.MINE_API.loadBoardList(ids).enqueue(new CallBack<List<BillboardBean.ObjectBean>>() {
            @Override
            public void success(List<BillboardBean.ObjectBean> result) {
                callBck.success(result);
                callBck.dimissLoading();
            }

            @Override
            public void fail(String code, String message) {
                callBck.reuqestError(code,message);
                callBck.dimissLoading();
            }
        });
    }
}
