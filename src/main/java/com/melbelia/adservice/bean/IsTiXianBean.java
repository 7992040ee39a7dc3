package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * Raw answer of wallet/isTiXian.json (no JsonResult envelope). code "0" means a withdrawal is
 * still under review.
 */
public class IsTiXianBean implements Serializable {

    public String code;
    public String message;

    public String getCode() {
        return code;
    }
}
