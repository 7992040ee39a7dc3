package com.melbelia.adservice.activity.mine.mvp.model;

import com.norsarix.simgalibrary.base.BaseModelInter;

/**
 * 文件描述：广告投放成功的modle
 */

public class AdPutSuccessModelImp implements BaseModelInter {
}
