/*
 * Empty class implementing NoticeModelInter, with no members or behaviour of its own.
 */
package com.melbelia.adservice.activity.wuye.mvp.model;

public class NoticeModelImp implements NoticeModelInter {
}
