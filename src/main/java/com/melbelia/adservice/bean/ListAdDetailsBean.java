package com.melbelia.adservice.bean;

import java.io.Serializable;

public class ListAdDetailsBean implements Serializable {

    public static class ObjectBean implements Serializable {
    }
}
