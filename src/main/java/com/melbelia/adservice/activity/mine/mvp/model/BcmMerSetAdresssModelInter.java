package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * 文件描述：自提门店地址
 */
interface BcmMerSetAdresssModelInter extends BaseModelInter {
}
