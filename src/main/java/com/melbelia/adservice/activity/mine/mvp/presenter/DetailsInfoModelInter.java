package com.melbelia.adservice.activity.mine.mvp.presenter;

import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * @Filename DetailsInfoModelInter
 * @Description 余额明细model接口
 */

interface DetailsInfoModelInter extends BaseModelInter {
}
