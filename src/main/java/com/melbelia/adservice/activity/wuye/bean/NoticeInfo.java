package com.melbelia.adservice.activity.wuye.bean;

import java.io.Serializable;

/**
 * A community notice: a text notice shows its summary, any other its picture. createTime is in
 * milliseconds.
 */
public class NoticeInfo implements Serializable {
    private int id;
    private String title;
    private String createTime;
    private boolean text;
    private String summary;
    private String pic;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isText() {
        return text;
    }

    public String getSummary() {
        return summary;
    }

    public String getPic() {
        return pic;
    }
}
