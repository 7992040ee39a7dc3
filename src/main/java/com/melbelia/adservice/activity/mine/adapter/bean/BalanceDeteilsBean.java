package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class BalanceDeteilsBean implements Serializable {
}
