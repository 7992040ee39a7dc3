package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class IncomeBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
