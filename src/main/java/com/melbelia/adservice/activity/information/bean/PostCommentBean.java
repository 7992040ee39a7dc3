/*
 * Maps a post-comment reply: code and message around the saved comment with its ids, content and
 * time.
 */
package com.melbelia.adservice.activity.information.bean;

public class PostCommentBean {

    public String code;
    public String message;
    public ObjectBean object;

    public static class ObjectBean {

        public String content;
        public String createTime;
        public int id;
        public int userId;
        public int articleId;

    }
}
