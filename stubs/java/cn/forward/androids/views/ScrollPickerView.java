// Stand-in for the Androids library's ScrollPickerView (cn.forward.androids.views): a vertical
// wheel of items, the selected one in the middle row. Dragging moves the wheel a row per row
// height, a tap on another row selects it; each change of the selection calls OnSelectedListener.
// Inflatable from XML.
package cn.forward.androids.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class ScrollPickerView<T> extends View {

    public interface OnSelectedListener {

        void onSelected(ScrollPickerView scrollPickerView, int position);
    }

    private static final int VISIBLE_ROWS = 3;

    private final List<T> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int rowHeight;
    private int selected;
    private OnSelectedListener listener;
    private float downY;
    private float lastY;
    private boolean dragged;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    /** Replaces the items and selects the first one. */
    public void setData(List<? extends T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    public void setSelectedPosition(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        selected = position;
        invalidate();
    }

    public T getSelectedItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /** The text drawn for an item. */
    protected abstract String textOf(T item);

    private void select(int position) {
        position = Math.max(0, Math.min(data.size() - 1, position));
        if (position == selected || data.isEmpty()) {
            return;
        }
        selected = position;
        invalidate();
        if (listener != null) {
            listener.onSelected(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        int middle = getHeight() / 2;
        for (int offset = -VISIBLE_ROWS / 2 - 1; offset <= VISIBLE_ROWS / 2 + 1; offset++) {
            int index = selected + offset;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            float centre = middle + offset * rowHeight;
            canvas.drawText(textOf(data.get(index)), x, centre - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                if (Math.abs(event.getY() - downY) > rowHeight / 4f) {
                    dragged = true;
                }
                if (Math.abs(dy) >= rowHeight) {
                    int rows = (int) (dy / rowHeight);
                    lastY += rows * rowHeight;
                    select(selected - rows);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                    select(selected + rows);
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
