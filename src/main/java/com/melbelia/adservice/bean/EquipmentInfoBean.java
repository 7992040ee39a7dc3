package com.melbelia.adservice.bean;

import java.io.Serializable;

public class EquipmentInfoBean implements Serializable {
}
