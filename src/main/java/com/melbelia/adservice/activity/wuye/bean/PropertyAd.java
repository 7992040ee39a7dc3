package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

public class PropertyAd implements Serializable {
}
