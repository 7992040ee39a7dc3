package com.melbelia.adservice.bean;

import java.io.Serializable;

/**
 * Push preferences: isNote / isPic are "1" (on) or "0", value is the time window "HH:mm~HH:mm".
 */
public class RemindBean implements Serializable {

    public String id;
    public String isNote;
    public String isPic;
    public String value;

    public String getId() {
        return id;
    }

    public String getIsNote() {
        return isNote;
    }

    public String getIsPic() {
        return isPic;
    }

    public String getValue() {
        return value;
    }
}
