package com.melbelia.adservice.bean;

import java.io.Serializable;

public class ExistUserBean implements Serializable {
}
