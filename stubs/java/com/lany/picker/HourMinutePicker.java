// Stand-in for lany's HourMinutePicker (com.lany.picker): an hour wheel (0-23) and a minute wheel
// (0-59), starting at the current time. The app reads mHourSpinner, mMinuteSpinner,
// mHourSpinnerInput and mMinuteSpinnerInput by reflection, so those names stay. Inflatable from XML.
package com.lany.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class HourMinutePicker extends LinearLayout {

    private final NumberPicker mHourSpinner;
    private final NumberPicker mMinuteSpinner;
    private final EditText mHourSpinnerInput;
    private final EditText mMinuteSpinnerInput;

    public HourMinutePicker(Context context) {
        this(context, null);
    }

    public HourMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        mHourSpinner = new NumberPicker(context);
        mHourSpinner.setMaxValue(23);
        mHourSpinner.setValue(now.get(Calendar.HOUR_OF_DAY));
        mMinuteSpinner = new NumberPicker(context);
        mMinuteSpinner.setMaxValue(59);
        mMinuteSpinner.setValue(now.get(Calendar.MINUTE));
        mHourSpinnerInput = mHourSpinner.getInputText();
        mMinuteSpinnerInput = mMinuteSpinner.getInputText();
        TextView divider = new TextView(context);
        divider.setText(":");
        addView(mHourSpinner);
        addView(divider);
        addView(mMinuteSpinner);
    }

    public Integer getCurrentHour() {
        return mHourSpinner.getValue();
    }

    public Integer getCurrentMinute() {
        return mMinuteSpinner.getValue();
    }
}
