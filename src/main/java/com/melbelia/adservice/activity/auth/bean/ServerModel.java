package com.melbelia.adservice.activity.auth.bean;

import java.io.Serializable;

public class ServerModel implements Serializable {
}
