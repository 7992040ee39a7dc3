package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * 文件描述：展示位的
 */

interface AdSenseModelInter extends BaseModelInter {
}
