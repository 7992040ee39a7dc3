package com.melbelia.adservice.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * Whole body of common/helpCenter.json (read without the JsonResult wrapper).
 */
public class helpCenterBean implements Serializable {

    public String code;
    public String message;
    public List<ObjectBean> object;

    public List<ObjectBean> getObject() {
        return object;
    }

    public static class ObjectBean implements Serializable {
        public int id;
        public String title;
        /**
         * 1 = shown in the help centre.
         */
        public int status;

        public int getStatus() {
            return status;
        }
    }
}
