/*
 * Public-field record of a shop comment with rating, author, shop and parent id. subShopComment
 * and pic are wildcard lists, so their elements can only be read as Object.
 */
package com.melbelia.adservice.bean;

import java.util.List;

public class saveShopCommentBean {

    public int id;
    public String createTime;
    public int status;
    public int userId;
    public String shopCode;
    public int shopId;
    public String shopName;
    public int parentId;
    public String userPhone;
    public String nickName;
    public int commentStars;
    public String avatar;
    public String content;
    public List<?> subShopComment;
    public List<?> pic;
}
