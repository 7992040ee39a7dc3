/*
 * Loads and saves the user's push settings. getData fills two switches and an accept-time label
 * from the remind endpoint and keeps the setting id; noticeAcceptanceTime lets the user pick a new
 * time range into the label; save reads the switches and label back and posts them with that id.
 * The label text itself is what gets saved, so whatever getData or the picker last wrote there is
 * sent.
 */
package com.melbelia.adservice.activity.mine.mvp.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.melbelia.adservice.activity.mine.PushSettingActivity;
import com.melbelia.adservice.activity.mine.mvp.model.PushSettingModelImp;
import com.melbelia.adservice.api.ApiHelper;
import com.melbelia.adservice.bean.RemindBean;
import com.melbelia.adservice.bean.SettingRemindBean;
import com.melbelia.adservice.utils.TimeUtil;
import com.melbelia.adservice.widget.mine.TimePickerDialog;
import com.lany.picker.HourMinutePicker;
import com.norsarix.simgalibrary.activity.MBaseActivity;
import com.norsarix.simgalibrary.base.BasePresenter;
import com.norsarix.simgalibrary.http.CallBack;
import com.norsarix.simgalibrary.utils.CheckUtil;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class PushSettingPresenter extends BasePresenter<PushSettingActivity, PushSettingModelImp> {

    /**
     * Stays "" until getData receives a non-empty id, so a save made before that sends an empty
     * settingId.
     */
    private String mSettingId="";


    public PushSettingPresenter(MBaseActivity activity) {
        super(activity);
    }

    @Override
    protected PushSettingModelImp getModel() {
        return new PushSettingModelImp();
    }

    public void noticeAcceptanceTime(final TextView tvNoticeAcceptanceTime){


        TimePickerDialog timePickerDialog=null;
        try {
            timePickerDialog=new TimePickerDialog(activity);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        timePickerDialog.setCallBack(new TimePickerDialog.CallBack() {
            @Override
            public void sure(HourMinutePicker startPicker, HourMinutePicker endPicker) {

                // Accepts only a range whose start is strictly earlier than its end within one
                // day. 8:30 to 22:00 passes since 8 < 22; 9:15 to 9:10 fails because the hours are
                // equal and 15 is not below 10. Equal times and ranges past midnight, such as
                // 22:00 to 6:00, are also rejected.
                if(startPicker.getCurrentHour()<endPicker.getCurrentHour()||(startPicker.getCurrentHour()==endPicker.getCurrentHour()&&startPicker.getCurrentMinute()<endPicker.getCurrentMinute())){
                    StringBuffer stringBuffer=new StringBuffer();
                    // Hour and minute each pass through TimeUtil.addZero, are joined with ":", and
                    // the two ends are joined with "~" before going into the label.
                    String startTime=TimeUtil.addZero(startPicker.getCurrentHour().toString())+":"+TimeUtil.addZero(startPicker.getCurrentMinute().toString());
                    String endTime=TimeUtil.addZero(endPicker.getCurrentHour().toString())+":"+TimeUtil.addZero(endPicker.getCurrentMinute().toString());
                    stringBuffer.append(startTime).append("~").append(endTime);
                    tvNoticeAcceptanceTime.setText(stringBuffer.toString());

                }else {
                    // On rejection the label keeps its previous value.
                    getView().showToast("推送时间设置不正确，请重新设置");
                }

            }
        });
        timePickerDialog.show();


    }

    /**
     * Each switch maps to "1" when checked and "0" otherwise.
     */
    public void save(SwitchButton sbtnAcceptnotification,SwitchButton sbtnAcceptpic,TextView tvNoticeAcceptanceTime){

        String isNote=sbtnAcceptnotification.isChecked() ? "1" : "0";
        String isPic=sbtnAcceptpic.isChecked() ? "1" : "0";
        String value=tvNoticeAcceptanceTime.getText().toString();
        String settingId=mSettingId;

        save( isNote, isPic, value, settingId);
    }

    /**
     * Success and failure both dismiss loading and close the screen; failure reports the error
     * first, so the user leaves either way.
     */
    public void save(String isNote, String isPic, String value,String settingId){
        activity.showLoading();
        Map<String,String> map=new HashMap<>();
        map.put("isNote", isNote);
        map.put("isPic", isPic);
        map.put("value",value);
        map.put("settingId",settingId);
        ApiHelper.MINE_API.settingRemind(map)
                .enqueue(new CallBack<SettingRemindBean>() {
                    @Override
                    public void success(SettingRemindBean response) {
                        activity.dismissLoading();
                        activity.finish();
                    }
                    @Override
                    public void fail(String code, String msg) throws JSONException {
                        activity.dismissLoading();
                        activity.showErrorMsg(code,msg);
                        activity.finish();
                    }
                });
    }

    public void getData(final SwitchButton sbtnAcceptnotification, final SwitchButton sbtnAcceptpic, final TextView tvNoticeAcceptanceTime){

        activity.showLoading();
        ApiHelper.MINE_API.remind()
                .enqueue(new CallBack<RemindBean>() {
                    @Override
                    public void success(RemindBean response) {
                        activity.dismissLoading();
                        if(response!=null){
                            if(!TextUtils.isEmpty(response.getId())){
                                mSettingId=response.getId();
                            }
                            // Only the value "1" turns a switch on; any other value turns it off.
                            if(CheckUtil.checkEqual(response.getIsNote(),"1")){
                                sbtnAcceptnotification.setChecked(true);
                            }else {
                                sbtnAcceptnotification.setChecked(false);
                            }

                            if(CheckUtil.checkEqual(response.getIsPic(),"1")){
                                sbtnAcceptpic.setChecked(true);
                            }else {
                                sbtnAcceptpic.setChecked(false);
                            }
                            tvNoticeAcceptanceTime.setText(response.getValue());

                        }
                    }
                    // A failed load only hides loading, so the switches, label and setting id stay
                    // as they were.
                    @Override
                    public void fail(String code, String msg) throws JSONException {
                        activity.dismissLoading();
                    }
                });
    }
}
