package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

public class HouseBillDetail implements Serializable {
}
