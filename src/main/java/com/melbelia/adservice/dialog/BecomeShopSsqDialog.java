/*
 * Bottom-sheet dialog for choosing a province, city and district from three linked scroll pickers,
 * plus a helper that maps address text to an area id. The constructor parses the area.json list
 * into ShengBean trees and fills the three pickers from the first selected branch. It then wires
 * listeners so a new province refills the city and district pickers, and a new city refills the
 * district picker. Pressing sure reports the joined names and the id of the deepest level that has
 * entries through the registered callBack, then dismisses. The three name lists mirror the picker
 * contents and decide that level.
 */
package com.melbelia.adservice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.forward.androids.views.ScrollPickerView;
import cn.forward.androids.views.StringScrollPicker;

import com.melbelia.adservice.widget.citypickerview.CityJsonReadUtil;
import com.melbelia.adservice.R;
import com.melbelia.adservice.bean.cityBean.ShengBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsarix.simgalibrary.utils.LogUtil;
import com.norsarix.simgalibrary.widget.BGButton;

import java.util.ArrayList;
import java.util.List;

public class BecomeShopSsqDialog extends Dialog {
    @BindView(R.id.cancel)
    BGButton cancel;
    @BindView(R.id.sure)
    BGButton sure;
    @BindView(R.id.sp1)
    StringScrollPicker sp1;
    @BindView(R.id.sp2)
    StringScrollPicker sp2;
    @BindView(R.id.sp3)
    StringScrollPicker sp3;
    /**
     * The parsed tree holds provinces, each with cities (ChildBeanX), each with districts
     * (ChildBean); picker positions index straight into it.
     */
    private List<ShengBean> date;
    /**
     * Names currently shown in sp1, sp2 and sp3; an empty list means that level has no entries for
     * the current selection.
     */
    private List<String> wv1Dates;
    private List<String> wv2Dates;
    private List<String> wv3Dates;
    private callBack callBack;

    public BecomeShopSsqDialog(@NonNull Context context, String cardNo) {
        // Delegates all setup to the one-argument constructor.
        this(context);
    }


    /**
     * Matches address parts (province, city, district) against the tree and returns {area id as
     * text, joined matched names}. At each level the first entry in list order whose name contains
     * the normalized input wins, and the search of that level stops. The id starts as the first
     * province's id, or 0 for an empty tree. At each matched level it becomes the first child's id
     * when children exist, so a partial match still yields the deepest available id.
     */
    public String[] searchAddress(String[] addr) {

        int id = date.isEmpty() ? 0 : date.get(0).getId();
        String addrStr = "";
        if (addr.length > 0 && addr[0] != null) {
            // A space is appended so suffixes such as 省 or 自治区 are stripped only at the end; then
            // some ethnic words and all spaces are removed: "广东省" → "广东省 " → "广东 " → "广东". An
            // empty part normalizes to "", which every name contains, so the first province
            // matches.
            String arr0 = addr[0].concat(" ").replace("省 ", " ").replace("市 ", " ").replace("自治区 ", " ").replace("直辖市 ", " ").replace("特别行政区 ", " ").replace("回族","").replace("维吾尔","").replace("壮族","").replace(" ", "");
            for (ShengBean sheng:date) {
                if (sheng.getName().contains(arr0)) {
                    id = sheng.getChild().isEmpty() ? sheng.getId() : sheng.getChild().get(0).getId();
                    addrStr = addrStr.concat(sheng.getName());
                    //------- 下级
                    if (addr.length > 1 && addr[1] != null) {
                        String arr1 = addr[1].concat(" ").replace("市 ", " ").replace(" ", "");
                        for (ShengBean.ChildBeanX shi:sheng.getChild()) {
                            if (shi.getName().contains(arr1)) {
                                id = shi.getChild().isEmpty() ? shi.getId() : shi.getChild().get(0).getId();
                                addrStr = addrStr.concat(shi.getName());
                                //------- 下级
                                if (addr.length > 2 && addr[2] != null) {
                                    // Suffixes are stripped only from names longer than two
                                    // characters, so a two-character name such as 东区 is matched
                                    // whole rather than by one remaining character.
                                    String arr2 = addr[2].length() > 2 ?
                                            addr[2].concat(" ").replace("县 ", " ")
                                                    .replace("区 ", " ")
                                                    .replace("镇 ", " ")
                                                    .replace("乡 ", " ").replace(" ", "") : addr[2];
                                    for (ShengBean.ChildBeanX.ChildBean qu:shi.getChild()) {
                                        if (qu.getName().contains(arr2)) {
                                            id = qu.getId();
                                            addrStr = addrStr.concat(qu.getName());
                                            break;
                                        }
                                    }
                                }
                                // Stops at the first matching city whether or not a district
                                // matched; without a district match the id stays at that city's
                                // first district.
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        return new String[]{id+"", addrStr};
    }

    public BecomeShopSsqDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        // The layout must be inflated before ButterKnife.bind, which looks the views up in this
        // content.
        setContentView(R.layout.dialog_become_shop_dialog);
        ButterKnife.bind(this);

        wv1Dates = new ArrayList<>();
        wv2Dates = new ArrayList<>();
        wv3Dates = new ArrayList<>();
        // Parsed once here; every picker list and searchAddress read this tree.
        date = getShengs(context);
        for (ShengBean sheng : date
        ) {
            wv1Dates.add(sheng.getName());
        }
        sp1.setData(wv1Dates);
        // Uses sp1's initial selection; a province without cities, or an empty tree, throws
        // IndexOutOfBoundsException, and finally still gives sp2 the list, possibly empty.
        try {
            for (ShengBean.ChildBeanX childBean2 : date.get(sp1.getSelectedPosition()).getChild()
            ) {
                wv2Dates.add(childBean2.getName());
            }
        } catch (IndexOutOfBoundsException ee) {
            ee.printStackTrace();
        } finally {
            sp2.setData(wv2Dates);
        }
        try {
            // Same for districts, using both initial selections; an empty city level leaves sp3
            // with an empty list.
            for (ShengBean.ChildBeanX.ChildBean childBean3 : date.get(sp1.getSelectedPosition()).getChild().get(sp2.getSelectedPosition()).getChild()
            ) {
                wv3Dates.add(childBean3.getName());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } finally {
            sp3.setData(wv3Dates);
        }
        // Listeners are attached only after all three pickers hold data.
        initWheelVeiw();

    }


    private List<ShengBean> getShengs(Context context) {
        // The TypeToken keeps the List<ShengBean> element type, which Gson cannot get from a plain
        // class because of type erasure.
        TypeToken<List<ShengBean>> typeToken = new TypeToken<List<ShengBean>>() {
        };
        Gson gson = new Gson();
        String test = CityJsonReadUtil.getJson(context, "area.json");
        return gson.fromJson(test, typeToken.getType());
    }


    private void initWheelVeiw() {
        // On a province change the city list must be rebuilt before the district list, because
        // updateDistrict reads sp2's selection against the refreshed cities.
        sp1.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int select) {
                updateCity(select);
                updateDistrict(select);
            }

        });
        sp2.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int select) {
                updateDistrict(select);
            }

        });
        sp3.setOnSelectedListener(new ScrollPickerView.OnSelectedListener() {
            @Override
            public void onSelected(ScrollPickerView view, int select) {
            }

        });
    }

