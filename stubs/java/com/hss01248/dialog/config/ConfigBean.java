// Stand-in for DialogUtil's ConfigBean (com.hss01248.dialog.config): a dialog being set up;
// show() builds and shows it. An iOS-style alert has one button per text (default 确定 and 取消);
// the first calls onFirst, the second onSecond. A bottom item dialog lists its items above its
// bottom button; an item calls onItemClick and closes the dialog, the bottom button just closes it.
package com.hss01248.dialog.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hss01248.dialog.interfaces.MyDialogListener;
import com.hss01248.dialog.interfaces.MyItemDialogListener;

import java.util.ArrayList;
import java.util.List;

public class ConfigBean {

    private final Context context;
    private CharSequence title;
    private CharSequence msg;
    private MyDialogListener listener;
    private List<CharSequence> words;
    private CharSequence bottomTxt;
    private MyItemDialogListener itemListener;
    private CharSequence[] buttons = {"确定", "取消"};
    private boolean cancelable = true;
    private boolean outsideCancelable = true;
    private float maxHeightPercent;

    private ConfigBean(Context context) {
        this.context = context;
    }

    public static ConfigBean iosAlert(Context context, CharSequence title, CharSequence msg, MyDialogListener listener) {
        ConfigBean bean = new ConfigBean(context);
        bean.title = title;
        bean.msg = msg;
        bean.listener = listener;
        return bean;
    }

    public static ConfigBean bottomItems(Context context, List<? extends CharSequence> words, CharSequence bottomTxt,
                                         MyItemDialogListener listener) {
        ConfigBean bean = new ConfigBean(context);
        bean.words = new ArrayList<>(words);
        bean.bottomTxt = bottomTxt;
        bean.itemListener = listener;
        return bean;
    }

    public ConfigBean setBtnText(CharSequence... texts) {
        this.buttons = texts;
        return this;
    }

    public ConfigBean setCancelable(boolean cancelable, boolean outsideCancelable) {
        this.cancelable = cancelable;
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    /** The item list is at most this part of the screen's height (0: no limit). */
    public ConfigBean setMaxHeightPercent(float percent) {
        this.maxHeightPercent = percent;
        return this;
    }

    public Dialog show() {
        final Dialog dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (words != null) {
            LinearLayout items = new LinearLayout(context);
            items.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < words.size(); i++) {
                final int position = i;
                final CharSequence word = words.get(i);
                TextView item = line(word, pad, Color.rgb(0x33, 0x33, 0x33));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        itemListener.onItemClick(word, position);
                    }
                });
                items.addView(item);
            }
            ScrollView scroll = new ScrollView(context);
            scroll.addView(items);
            int max = (int) (context.getResources().getDisplayMetrics().heightPixels * maxHeightPercent);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    maxHeightPercent > 0 ? max : ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView bottom = line(bottomTxt, pad, Color.rgb(0x99, 0x99, 0x99));
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(bottom);
        } else {
            if (title != null) {
                TextView titleView = line(title, pad, Color.BLACK);
                titleView.getPaint().setFakeBoldText(true);
                root.addView(titleView);
            }
            root.addView(line(msg, pad, Color.rgb(0x33, 0x33, 0x33)));
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < buttons.length && i < 2; i++) {
                final boolean first = i == 0;
                TextView button = line(buttons[i], pad, Color.rgb(0x05, 0x7D, 0xFF));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (first) {
                            listener.onFirst();
                        } else {
                            listener.onSecond();
                        }
                    }
                });
                row.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(row);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null && words != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        return dialog;
    }

    private TextView line(CharSequence text, int pad, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
