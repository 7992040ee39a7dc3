package com.melbelia.adservice.widget.citypickerview.bean.bean;

import java.io.Serializable;

public class DistrictBean implements Serializable {
}
