package com.melbelia.adservice.bean;

import java.io.Serializable;

public class ProviceBean implements Serializable {

    public static class AllBean implements Serializable {
    }
}