    /**
     * Reads sp1's selected position rather than its argument, then clears and refills the shared
     * wv2Dates so the sure handler sees the new city count.
     */
    private void updateCity(int currentValue) {
        wv2Dates.clear();
        try {
            for (ShengBean.ChildBeanX childBean2 : date.get(sp1.getSelectedPosition()).getChild()
            ) {
                wv2Dates.add(childBean2.getName());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        sp2.setData(wv2Dates);

    }

    /**
     * Works the same way one level down, indexing by the current sp1 and sp2 positions; an
     * out-of-range city leaves the district list empty.
     */
    private void updateDistrict(int currentValue) {
        wv3Dates.clear();
        try {
            for (ShengBean.ChildBeanX.ChildBean childBean3 : date.get(sp1.getSelectedPosition()).getChild().get(sp2.getSelectedPosition()).getChild()
            ) {
                wv3Dates.add(childBean3.getName());
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        sp3.setData(wv3Dates);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // Docks the window at the bottom, with the transparent background leaving only the
        // layout's own drawing visible.
        dialogWindow.setGravity(Gravity.BOTTOM);
        /*设置弹出动画*/
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
    /*设置对话框大小*/
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕宽、高用
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is the display's pixel width, and the height stays at the current layout
        // parameter.
        dialogWindow.setLayout(d.widthPixels, lp.height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @OnClick({R.id.cancel, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.sure:
                String pvalue = "";
                int areaId = 0;
                // Chooses the deepest level with entries; for example, a city without districts
                // gives that city's id and the province plus city names. If all lists are empty,
                // the callback gets "" and 0.
                if (wv3Dates.size() > 0) {
                    areaId = date.get(sp1.getSelectedPosition()).getChild().get(sp2.getSelectedPosition()).getChild().get(sp3.getSelectedPosition()).getId();
                    pvalue = String.valueOf(sp1.getSelectedItem()) + String.valueOf(sp2.getSelectedItem()) + String.valueOf(sp3.getSelectedItem());
                } else if (wv2Dates.size() > 0) {
                    areaId = date.get(sp1.getSelectedPosition()).getChild().get(sp2.getSelectedPosition()).getId();
                    pvalue = String.valueOf(sp1.getSelectedItem()) + String.valueOf(sp2.getSelectedItem());
                } else if (wv1Dates.size() > 0) {
                    areaId = date.get(sp1.getSelectedPosition()).getId();
                    pvalue = String.valueOf(sp1.getSelectedItem());
                }
                LogUtil.e("ID==", String.valueOf(areaId));
                // setCallBack must be called before sure is pressed, because the callback is
                // invoked without a null check.
                callBack.sure(pvalue, areaId);
                dismiss();
                break;
        }
    }

    public void setCallBack(callBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Receives the joined area names and the chosen area id.
     */
    public interface callBack {
        void sure(String value, int i);
    }

}
