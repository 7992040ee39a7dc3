package com.melbelia.adservice.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbelia.adservice.R;

/**
 * 列表的空数据视图
 */
public class EmptyViewUtils {

    public static View getView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_date, parent, false);
    }
}
