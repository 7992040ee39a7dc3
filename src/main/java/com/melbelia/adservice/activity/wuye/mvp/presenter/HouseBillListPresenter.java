/*
 * Requests one page of bills for a house, ten per page, and passes the result directly to the
 * view's loadBillListSuc.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import com.melbelia.adservice.activity.wuye.ActivityWuyeHouseBillList;
import com.melbelia.adservice.activity.wuye.bean.HouseBill;
import com.melbelia.adservice.activity.wuye.mvp.model.BillModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.util.List;

public class HouseBillListPresenter extends BasePresenter<ActivityWuyeHouseBillList, BillModelImp> {
    public HouseBillListPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected BillModelImp getModel() {
        return new BillModelImp();
    }

    /**
     * 获取账单列表
     *
     * @param houseId
     */
    public void loadBillList(int houseId,int page) {
        ApiHelper.WUYE_API.getBillList(houseId, "" + page,""+ 10).enqueue(new CallBack<List<HouseBill>>() {
            @Override
            public void success(List<HouseBill> response) {
                getView().loadBillListSuc(response);
            }

            @Override
            public void fail(String code, String msg) {

            }
        });
    }
}
