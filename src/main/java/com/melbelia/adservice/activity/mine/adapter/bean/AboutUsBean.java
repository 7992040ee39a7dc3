package com.melbelia.adservice.activity.mine.adapter.bean;

import java.io.Serializable;

public class AboutUsBean implements Serializable {

    public static class ObjectBean implements Serializable {
        public String picPath;
        public String title;
        /**
         * HTML text.
         */
        public String content;

        public String getPicPath() {
            return picPath;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
