package com.melbelia.adservice.widget.citypickerview.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province of city_20181124.json with its cities.
 */
public class ProvinceBean implements Serializable {

    public String id;
    public String name;
    public ArrayList<CityBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }
}
