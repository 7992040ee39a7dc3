package com.melbelia.adservice.bean;

import java.io.Serializable;

public class PadLoginDto implements Serializable {
}
