/*
 * Supports the screen that creates a pass in two independent ways: it opens a date-and-time picker
 * that writes the chosen moment into a given text field, and it submits the pass form to the
 * server. The picker only fills in text, and nothing here reads that text back. The submit call
 * forwards the server's reply or error message to the view.
 */
package com.melbelia.adservice.activity.wuye.mvp.presenter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melbelia.adservice.R;
import com.melbelia.adservice.activity.wuye.ActivityWuyePassAdd;
import com.melbelia.adservice.activity.wuye.mvp.model.PassModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class PassAddPresenter extends BasePresenter<ActivityWuyePassAdd, PassModelImp> {
    public PassAddPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected PassModelImp getModel() {
        return new PassModelImp();
    }

    /**
     * 时间选择
     * @param textView
     */
    @SuppressLint("SimpleDateFormat")
    public void timePicker(TextView textView) {
        // The type flags show year, month, day, hour and minute and hide seconds, which matches
        // the "yyyy-MM-dd HH:mm" format applied on selection. The field's previous text is
        // replaced with a 24-hour time that has minutes but no seconds.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateStr = sdf.format(date);
                textView.setText(dateStr);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(activity.getResources().getColor(R.color.text_999999))
                .setSubmitColor(activity.getResources().getColor(R.color.text_333333))
                .setSubCalSize(14)
                .setTitleBgColor(activity.getResources().getColor(R.color.white))
                .isDialog(true)
                .build();
        // Dialog mode gives the picker a window of its own, and that window is pinned to the
        // bottom of the screen before the picker is shown.
        pvTime.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        pvTime.show();
    }

    /**
     * The params map is sent unchanged. On failure only the message reaches the view, and the code
     * is discarded.
     */
    public void passAdd(Map<String,Object> params) {
        ApiHelper.WUYE_API.passAdd(params).enqueue(new CallBack<String >() {
            @Override
            public void success(String  response) {
                getView().loadPassAddSuc(response);
            }

            @Override
            public void fail(String code, String msg) {
                getView().loadPassAddFail(msg);
            }
        });
    }
}
