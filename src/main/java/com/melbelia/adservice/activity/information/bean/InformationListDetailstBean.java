package com.melbelia.adservice.activity.information.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for one article: status code, message, and the article in object.
 */
public class InformationListDetailstBean implements Serializable {

    public String code;
    public String message;
    public ObjectBean object;

    /**
     * The article: title, header picture path, HTML body and its comments.
     */
    public static class ObjectBean implements Serializable {

        public String title;
        public String picPath;
        public String content;
        public List<CommentBean> comment;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * One comment: the poster's avatar URL and name, and the text.
         */
        public static class CommentBean implements Serializable {

            public String avatar;
            public String userName;
            public String content;

            public String getAvatar() {
                return avatar;
            }

            public String getUserName() {
                return userName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
