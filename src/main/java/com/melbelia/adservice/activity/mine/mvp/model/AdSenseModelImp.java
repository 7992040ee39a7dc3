package com.melbelia.adservice.activity.mine.mvp.model;

/**
 * 文件描述：展示位的
 */

public class AdSenseModelImp implements AdSenseModelInter {
}
