/*
 * Shows a dialog with two hour-and-minute pickers, one for a start time and one for an end time,
 * plus cancel and confirm buttons. The constructor inflates the layout, finds the views and wires
 * both buttons to onClick. It then uses reflection on private fields of each HourMinutePicker to
 * give its hour and minute input text, and the wheel Paint of its hour and minute NumberPicker,
 * one shared color. Pressing confirm hands both pickers to the optional CallBack, and either
 * button dismisses the dialog.
 */
package com.melbelia.adservice.widget.mine;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.melbelia.adservice.R;
import com.lany.picker.HourMinutePicker;
import com.lany.picker.NumberPicker;
import com.norsarix.simgalibrary.widget.BGButton;

import java.lang.reflect.Field;

public class TimePickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Bound to hp_push_start and passed first to CallBack.sure. picker2 is bound to hp_push_end
     * and passed second.
     */
    private HourMinutePicker picker;
    private HourMinutePicker picker2;
    private BGButton mBtnCancel;
    private BGButton mBtnSure;
    /**
     * Optional. onClick skips it when it is null, so the dialog can be confirmed without a
     * callback.
     */
    private CallBack mCallBack;

    public interface  CallBack{
        /**
         * Receives the picker views themselves rather than numbers, so the implementation reads
         * the chosen hours and minutes from them.
         */
        public void sure(HourMinutePicker hp_push_start,HourMinutePicker hp_push_end);
    }

    /**
     * The checked exceptions come from the reflection below. Callers must handle them when
     * creating the dialog, and a field name the picker's class does not declare aborts
     * construction.
     */
    public TimePickerDialog(@NonNull Context context) throws NoSuchFieldException, IllegalAccessException {
        super(context, R.style.Dialog);
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_timepicker);
        // initview must run before the reflection steps, which read fields from picker and picker2
        // and would otherwise dereference null.
        initview();
        initListener();
        // getDeclaredField searches only the exact runtime class, not its superclasses, and
        // setAccessible lets these private fields be read.
        Class<?> aClass = picker.getClass();
        Field mHourSpinnerInput = aClass.getDeclaredField("mHourSpinnerInput");
        mHourSpinnerInput.setAccessible(true);
        Field minSpinner = aClass.getDeclaredField("mMinuteSpinnerInput");
        minSpinner.setAccessible(true);
        EditText text = (EditText) mHourSpinnerInput.get(picker);
        EditText  minText= (EditText) minSpinner.get(picker);
        text.setTextColor(Color.parseColor("#4BD863"));
        minText.setTextColor(Color.parseColor("#4BD863"));
        Field mHourSpinnerDivider = aClass.getDeclaredField("mHourSpinner");
        mHourSpinnerDivider.setAccessible(true);
        // The hour spinner is read as a NumberPicker so that its own class can be searched for
        // mSelectorWheelPaint.
        NumberPicker date = (NumberPicker) mHourSpinnerDivider.get(picker);
        Class<? extends NumberPicker> aClass1 = date.getClass();
        Field aField = aClass1.getDeclaredField("mSelectorWheelPaint");
        aField.setAccessible(true);
        // The Paint is changed in place rather than replaced, so whatever still holds this object
        // sees the new color.
        Paint o = (Paint) aField.get(date);
        o.setColor(Color.parseColor("#4BD863"));
        Field mHourSpinnerDivide = aClass.getDeclaredField("mMinuteSpinner");
        mHourSpinnerDivide.setAccessible(true);
        NumberPicker date2 = (NumberPicker) mHourSpinnerDivide.get(picker);
        Class<? extends NumberPicker> aClass2 = date2.getClass();
        Field aField2 = aClass2.getDeclaredField("mSelectorWheelPaint");
        aField2.setAccessible(true);
        Paint o2 = (Paint) aField2.get(date2);
        o2.setColor(Color.parseColor("#4BD863"));


        // The same lookups are repeated for the end picker. A missing field here throws after the
        // start picker has already been recolored.
        Class<?> aClass3 = picker2.getClass();
        Field mHourSpinnerInput3 = aClass3.getDeclaredField("mHourSpinnerInput");
        mHourSpinnerInput3.setAccessible(true);
        Field minSpinner3 = aClass3.getDeclaredField("mMinuteSpinnerInput");
        minSpinner3.setAccessible(true);
        EditText text3 = (EditText) mHourSpinnerInput3.get(picker2);
        EditText  minText3= (EditText) minSpinner3.get(picker2);
        text3.setTextColor(Color.parseColor("#4BD863"));
        minText3.setTextColor(Color.parseColor("#4BD863"));
        Field mHourSpinnerDivider3 = aClass3.getDeclaredField("mHourSpinner");
        mHourSpinnerDivider3.setAccessible(true);
        NumberPicker date3 = (NumberPicker) mHourSpinnerDivider3.get(picker2);
        Class<? extends NumberPicker> aClass4 = date3.getClass();
        Field aField3 = aClass4.getDeclaredField("mSelectorWheelPaint");
        aField3.setAccessible(true);
        Paint o3 = (Paint) aField3.get(date3);
        o3.setColor(Color.parseColor("#4BD863"));
        Field mHourSpinnerDivide3 = aClass3.getDeclaredField("mMinuteSpinner");
        mHourSpinnerDivide3.setAccessible(true);
        NumberPicker date4 = (NumberPicker) mHourSpinnerDivide3.get(picker2);
        Class<? extends NumberPicker> aClass5 = date4.getClass();
        Field aField4 = aClass5.getDeclaredField("mSelectorWheelPaint");
        aField4.setAccessible(true);
        Paint o4 = (Paint) aField4.get(date4);
        o4.setColor(Color.parseColor("#4BD863"));
    }

    /**
     * Both buttons share this dialog as their listener, and onClick tells them apart by view id.
     */
    private void initListener() {
        mBtnCancel.setOnClickListener(this);
        mBtnSure.setOnClickListener(this);
    }

    private void initview() {
        picker = findViewById(R.id.hp_push_start);
        picker2 = findViewById(R.id.hp_push_end);
        mBtnCancel = findViewById(R.id.bth_tiempicker_cancel);
        mBtnSure = findViewById(R.id.bth_tiempicker_sure);
    }

    public void setCallBack(CallBack callBack){
        this.mCallBack= callBack;
    }
    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall through without any action.
        switch (v.getId()) {
            case R.id.bth_tiempicker_cancel:
                dismiss();
                break;
            case R.id.bth_tiempicker_sure:
                if (mCallBack!=null){
                    mCallBack.sure(picker, picker2);
                }
                // Dismissal follows the callback, so the pickers are still showing while sure
                // runs.
                dismiss();
                break;
        }

    }
}
