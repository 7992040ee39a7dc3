/*
 * Maps the article-list response: a code and message envelope around a list of article summaries.
 */
package com.melbelia.adservice.activity.information.bean;

import java.util.List;

public class InformationListBean {

    public String code;
    public String message;
    public List<ObjectBean> object;

    /**
     * One article summary; InformationAdapter reads picPath, title and content, and
     * InformationPresenter reads id to open the details screen.
     */
    public static class ObjectBean {

        /**
         * Content holds HTML markup, which InformationAdapter renders through Html.fromHtml.
         */
        public String content;
        public int count;
        public String createTime;
        public String editionNum;

        public int getId() {
            return id;
        }

        public String getPicPath() {
            return picPath;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        /**
         * Comments are untyped here, as a raw List<?>; the details response carries its comments
         * as typed beans.
         */
        public List<?> getComment() {
            return comment;
        }

        public int id;
        public String picPath;
        public int status;
        public String title;
        public int type;
        public String username;
        public List<?> comment;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }


        public String getCreateTime() {
            return createTime;
        }

        public String getEditionNum() {
            return editionNum;
        }

    }
}
