// Stand-in for lany's NumberPicker (com.lany.picker): a wheel of whole numbers. The value is in an
// editable text field; the previous and next values are drawn above and below it with
// mSelectorWheelPaint (the app recolours that Paint by reflection, so the name stays), and a tap
// on them steps the value down or up, wrapping around.
package com.lany.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class NumberPicker extends LinearLayout {

    private final Paint mSelectorWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final EditText mInputText;
    private final int rowHeight;
    private int minValue;
    private int maxValue;
    private int value;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = (int) (40 * density);
        mSelectorWheelPaint.setTextAlign(Paint.Align.CENTER);
        mSelectorWheelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mSelectorWheelPaint.setColor(Color.GRAY);
        setPadding(0, rowHeight, 0, rowHeight);
        mInputText = new EditText(context);
        mInputText.setGravity(Gravity.CENTER);
        mInputText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mInputText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mInputText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    readInput();
                }
            }
        });
        mInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                readInput();
                return false;
            }
        });
        addView(mInputText, new LayoutParams((int) (64 * density), rowHeight));
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        setValue(value);
    }

    public int getValue() {
        readInput();
        return value;
    }

    public void setValue(int newValue) {
        value = Math.max(minValue, Math.min(maxValue, newValue));
        mInputText.setText(format(value));
        invalidate();
    }

    private void readInput() {
        String text = mInputText.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        try {
            int typed = Integer.parseInt(text);
            if (typed != value || !text.equals(format(value))) {
                setValue(typed);
            }
        } catch (NumberFormatException e) {
            setValue(value);
        }
    }

    private int step(int delta) {
        int count = maxValue - minValue + 1;
        return minValue + ((value - minValue + delta) % count + count) % count;
    }

    private static String format(int number) {
        return String.format(Locale.ROOT, "%02d", number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float baseline = (rowHeight - mSelectorWheelPaint.ascent() - mSelectorWheelPaint.descent()) / 2f;
        canvas.drawText(format(step(-1)), x, baseline, mSelectorWheelPaint);
        canvas.drawText(format(step(1)), x, getHeight() - rowHeight + baseline, mSelectorWheelPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            readInput();
            if (event.getY() < rowHeight) {
                setValue(step(-1));
            } else if (event.getY() > getHeight() - rowHeight) {
                setValue(step(1));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    EditText getInputText() {
        return mInputText;
    }
}
