package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

public class CommChoseInfo implements Serializable {
}
