package com.melbelia.adservice.activity.information.bean;

import java.io.Serializable;

public class InformationListDetailstBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
