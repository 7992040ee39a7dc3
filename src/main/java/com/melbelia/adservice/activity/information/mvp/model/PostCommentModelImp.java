/*
 * Model for the comment-posting screen; adds no members to its interface.
 */
package com.melbelia.adservice.activity.information.mvp.model;

public class PostCommentModelImp implements PostCommentModelInter {
}
