package com.melbelia.adservice.bean.mine;

import java.io.Serializable;

public class HelpCenterDetailsBean implements Serializable {

    public static class ObjectBean implements Serializable {
        public int id;
        public String title;
        /**
         * HTML text.
         */
        public String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
