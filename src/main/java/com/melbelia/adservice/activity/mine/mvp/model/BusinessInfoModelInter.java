package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * 文件描述：申请商家的信息
 */

interface BusinessInfoModelInter extends BaseModelInter {
}
