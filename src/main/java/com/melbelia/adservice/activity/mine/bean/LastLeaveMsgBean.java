package com.melbelia.adservice.activity.mine.bean;

import java.io.Serializable;

public class LastLeaveMsgBean implements Serializable {
}
