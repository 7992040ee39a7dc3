package com.melbelia.adservice.bean;

import java.io.Serializable;

public class LatLonBean implements Serializable {
}
