package com.melbelia.adservice.bean.mine;

import java.io.Serializable;

public class HelpCenterDetailsBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
