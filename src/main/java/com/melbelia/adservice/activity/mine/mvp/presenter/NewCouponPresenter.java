/*
 * Validates a new-coupon form and submits it as one key/value map through the model. It also shows
 * a bottom date picker that writes a chosen day into a TextView. newCoupon reads the form's views
 * and stops at the first empty required field with a toast. Otherwise it normalizes the four date
 * texts to yyyy-MM-dd, fills the shared params map and hands the map to the model. The model's
 * callback drives the view's loading and error display, and on success it posts a MessageEvent and
 * closes the activity.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.mine.NewCouponActivity;
import com.melbelia.adservice.activity.mine.constant.MessageEvent;
import com.melbelia.adservice.activity.mine.mvp.inter.OnNewCouponCall;
import com.melbelia.adservice.activity.mine.mvp.model.NewCouponModelImp;
import com.melbelia.adservice.utils.ToastUtils;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewCouponPresenter extends BasePresenter<NewCouponActivity,NewCouponModelImp> {
    /**
     * Reused across submissions; every newCoupon call that passes validation writes all ten keys
     * again, so no value from an earlier attempt is sent.
     */
    private Map<String, Object> params= new HashMap<>();
    /**
     * Holds the most recently built picker; showTime replaces it on each call.
     */
    private TimePickerView pvTime;
    public NewCouponPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected NewCouponModelImp getModel() {
        return new NewCouponModelImp();
    }

    /**
     * Required fields are checked in a fixed order, and the first empty one shows its own toast
     * and returns before params is touched; goods and remark may be left empty.
     */
    public void newCoupon(EditText etNewCouponName, EditText etNewCouponNumber,EditText etNewCouponMoney
            ,EditText etNewCouponStartMoney, EditText etNewCouponGoods,EditText etNewCouponRemark
            ,TextView tvNewCouponStartTime, TextView tvNewCouponEndTime, TextView tvNewCouponUserStartTime, TextView tvNewCouponUserEndTime) {
        if (TextUtils.isEmpty(etNewCouponName.getText().toString())) {
            ToastUtils.showToast(activity,"优惠券名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(etNewCouponNumber.getText().toString())) {
            ToastUtils.showToast(activity,"发放总量不能为空");
            return;
        }
        if (TextUtils.isEmpty(etNewCouponMoney.getText().toString())) {
            ToastUtils.showToast(activity,"面额不能为空");
            return;
        }
        if (TextUtils.isEmpty(etNewCouponStartMoney.getText().toString())) {
            ToastUtils.showToast(activity,"起用金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvNewCouponStartTime.getText().toString())) {
            ToastUtils.showToast(activity,"请选择展示开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvNewCouponEndTime.getText().toString())) {
            ToastUtils.showToast(activity,"请选择展示结束时间");
            return;
        }
        if (TextUtils.isEmpty(tvNewCouponUserStartTime.getText().toString())) {
            ToastUtils.showToast(activity,"请选择使用开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvNewCouponUserEndTime.getText().toString())) {
            ToastUtils.showToast(activity,"请选择使用结束时间");
            return;
        }
        // An empty goods field is sent as a fixed default label instead of an empty string.
        if (!TextUtils.isEmpty(etNewCouponGoods.getText().toString())) {
            params.put("goods", etNewCouponGoods.getText().toString());
        } else {
            params.put("goods", "全类");
        }
        params.put("name", etNewCouponName.getText().toString());
        // The use-period texts go to startTime and endTime and the display-period texts go to
        // showStartTime and showEndTime, each passed through getyyyyMMdd first.
        params.put("startTime", getyyyyMMdd(tvNewCouponUserStartTime.getText().toString()));
        params.put("endTime", getyyyyMMdd(tvNewCouponUserEndTime.getText().toString()));
        params.put("number", etNewCouponNumber.getText().toString());
        params.put("discountMoney", etNewCouponMoney.getText().toString());
        params.put("startMoney", etNewCouponStartMoney.getText().toString());
        params.put("showStartTime", getyyyyMMdd(tvNewCouponStartTime.getText().toString()));
        params.put("showEndTime", getyyyyMMdd(tvNewCouponEndTime.getText().toString()));
        params.put("remark", etNewCouponRemark.getText().toString());
        // The callback runs the view's loading indicator around the request and passes failures to
        // the view with the server's code and message.
        model.newCoupon(params, new OnNewCouponCall() {
            @Override
            public void success(String result) {
                getView().showToast("添加成功");
                // Posts a MessageEvent with a fixed code to EventBus subscribers before this
                // screen finishes.
                EventBus.getDefault().post(new MessageEvent("0x0002"));
                activity.finish();
            }

            @Override
            public void showLodaing() {
                getView().showLoading();
            }

            @Override
            public void dimissLoading() {
                getView().dismissLoading();
            }

            @Override
            public void reuqestError(String errorCode, String errorMsg) {
                getView().showErrorMsg(errorCode, errorMsg);
            }
        });
    }

    /**
     * Each call builds a new year/month/day picker bound to the given TextView, so one method
     * serves every date field on the form.
     */
    public void showTime(TextView tvNewCouponShowStartTime) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 9, 1, 24, 60);    //开始时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 12, 31, 24, 60);    //结束时间

        pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is written back through getselectDate, so 5 March 2019 becomes
                // 2019-03-05.
                tvNewCouponShowStartTime.setText(getselectDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setCancelColor(activity.getResources().getColor(R.color.text_999999))//取消按钮文字颜色
                .setSubmitText("确定")//确定按钮文字
                .setTitleSize(16)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setTitleBgColor(getView().getResources().getColor(R.color.white))
                .setBgColor(getView().getResources().getColor(R.color.white))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Gravity is set on the picker's dialog window so it opens at the bottom of the screen;
        // the dialog exists because the picker is built with isDialog(true).
        pvTime.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        pvTime.getDialog().show();
    }
    /**
     * Formats a date as zero-padded yyyy-MM-dd with a fresh SimpleDateFormat on each call.
     */
    private String getselectDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Parses the text and formats it again with the same pattern, which zero-pads it, so
     * "2019-3-5" comes back as "2019-03-05". If parsing fails, the stack trace is printed and the
     * fixed fallback held in birthdayStr is returned instead of throwing.
     */
    private String getyyyyMMdd(String dateStr){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String birthdayStr="2019-1-1";
        try {
            Date selectDate = formatter.parse(dateStr);
            birthdayStr = formatter.format(selectDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayStr;
    }
}
