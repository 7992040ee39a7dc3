package com.melbelia.adservice.activity.mine.mvp.model;

/**
 * 文件描述：自提门店地址
 */

public class BcmMerSetAdresssModelImp implements BcmMerSetAdresssModelInter {
}
