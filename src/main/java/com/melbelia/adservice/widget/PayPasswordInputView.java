/*
 * Turns an EditText into a six-cell password pad. It paints a white background, six orange
 * outlined cells separated by fixed gaps, and the most recently typed character in the cell that
 * matches the current input length. onTextChanged stores that length and last character and asks
 * for a redraw, and onDraw reads both fields. When the text reaches exactly six characters, the
 * full text goes to the registered listener, if one is set.
 */
package com.melbelia.adservice.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class PayPasswordInputView extends EditText {

    private Context mContext;
    /**
     * Copied from getWidth and getHeight on every draw, so the cell sizes follow the current view
     * size.
     */
    private int mWidth;
    private int mHeight;
    private Rect mRect;
    private Paint mPwdPaint;
    private Paint mRectPaint;
    private OnInputFinishListener mOnInputFinishListener;
    //密码间距边框的宽度
    private final int PWD_SPACING = 25;
    //密码文字大小
    private final int PWD_SIZE = 15;
    //输入密码的位数
    private final int PWD_LENGTH = 6;
    //输入密码的长度
    private int mInputLength;
    //最后输入的一位密码
    private String mText = " ";

    public PayPasswordInputView(Context context) {
        this(context, null);
    }

    public PayPasswordInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The rect paint colour set here is overridden on every draw, and onDraw also resets the text
     * paint's colour, size and style.
     */
    public PayPasswordInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mPwdPaint = new Paint();
        //设置密码的颜色
        mPwdPaint.setColor(Color.BLACK);
        //Paint.Style.FILL 实心
        mPwdPaint.setStyle(Paint.Style.FILL);
        mPwdPaint.setAntiAlias(true);
        mRectPaint = new Paint();
        //Paint.Style.STROKE 空心
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.LTGRAY);
        mRectPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();
        // This white rectangle is filled after super.onDraw, so it hides the EditText's own text
        // drawing.
        Paint bottomPaint = new Paint();
        bottomPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, mWidth, mHeight, bottomPaint);
        //循坏6 ，画6个矩框
        int innerWidth = (mWidth - PWD_SPACING * (PWD_LENGTH + 2 - 3)) / PWD_LENGTH;
        // Cell width is (width minus 25 × 5) / 6, which leaves room for five gaps. For a width of
        // 725 that gives 100, so the cells start at 0, 125, 250, 375, 500 and 625, and the last
        // one ends at 725.
        for (int i = 0; i < PWD_LENGTH; i++) {
            //left, top, right, bottom
            int startX = (innerWidth + PWD_SPACING) * i;
            int startY = 2;
            int endX = startX + innerWidth;
            int endY = mHeight - 2;
            mRect = new Rect(startX, startY, endX, endY);
            //画笔颜色
            mRectPaint.setColor(Color.parseColor("#FA9325"));
            //画正方形
            canvas.drawRect(mRect, mRectPaint);
        }

        // With no input the loop below does not run, so cx stays 0 and the blank mText is drawn
        // there.
        float cx = 0;
        float cy = 0;
        //计算最后一位输入所在框的位置
        for (int j = 0; j < mInputLength; j++) {
            // Only the last pass counts, which gives the centre of cell mInputLength - 1. With
            // 100-wide cells and 3 characters entered, cx is 50 + 125 × 2 = 300.
            cx = innerWidth / 2 + (innerWidth + PWD_SPACING) * j;
            cy = mHeight / 2;
        }
        mPwdPaint.setColor(Color.parseColor("#FA9325"));
        mPwdPaint.setTextSize(36);
        mPwdPaint.setStyle(Paint.Style.STROKE);
        // With the default left alignment, the glyph's left edge sits at cx and its baseline at
        // half the view height.
        canvas.drawText(mText, cx, getHeight() / 2, mPwdPaint);
    }

    @Override
    protected void onTextChanged(CharSequence text, int lengthBefore, int lengthAfter, int lengthCount) {
        super.onTextChanged(text, lengthBefore, lengthAfter, lengthCount);
        mInputLength = text.toString().length();
        // On an empty text mText goes back to a blank.
        if (text.length() > 0) {
            mText = String.valueOf(text.charAt(text.length() - 1));
        } else {
            mText = " ";
        }
        //重绘
        invalidate();
        //指定长度后回调接口
        if (mInputLength == PWD_LENGTH) {
            if (null != mOnInputFinishListener) {
                mOnInputFinishListener.onInputFinish(text.toString());
            }
        }
    }

    //回调接口
    public interface OnInputFinishListener {

        void onInputFinish(String password);
    }

    /**
     * 设置输入完成的监听
     */
    public void setOnInputFinishListener(OnInputFinishListener onInputFinishListener) {
        this.mOnInputFinishListener = onInputFinishListener;
    }
}
