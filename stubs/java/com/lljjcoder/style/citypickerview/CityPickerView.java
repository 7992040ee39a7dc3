// Stand-in for citypicker's CityPickerView (com.lljjcoder.style.citypickerview): a dialog with
// province, city and district wheels (android NumberPickers) filled from the app's asset
// city_20181124.json (a list of {id, name, cityList: [{id, name, cityList: [{id, name}]}]}; no
// asset, no entries). 确定 reports the shown entries (null for an empty wheel), 取消 reports a cancel.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private static final String ASSET = "city_20181124.json";

    private Context context;
    private List<ProvinceBean> provinces = new ArrayList<>();
    private OnCityItemClickListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker districtWheel;

    public void init(Context context) {
        this.context = context;
        provinces = readProvinces(context);
    }

    public void setConfig(CityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Dialog dialog = new Dialog(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text("取消", pad);
        TextView sure = text("确定", pad);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(sure);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        provinceWheel = new NumberPicker(context);
        cityWheel = new NumberPicker(context);
        districtWheel = new NumberPicker(context);
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        wheels.addView(provinceWheel, weight);
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(weight));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(weight));
        root.addView(wheels);
        fill(provinceWheel, provinces);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });
        fillCities();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    ProvinceBean province = pick(provinces, provinceWheel);
                    CityBean city = province == null ? null : pick(province.getCityList(), cityWheel);
                    DistrictBean district = city == null ? null : pick(city.getCityList(), districtWheel);
                    listener.onSelected(province, city, district);
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private void fillCities() {
        ProvinceBean province = pick(provinces, provinceWheel);
        fill(cityWheel, province == null ? new ArrayList<CityBean>() : province.getCityList());
        fillDistricts();
    }

    private void fillDistricts() {
        ProvinceBean province = pick(provinces, provinceWheel);
        CityBean city = province == null ? null : pick(province.getCityList(), cityWheel);
        fill(districtWheel, city == null ? new ArrayList<DistrictBean>() : city.getCityList());
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        String[] names = new String[Math.max(items.size(), 1)];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.isEmpty() ? "" : String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }

    private static <T> T pick(List<T> items, NumberPicker wheel) {
        return items.isEmpty() ? null : items.get(Math.min(wheel.getValue(), items.size() - 1));
    }

    private TextView text(String label, int pad) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static List<ProvinceBean> readProvinces(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
            List<ProvinceBean> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            return list == null ? new ArrayList<ProvinceBean>() : list;
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }
}
