/*
 * Holds the chosen start and end dates for an ad booking, prices the span, and checks it with the
 * server before moving on. getSelectDate turns the two dates into an inclusive day count times a
 * daily price and keeps the result in total. next and next2 both require both dates and use
 * findDates to expand the range into comma-joined yyyy-MM-dd days. Each then calls a checkOrder
 * endpoint and, on success, opens the next screen. next forwards total to SubmitOrderActivity, so
 * getSelectDate must run after the dates change and before next. next2 picks an ad-content screen
 * from the intent's "type" extra.
 */
package com.melbelia.adservice.activity.home.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.melbelia.adservice.activity.home.ChooseDateActivity;
import com.melbelia.adservice.activity.home.SubmitOrderActivity;
import com.melbelia.adservice.activity.home.mvp.model.ChooseDateModelImp;
import com.melbelia.adservice.activity.mine.AdSensePicActivtity;
import com.melbelia.adservice.activity.mine.AdSenseTextActivity;
import com.melbelia.adservice.activity.mine.AdSenseVideoActivity;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.checkOrderBean;
import com.melbelia.adservice.dialog.CommonDialog;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.dto.EmptyDto;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.CheckUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ChooseDatePresenter extends BasePresenter<ChooseDateActivity, ChooseDateModelImp> {

    /**
     * Both dates are null until their setters are called. They are compared by millisecond time,
     * so the time of day carries into the day count.
     */
    private Date startDate,endDate;

    /**
     * next forwards this value unchanged as totalMoney, so it stays null if getSelectDate was
     * never called.
     */
    private String total;

    public ChooseDatePresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected ChooseDateModelImp getModel() {
        return new ChooseDateModelImp();
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Writes the total into tv and stores it in total, with price as the per-day rate. If either
     * date is missing, it shows 0.00 and resets total to "0".
     */
    @SuppressLint("SetTextI18n")
    public void getSelectDate(TextView tv,double price) {

        //n = 以毫秒为单位计算日期差,
        //86400000 = 24*60*60*1000 一天
        if (startDate==null||endDate==null) {
            total=String.valueOf(0);
            tv.setText("合计:￥" + new BigDecimal(0).setScale(2, BigDecimal.ROUND_DOWN).toString()+"元");
            return;
        }
        // Integer division drops partial days. For example, a start at day 1 00:00 and an end at
        // day 3 00:00 gives 172800000 / 86400000 = 2, and the +1 below makes the range inclusive:
        // 3 days.
        long n = (endDate.getTime() - startDate.getTime())/86400000;
        // For example, 3 days at a price of 12.5 gives 37.5. The text shows "37.50" after rounding
        // down to two places, while total keeps the unscaled "37.5".
        BigDecimal bigDecimal = new BigDecimal(n + 1).multiply(BigDecimal.valueOf(price));
        total=String.valueOf(bigDecimal);
        tv.setText("合计:￥" + bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString()+"元");

    }

    /**
     *
     * 广告位下单
     * @param ids
     * @param orderIds
     * @param carIds
     */
    public void next(final String ids, String orderIds, final String carIds) {
        // Both date checks run before any network call, and each only shows a toast and returns.
        if (startDate==null){
            activity.showToast("请选择开始日期");
            return;
        }
        if (endDate==null){
            activity.showToast("请选择结束日期");
            return;
        }
        // findDates always adds dBegin first, so listDate is never empty. That means the trim
        // below always has a trailing comma to remove, and get(0) always has an element.
        final List<String> listDate = findDates(startDate, endDate);

        final StringBuilder days=new StringBuilder();
        for (String str : listDate) {
            days.append(str);
            days.append(",");
        }

        Map<String,String> map=new HashMap<>();
        map.put("adIds",ids);
        // For three days the builder holds "d1,d2,d3," and the value sent is "d1,d2,d3".
        map.put("days",days.substring(0,days.length()-1));
        map.put("orderIds",orderIds);
        map.put("startTime",listDate.get(0));
        // startTime and endTime are the first and last formatted day strings, not the raw Date
        // values.
        map.put("endTime",listDate.get(listDate.size()-1));

        activity.showLoading();
        ApiHelper.ORDER_Api.checkOrder(map).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                activity.dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putString("ids",ids);
                bundle.putString("carIds",carIds);
                // The bundle reuses the trimmed day list and whatever total getSelectDate last
                // stored. ids and carIds are the captured final parameters.
                bundle.putString("days",days.substring(0,days.length()-1));
                bundle.putString("totalMoney",total);
                SubmitOrderActivity.open(activity,bundle);
            }

            @Override
            public void fail(String code, String msg) throws JSONException {
                activity.dismissLoading();
                // For codes "400" and "0", the server message becomes the title of a CommonDialog
                // whose click handler does nothing. Every other code goes through showErrorMsg.
                if (CheckUtil.checkEqual("400",code)||CheckUtil.checkEqual("0",code)){
                    new CommonDialog(activity, new CommonDialog.OnClick() {
                        @Override
                        public void onClick(Dialog dialog, boolean isOk) {
                        }
                    }).setTitle(msg).show();
                }else {
                    activity.showErrorMsg(code,msg);
                }
            }
        });
    }

    /**
     * 购物车
     * @param ids
     * @param carIds
     */
    public void next2(final String ids, final String carIds) {
        /**
         *
         * 投放日期
         */
        if (startDate==null){
            activity.showToast("请选择开始日期");
            return;
        }
        if (endDate==null){
            activity.showToast("请选择结束日期");
            return;
        }

        List<String> listDate = findDates(startDate, endDate);

        final StringBuilder days=new StringBuilder();
        for (String str : listDate) {
            days.append(str);
            days.append(",");
        }

        HashMap<String,String> map=new HashMap<>();
        // next2 sends carIds under the orderIds key to MINE_API instead of ORDER_Api, and sends no
        // start or end time.
        map.put("orderIds",carIds);
        map.put("days",days.substring(0,days.length()-1));
        map.put("adIds",ids);
        activity.showLoading();
        ApiHelper.MINE_API.checkOrder(map).enqueue(new CallBack<checkOrderBean>() {
            @Override
            public void success(checkOrderBean data) {
                activity.dismissLoading();
                // The next screen is chosen from the "type" extra of the launching intent. A value
                // other than "1", "2" or "3" opens nothing, yet the activity still finishes below.
                // The screens receive days.toString(), which keeps the trailing comma.
                switch (activity.getIntent().getExtras().getString("type")){
                    case "1":
                        Bundle bundle=new Bundle();
                        // The text screen reads its values under these two keys rather than "days"
                        // and "ids".
                        bundle.putString("0x0000026",days.toString());
                        bundle.putString("0x0000027",ids);
                        AdSenseTextActivity.open(activity,bundle);
                        break;
                    case "2":
                        Bundle bundle2=new Bundle();
                        bundle2.putString("days",days.toString());
                        bundle2.putString("ids",ids);
                        AdSensePicActivtity.open(activity,bundle2);
                        break;
                    case "3":
                        Bundle bundle3=new Bundle();
                        bundle3.putString("days",days.toString());
                        bundle3.putString("ids",ids);
                        AdSenseVideoActivity.open(activity,bundle3);
                        break;
                }
                activity.finish();
            }

            @Override
            public void fail(String code, String msg) {
                activity.dismissLoading();
                activity.showToast(msg);
            }
        });
    }

    /**
     * Returns each calendar day from dBegin through dEnd as a yyyy-MM-dd string, with dBegin added
     * even when dEnd is earlier. For example, day 1 and day 3 at the same time of day give three
     * strings. The formatter is created on each call and uses the default locale and time zone.
     */
    public List<String> findDates(Date dBegin, Date dEnd) {
        List<String> lDate = new ArrayList<>();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        lDate.add(sd.format(dBegin));
        Calendar calBegin = Calendar.getInstance();
        calBegin.setTime(dBegin);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(dEnd);
        // The loop adds each following day while the cursor is not after dEnd, matching the
        // day count used for the total.
        calBegin.add(Calendar.DAY_OF_MONTH, 1);
        while (!calBegin.getTime().after(dEnd)) {
            lDate.add(sd.format(calBegin.getTime()));
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
        }
        return lDate;
    }

}
