/*
 * Builds a balance-detail list in memory and returns it synchronously, without any network call.
 */
package com.melbelia.adservice.activity.mine.mvp.model;

import com.melbelia.adservice.activity.mine.adapter.bean.BalanceDeteilsBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BalanceDeteilsModelImp implements BalanceDeteilsModelInter {


    @Override
    public List<BalanceDeteilsBean> loadDate() {
        List<BalanceDeteilsBean> list = new ArrayList<>();
        // Produces exactly 50 entries, and entry x gets money "-" + x, so x = 0 gives "-0" and x =
        // 49 gives "-49".
        for(int x = 0; x < 50;x++){
            BalanceDeteilsBean bean = new BalanceDeteilsBean();
            bean.setMoney("-" + x);
            bean.setType("订单支付");
            Date date = new Date();
            // Each entry is stamped with the time at its own iteration, so stamps can differ if
            // the loop crosses a second.
            SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
            String dateString = formatter.format(date.getTime());
            bean.setTime(dateString);
            list.add(bean);
        }
        return list;
    }
}
