package com.melbelia.adservice.bean;

import java.io.Serializable;

public class scanQRBean implements Serializable {
}
