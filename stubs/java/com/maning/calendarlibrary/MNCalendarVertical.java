// Stand-in for MNCalendar's MNCalendarVertical (com.maning.calendarlibrary): a scrolling list of
// months from the current one, each day a tappable cell (days before today cannot be picked).
// The first tap marks the start day; a tap on a later day ends the range and calls
// OnCalendarRangeChooseListener; a tap on an earlier or the same day starts over from it.
// Inflatable from XML.
package com.maning.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.maning.calendarlibrary.listeners.OnCalendarRangeChooseListener;
import com.maning.calendarlibrary.model.MNCalendarVerticalConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MNCalendarVertical extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private MNCalendarVerticalConfig config = new MNCalendarVerticalConfig();
    private OnCalendarRangeChooseListener listener;
    private final List<TextView> dayCells = new ArrayList<>();
    private Date startDate;
    private Date endDate;

    public MNCalendarVertical(Context context) {
        this(context, null);
    }

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        build();
    }

    public void setConfig(MNCalendarVerticalConfig config) {
        this.config = config;
        startDate = null;
        endDate = null;
        build();
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        this.listener = listener;
    }

    private void build() {
        removeAllViews();
        dayCells.clear();
        Context context = getContext();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        if (config.showWeek) {
            addView(weekRow(context, pad));
        }
        ScrollView scroll = new ScrollView(context);
        LinearLayout months = new LinearLayout(context);
        months.setOrientation(VERTICAL);
        scroll.addView(months);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        Calendar today = dayOnly(Calendar.getInstance());
        Calendar month = (Calendar) today.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat titleFormat = new SimpleDateFormat(config.titleFormat, Locale.CHINA);
        for (int m = 0; m < config.countMonth; m++) {
            TextView title = new TextView(context);
            title.setText(titleFormat.format(month.getTime()));
            title.setTextColor(Color.parseColor(config.colorTitle));
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, pad);
            months.addView(title);
            Calendar day = (Calendar) month.clone();
            int lead = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = null;
            for (int cell = 0; cell < lead + days; cell++) {
                if (cell % 7 == 0) {
                    row = new LinearLayout(context);
                    months.addView(row);
                }
                TextView view = new TextView(context);
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, pad, 0, pad);
                if (cell >= lead) {
                    final Date date = day.getTime();
                    view.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                    view.setTag(date);
                    if (day.before(today)) {
                        view.setTextColor(Color.parseColor(config.colorBeforeToday));
                    } else {
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onDayClick(date);
                            }
                        });
                        dayCells.add(view);
                    }
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            for (int cell = (lead + days) % 7; cell != 0 && cell < 7; cell++) {
                row.addView(new View(context), new LayoutParams(0, 1, 1));
            }
            month.add(Calendar.MONTH, 1);
        }
        paintRange();
    }

    private View weekRow(Context context, int pad) {
        LinearLayout row = new LinearLayout(context);
        for (String name : WEEK) {
            TextView view = new TextView(context);
            view.setText(name);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, pad, 0, pad);
            view.setTextColor(Color.parseColor(config.colorWeek));
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    private void onDayClick(Date date) {
        if (startDate == null || endDate != null || !date.after(startDate)) {
            startDate = date;
            endDate = null;
        } else {
            endDate = date;
        }
        paintRange();
        if (endDate != null && listener != null) {
            listener.onRangeDate(startDate, endDate);
        }
    }

    private void paintRange() {
        for (TextView cell : dayCells) {
            Date date = (Date) cell.getTag();
            boolean edge = date.equals(startDate) || date.equals(endDate);
            boolean inside = startDate != null && endDate != null && date.after(startDate) && date.before(endDate);
            if (edge) {
                cell.setBackgroundColor(Color.parseColor(config.colorStartAndEndBg));
                cell.setTextColor(Color.parseColor(config.colorRangeText));
            } else if (inside) {
                cell.setBackgroundColor(Color.parseColor(config.colorRangeBg));
                cell.setTextColor(Color.parseColor(config.colorRangeText));
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setTextColor(Color.parseColor(config.colorSolar));
            }
        }
    }

    private static Calendar dayOnly(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
