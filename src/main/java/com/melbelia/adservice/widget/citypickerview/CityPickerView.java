/*
 * Shows three linked wheels for picking a province, a city within it and a district within that
 * city, loaded from a JSON asset. On construction the view inflates its layout and reads the asset
 * with CityJsonReadUtil. It parses the asset with Gson into ProvinceBean lists and builds lookup
 * maps keyed by concatenated names. setUpData fills the province wheel, then updateCities fills
 * the city wheel and calls updateAreas, which fills the district wheel, so each level is rebuilt
 * from the one above it. Wheel listeners rerun this chain from the changed level down, and the
 * getters report the beans last picked.
 */
package com.melbelia.adservice.widget.citypickerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melbelia.adservice.R;
import com.melbelia.adservice.widget.citypickerview.bean.bean.CityBean;
import com.melbelia.adservice.widget.citypickerview.bean.bean.DistrictBean;
import com.melbelia.adservice.widget.citypickerview.bean.bean.ProvinceBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityPickerView extends LinearLayout {
    private WheelView mViewProvince;
    private WheelView mViewCity;
    private WheelView mViewDistrict;
    private ProvinceBean mProvinceBean;
    private CityBean mCityBean;
    private DistrictBean mDistrictBean;
    /**
     * Parallel to the provinces: one city list per province, and one district list per city per
     * province, filled in initProvinceDatas.
     */
    ArrayList<ProvinceBean> mProvinceBeanArrayList = new ArrayList<ProvinceBean>();
    ArrayList<ArrayList<CityBean>> mCityBeanArrayList;
    ArrayList<ArrayList<ArrayList<DistrictBean>>> mDistrictBeanArrayList;
    /**
     * City arrays keyed by province name.
     */
    protected Map<String, CityBean[]> mPro_CityMap = new HashMap<>();
    /**
     * District arrays keyed by province name plus city name with no separator, e.g. "P" + "C"
     * gives "PC". A later pair that joins to the same key replaces the earlier array.
     */
    protected Map<String, DistrictBean[]> mCity_DisMap = new HashMap<>();
    /**
     * Single district keyed by province, city and district names joined with no separator.
     */
    protected Map<String, DistrictBean> mDisMap = new HashMap<>();
    /**
     * Provinces in JSON order. The province wheel's selected index is used directly as an index
     * into this array.
     */
    private ProvinceBean[] mProvinceBeenArray;
    /**
     * Names used to preselect the wheels; setLoc replaces all three.
     */
    private String defaultProvinceName = "北京";
    private String defaultCityName = "北京";
    private String defaultDistrict = "东城区";

    /**
     * The three names are joined without a separator. This throws NullPointerException if a bean
     * was never set, which is the case when the data holds no provinces.
     */
    public String getName() {
        return getProvince() + getCity() + getDistrict();
    }

    public String getProvince() {
        return mProvinceBean.getName();
    }

    public String getCity() {
        return mCityBean.getName();
    }

    public String getDistrict() {
        return mDistrictBean.getName();
    }

    public String getProvinceId() {
        return mProvinceBean.getId();
    }

    public String getCityId() {
        return mCityBean.getId();
    }

    public String getDistrictId() {
        return mDistrictBean.getId();
    }

    /**
     * The new names are matched by substring in setUpData, updateCities and updateAreas, and the
     * wheels are rebuilt from the top level down.
     */
    public void setLoc(String provinceName, String cityName, String townName) {
        defaultProvinceName = provinceName;
        defaultCityName = cityName;
        defaultDistrict = townName;
        setUpData();
    }

    public CityPickerView(Context context) {
        super(context);
        initView();
    }

    public CityPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CityPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each listener refreshes only the levels below its own wheel. The district listener only
     * updates mDistrictBean.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_city_pick, this);
        mViewProvince = findViewById(R.id.id_province);
        mViewCity = findViewById(R.id.id_city);
        mViewDistrict = findViewById(R.id.id_district);
        mViewProvince.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                updateCities();
            }
        });
        mViewCity.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                updateAreas();
            }
        });
        mViewDistrict.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Looks up the district array again by the current province and city names and
                // takes the entry at the wheel's selected index.
                mDistrictBean = mCity_DisMap.get(mProvinceBean.getName() + mCityBean.getName())[mViewDistrict.getSeletedIndex()];
            }
        });
        // The data must be loaded first, because setUpData reads mProvinceBeenArray and the lookup
        // maps.
        initProvinceDatas(getContext());
        setUpData();
    }

    /**
     * Before the walk, the current beans are set to the first province, its first city and that
     * city's first district. The nested loops then fill mDisMap, mCity_DisMap, mPro_CityMap, the
     * nested lists and mProvinceBeenArray in one pass.
     */
    protected void initProvinceDatas(Context context) {
        String addressStr = CityJsonReadUtil.getJson(context, "city_20181124.json");
        Type listType = new TypeToken<ArrayList<ProvinceBean>>() {
        }.getType();
        Gson gson = new Gson();
        mProvinceBeanArrayList = gson.fromJson(addressStr, listType);
        mCityBeanArrayList = new ArrayList<>(mProvinceBeanArrayList.size());
        mDistrictBeanArrayList = new ArrayList<>(mProvinceBeanArrayList.size());
        if (mProvinceBeanArrayList != null && !mProvinceBeanArrayList.isEmpty()) {
            mProvinceBean = mProvinceBeanArrayList.get(0);
            List<CityBean> cityBeanList = mProvinceBean.getCityList();
            if (cityBeanList != null && !cityBeanList.isEmpty()) {
                mCityBean = cityBeanList.get(0);
                List<DistrictBean> districtBeanList = mCityBean.getCityList();
                if (districtBeanList != null && !districtBeanList.isEmpty()) {
                    mDistrictBean = districtBeanList.get(0);
                }
            }
        }
        //所有省
        mProvinceBeenArray = new ProvinceBean[mProvinceBeanArrayList.size()];
        for (int i = 0; i < mProvinceBeanArrayList.size(); i++) {// 遍历所有省的数据
            ProvinceBean provinceBean = mProvinceBeanArrayList.get(i);
            ArrayList<CityBean> cityList = provinceBean.getCityList();
            CityBean[] cityBeenArray = new CityBean[cityList.size()];
            for (int j = 0; j < cityList.size(); j++) {// 遍历省下面的所有市的数据
                cityBeenArray[j] = cityList.get(j);
                List<DistrictBean> districtList = cityList.get(j).getCityList();
                DistrictBean[] districtBeenArray = new DistrictBean[districtList.size()];
                for (int k = 0; k < districtList.size(); k++) {// 遍历市下面所有区/县的数据
                    DistrictBean districtBean = districtList.get(k);
                    // A city's districts come from CityBean.getCityList.
                    mDisMap.put(provinceBean.getName() + cityBeenArray[j].getName() + districtList.get(k).getName(), districtBean);
                    districtBeenArray[k] = districtBean;
                }
                mCity_DisMap.put(provinceBean.getName() + cityBeenArray[j].getName(), districtBeenArray);
            }
            mPro_CityMap.put(provinceBean.getName(), cityBeenArray);
            mCityBeanArrayList.add(cityList);
            ArrayList<ArrayList<DistrictBean>> provincesDis = new ArrayList<ArrayList<DistrictBean>>(cityList.size());
            for (int k = 0; k < cityList.size(); k++) {
                provincesDis.add(cityList.get(k).getCityList());
            }
            mDistrictBeanArrayList.add(provincesDis);
            mProvinceBeenArray[i] = provinceBean;
        }
    }

    private void setUpData() {
        int provinceIndex = -1;
        // A province matches when its own name contains the default, so a default "X" matches
        // "Xa". The first match in array order wins.
        if (!TextUtils.isEmpty(defaultProvinceName) && mProvinceBeenArray.length > 0) {
            for (int i = 0; i < mProvinceBeenArray.length; i++) {
                if (mProvinceBeenArray[i].getName().contains(defaultProvinceName)) {
                    provinceIndex = i;
                    break;
                }
            }
        }
        // With no match, the province wheel's selection is left unchanged here.
        if (-1 != provinceIndex)
            mViewProvince.setSelected(provinceIndex);

        List<String> list_province = new ArrayList<>();
        for (int i = 0; i < mProvinceBeenArray.length; i++) {// 遍历所有省的数据
            list_province.add(mProvinceBeenArray[i].getName());
        }
        mViewProvince.setItems(list_province);
        // updateCities already ends with updateAreas, so on this path the district wheel is filled
        // twice.
        updateCities();
        updateAreas();
    }

    private void updateCities() {
        // The selected index must lie within mProvinceBeenArray, otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        int pCurrent = mViewProvince.getSeletedIndex();
        mProvinceBean = mProvinceBeenArray[pCurrent];
        CityBean[] cityBeenArray = mPro_CityMap.get(mProvinceBean.getName());
        // A province missing from the map leaves the city and district wheels and their beans as
        // they were.
        if (cityBeenArray == null) {
            return;
        }
        int cityIndex = -1;
        // This is the reverse of the province rule: a city matches when the default contains the
        // city's name. For example, a default "Xa" matches a city "X". The first match wins, so an
        // earlier, shorter name can take the match.
        if (!TextUtils.isEmpty(defaultCityName) && cityBeenArray.length > 0) {
            for (int i = 0; i < cityBeenArray.length; i++) {
                if (defaultCityName.contains(cityBeenArray[i].getName())) {
                    cityIndex = i;
                    break;
                }
            }
        }
        // With no match, the first city is selected.
        if (-1 != cityIndex)
            mViewCity.setSelected(cityIndex);
        else mViewCity.setSelected(0);

        List<String> list_city = new ArrayList<>();
        for (int i = 0; i < cityBeenArray.length; i++) {// 遍历省下面的所有市的数据
            list_city.add(cityBeenArray[i].getName());
        }
        mViewCity.setItems(list_city);
        updateAreas();
    }

    private void updateAreas() {
        int pCurrent = mViewCity.getSeletedIndex();
        // The province's city array must exist in the map, or this throws NullPointerException.
        // The city wheel's index must also be in range.
        mCityBean = mPro_CityMap.get(mProvinceBean.getName())[pCurrent];
        DistrictBean[] districtBeenArray = mCity_DisMap.get(mProvinceBean.getName() + mCityBean.getName());
        if (districtBeenArray == null) {
            return;
        }
        int districtIndex = -1;
        if (!TextUtils.isEmpty(defaultDistrict) && districtBeenArray.length > 0) {
            for (int i = 0; i < districtBeenArray.length; i++) {
                // Same containment rule as for cities: the default must contain the district's
                // name.
                if (defaultDistrict.contains(districtBeenArray[i].getName())) {
                    districtIndex = i;
                    break;
                }
            }
        }
        List<String> list_area = new ArrayList<>();
        for (int i = 0; i < districtBeenArray.length; i++) {// 遍历市下面的所有区/县的数据
            list_area.add(districtBeenArray[i].getName());
        }
        // Here the items are set before the selection, while the province and city wheels are
        // given their selection first.
        mViewDistrict.setItems(list_area);

        // With no match the first district is selected. If the array is empty, mDistrictBean keeps
        // its earlier value.
        if (-1 != districtIndex) {
            mViewDistrict.setSelected(districtIndex);
            mDistrictBean = districtBeenArray[districtIndex];
        } else {
            mViewDistrict.setSelected(0);
            if (districtBeenArray.length > 0) {
                mDistrictBean = districtBeenArray[0];
            }
        }
    }

}
