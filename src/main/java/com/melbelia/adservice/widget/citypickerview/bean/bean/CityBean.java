package com.melbelia.adservice.widget.citypickerview.bean.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A city with its districts, which the data file also keeps under "cityList".
 */
public class CityBean implements Serializable {

    public String id;
    public String name;
    public ArrayList<DistrictBean> cityList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }
}
