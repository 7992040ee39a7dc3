package com.melbelia.adservice.activity.mine.mvp.model;

/**
 * 文件描述：更改手机号model
 */

public class ChangePhoneNextModelImp implements ChangePhoneNextModelInter {
}
