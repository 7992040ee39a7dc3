package com.melbelia.adservice.activity.mine.mvp.model;

/**
 * 文件描述：申请商家的信息
 */

public class BusinessInfoModelImp implements BusinessInfoModelInter {
}
