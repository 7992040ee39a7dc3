package com.melbelia.adservice.activity.mine.bean;

import java.io.Serializable;

public class UserAgreementBean implements Serializable {
}
