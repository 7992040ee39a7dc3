/*
 * Loads the authorised equipment list through ApiHelper.MINE_API. It uses Retrofit's own Callback
 * rather than the library CallBack, passes the raw Response to an OnEquipmentCallBack and shows no
 * loading indicator.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.EquipmentBean;
import com.melbelia.adservice.activity.mine.mvp.inter.OnDeleteEquipmentCallBack;
import com.melbelia.adservice.activity.mine.mvp.inter.OnEquipmentCallBack;
import com.melbelia.adservice.api.ApiHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthEquipmentManageModelImp implements AuthEquipmentManageModelInter {
    @Override
    public void loadEquipmentList(OnEquipmentCallBack callBack) {
        Call<EquipmentBean> call = ApiHelper.MINE_API.loadEquipmentList();
        call.enqueue(new Callback<EquipmentBean>() {
            @Override
            public void onResponse(Call<EquipmentBean> call, Response<EquipmentBean> response) {
                // Every HTTP reply arrives here, including non-2xx statuses and a null body, so
                // the callback must check the status and the body itself.
                callBack.success(response);
            }

            @Override
            public void onFailure(Call<EquipmentBean> call, Throwable e) {
                callBack.reuqestError("500001", "网络错误");
            }
        });
    }
    @Override
    public void deleteEquipment(OnDeleteEquipmentCallBack back) {

    }
}
