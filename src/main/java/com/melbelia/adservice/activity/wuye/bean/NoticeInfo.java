package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

public class NoticeInfo implements Serializable {
}
